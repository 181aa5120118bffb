/*
 * Helpers that build PivotVector and MoveVector objects for a pivot's skeleton and animation
 * steps, reset a pivot's action fields, and pick a rotation direction.
 */
package com.valrivo.superstickmancombat.character.pivot;

import java.util.List;

public class UtilPivot {
    // Funciones utilitarias para el pivot
    public void limpiarAcciones(Pivot pivot){
        limpiarAcciones(pivot,-1);
    }

    /**
     * Removes the current move_pivot and move_vectors from their lists by equality, then clears
     * the list that move_vectors references. After iniciarAnimacion that is a step list of the
     * running animation, so that step is emptied too. active_animation becomes the given value, -1
     * by default.
     */
    public void limpiarAcciones(Pivot pivot, int p_animacion_actual){

        pivot.lista_move_pivot.remove(pivot.move_pivot);
        pivot.move_pivot =  null;

        pivot.lista_move_vectors.remove(pivot.move_vectors);

        pivot.move_vectors.clear();

        pivot.eventAnimacionFin = null;

        pivot.active_animation = p_animacion_actual;

    }

    public PivotVector setVector(int tipo, float tamano, float angulo, float grosor, int vector_dependencia){
        // The default extremo 2 attaches the new vector to the end point of its dependency.
        return setVector(tipo,tamano,angulo,grosor,vector_dependencia,2);
    }

    public PivotVector setVector(int tipo, float tamano, float angulo, float grosor, int vector_dependencia, int vector_dependencia_extremo){
        PivotVector vector = new PivotVector();
        vector.tipo = tipo;
        vector.tamano = tamano;
        vector.angulo = angulo;
        vector.grosor = grosor;
        vector.vector_dependencia = vector_dependencia;
        vector.vector_dependencia_extremo = vector_dependencia_extremo;

        return vector;
    }

    /**
     * Adds size targets to an angle target: tamano_move_type 1 grows, -1 shrinks and 3 jumps.
     */
    public void setMoveVector(int vector_id, float angulo, int move_type, float fps, float tamano, int tamano_move_type, float tamano_fps, List<MoveVector> lista_move_vector){
        MoveVector move_vector = setMoveVector( vector_id,  angulo,  move_type,  fps,  lista_move_vector);


        move_vector.tamano = tamano;
        move_vector.tamano_fps = tamano_fps;
        move_vector.tamano_move_type = tamano_move_type;
    }

    /**
     * Appends the new target to the given step list and returns it, so callers can set more
     * fields.
     */
    public MoveVector setMoveVector(int vector_id, float angulo, int move_type, float fps, List<MoveVector> lista_move_vector){
        MoveVector move_vector = new MoveVector();
        move_vector.vector_id = vector_id;
        move_vector.anguloFinal = angulo;
        move_vector.fps = fps;
        move_vector.move_type = move_type;

        lista_move_vector.add(move_vector);

        return move_vector;
    }

    /**
     * Uses the same shorter-turn rule as Pivot.getMoveType: 350 to 10 gives 1, and 10 to 350 gives
     * -1.
     */
    public int getMoveType(float angulo_a, float angulo_s){
        int resultado;

        if(angulo_a==angulo_s){
            resultado = 0;
        }else{
            //calculamos positivo
            float movimiento_p, movimiento_n;
            resultado = 1;
            if (angulo_a<angulo_s) {
                movimiento_p = angulo_s - angulo_a;
                movimiento_n = 360-movimiento_p;
            } else {
                movimiento_n = angulo_a - angulo_s;
                movimiento_p = 360-movimiento_n;
            }

            // Comparo para obtener la rotacion.
            if (movimiento_p > movimiento_n) {
                resultado = -1;
            }
        }

        return resultado;
    }
}
