package com.valrivo.superstickmancombat.character.pivot;

import com.valrivo.enginex.object.Sprite2D;

/**
 * One segment or circle of the figure, positioned from its dependency.
 */
public class PivotVector {

    public Sprite2D sprite;// Circular trae solo este sprite en ver de dos;
    public Sprite2D sprite_extremo_circular;// Linea trae los dos sprites

    /**
     * A tipo outside 0..2 gets no sprite; only its end points are computed.
     */
    public int tipo = 1; // 0 circular. 1 linea con extremo circular. 2 linea simple.
    /**
     * Indice del vector del que depende el punto inicial de este vector.
     */
    public int vector_dependencia = 0;
    /**
     * 1 attaches to the dependency's start point. Any other value, such as the default 2, attaches
     * to its end point.
     */
    public int vector_dependencia_extremo = 2; // si i=1 ese se mueve por el extremo x1, y1,

    //Datos reales --------------------
    public float tamano_original = 0;
    /**
     * Pixels for lines, a screen percent for circles.
     */
    public float tamano = 0;
    public float angulo = 0;
    public float grosor = 3; // es el ancho de la linea

    /**
     * Son usado para dar movimiento circular al vectores. x,y etc
     */
    public float x1 = 0, y1 = 0; //es el parte inicial de la linea
    public float x2 = 0, y2 = 0; //es el parte final de la linea
    public float xc = 0, yc = 0; //es el centro de un circulo

    /**
     * Set to 0 once the target size is reached, and 3 sets the size in one frame. move_type also
     * takes 3 to jump to the target angle, and 2 is replaced by 1 or -1 when a step starts.
     */
    public int tamano_move_type = 0; //indica el tipo de tamano que utilizara hacia delante o hacia atras 0 false, 1 es adelante, -1 es atras

    /**
     * Propiedad que indica que tipo de ultimo moviminto se desarrollo con el vectors. es una clonacion del MoveType
     */
    public int move_type = 0; // indica el tipo de movimiento que realizara // 1 es positivo, -1 es negativo

    public PivotVector(){

    }
}
