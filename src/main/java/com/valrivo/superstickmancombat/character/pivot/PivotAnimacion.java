package com.valrivo.superstickmancombat.character.pivot;

import java.util.List;

/**
 * Ordered steps of vector targets. A non-null list needs at least one step.
 */
public class PivotAnimacion {
    public List<List<MoveVector>> lista_move_vectors; // Cada paso es una lista de MoveVector
    public boolean loop;
    public Pivot.Ievent eventStep, eventFin;
}
