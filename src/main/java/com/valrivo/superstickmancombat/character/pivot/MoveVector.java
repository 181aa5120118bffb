/*
 * Plain holder of seven public fields, an id plus fps, type, size and angle values, with no
 * methods.
 */
package com.valrivo.superstickmancombat.character.pivot;

public class MoveVector
{
	public int vector_id;
	public float fps;
	public int move_type;
	public float tamano;
	public int tamano_move_type;
	public float anguloFinal;
	public float tamano_fps;
}
