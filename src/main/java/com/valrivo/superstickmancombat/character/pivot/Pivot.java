/*
 * Builds and animates a stick figure out of linked segments and circles. agregarVector registers
 * each PivotVector with its sprites. actualizarVectores chains each vector's start point to the
 * pivot origin or to another vector, then places the sprites. actualizarAnimacion, called once per
 * frame, moves the pivot position and the vectors' angles and sizes toward the targets of the
 * current animation step. An animation is a list of steps, each a list of MoveVector targets; a
 * step ends when no vector still needs to move, and then the next step loads, the animation loops,
 * or it ends and fires eventFin. iniciarAnimacion starts an animation at once when none is
 * running, and otherwise stores it as one pending animation that replaces the current one at the
 * end of the next frame.
 */
package com.valrivo.superstickmancombat.character.pivot;

import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.Tool;
import com.valrivo.enginex.object.Object2D;
import com.valrivo.enginex.object.Sprite2D;

import java.util.ArrayList;
import java.util.List;

public class Pivot
{
    // Estado del pivot
    public boolean animacion_parar;

    // Propiedad prividas de los modulos y configuraciones de animacion en el mainloop
    private PivotAnimacion animacion_pivot, animacion_pivot_espera;

    // Propieda para guardar los valores globales del pivot
    public Object2D myObject;
    /**
     * Origin of the figure; vector 0 starts here.
     */
    private float x = 0, y = 0;

    // Propiedades para cargar algunas configuraciones utiles
    // Orientacion y tipo borde -------------------------------------
    /**
     * Orientacion del personaje
     */
    public int orientacion = -1;

    public float borde_grosor = 5; //Grosor de los los bordes.

    /**
     * Conjunto de vectores que definen el tamano, angulo y posicionde las lineas en el mundo
     */
    public List<PivotVector> vectores = new ArrayList<PivotVector>();

    // Animaciones --------------------------------------------------------------------
    /**
     * Indica el estado de las animaciones del pivot
     */
    public boolean animacion_activa = false;

    /**
     * Definitiva los movimiento de arriba y abajo y adelante atras de las animaciones.
     */
    public List<PivotAnimacion> lista_move_pivot = new ArrayList<PivotAnimacion>();
    /**
     * Cleared by UtilPivot.limpiarAcciones.
     */
    public PivotAnimacion move_pivot = null;

    /**
     * Lista de los movimiento de los vectores para ejecutar las animaciones a nivel global.
     */
    public List<List<MoveVector>> lista_move_vectors = new ArrayList<List<MoveVector>>();
    /**
     * Targets of the current step; iniciarAnimacion and actualizarAnimacion replace it with a list
     * taken from the running animation, and null means no step is loaded.
     */
    public List<MoveVector> move_vectors = new ArrayList<MoveVector>();

    /**
     * Indica la animacion que ejecuta el hombre del pivot define tipo de animacion de ataque actual y saltar.
     */
    public int active_animation = -1;
    /**
     * Index of the current step inside animacion_pivot.lista_move_vectors.
     */
    private int animacion_actual = 0;

    // Movimiento de posicion nueva -------------------------------------------
    public float cant_x = 0, cant_y = 0;
    public float fps_x = 0, fps_y = 0;
    public int move_typex = 0, move_typey = 0;

    /**
     * Parameters of the queued animation, copied into the live fields when it starts.
     */
    private int orientacion_espera = 0;
    private float cant_x_espera = 0, cant_y_espera = 0;
    private float fps_x_espera = 0, fps_y_espera = 0;
    private int move_typex_espera = 0, move_typey_espera = 0;

    // Movimiento de posicion permanente  ----------------------------------------
    public float fin_x = 0;
    private float fin_y = 0;

    // Otros movimiento ----------------------------------------------------------
    public Ievent eventAnimacionFin = null;

    // Otros metodos ----------------------------------------------------------
    public void agregarVector(PivotVector vector, int color, float borde_grosor, int borde_color, int z_index){
        vector.tamano_original = vector.tamano;
        vectores.add(vector);
        if(vector.tipo==0){
            // Creamos sprite para los circulos
            Sprite2D circle = new Sprite2D();
            EngineX.getInstance().getActivity().getSpriteTool().convertToCircle(circle,"images/circle.png",vector.tamano);

            circle.setColored(true);
            circle.changeColor(color);
            circle.setzIndex(z_index);

            vector.sprite = circle;
        }else if(vector.tipo==1 || vector.tipo==2){
            if(vector.tipo==1) {
                // Creamos el sprite para los extremos circulares
                Sprite2D extremo_c = new Sprite2D();
                EngineX.getInstance().getActivity().getSpriteTool().convertToCircle(extremo_c,"images/circle.png",vector.grosor);
                extremo_c.setColored(true);
                extremo_c.changeColor(color);
                extremo_c.setzIndex(z_index);

                // Creamos el sprite para los extremos circulares
                vector.sprite_extremo_circular = extremo_c;
            }

            // Creamos los sprite de las lineas
            Sprite2D sprVector = new Sprite2D();
            EngineX.getInstance().getActivity().getSpriteTool().convertToLine(sprVector,"images/line.png");
            sprVector.setColored(true);
            sprVector.changeColor(color);
            sprVector.setzIndex(z_index);

            vector.sprite = sprVector;
        }
    }

    /**
     * Walks vectores in index order, so a vector whose dependency has a higher index uses that
     * dependency's points from the previous call. Vector 0 is anchored at the pivot origin; other
     * vectors start at the start point of their dependency when vector_dependencia_extremo is 1,
     * and at its end point otherwise.
     */
    public void actualizarVectores(){
        for(int i=0;i<this.vectores.size();i++){
            PivotVector vector = this.vectores.get(i);
            if (i==0) {
                vector.x1 = this.x;
                vector.y1 = this.y;

            }else{
                PivotVector vector_dependencia = this.vectores.get(vector.vector_dependencia);
                if(vector.vector_dependencia_extremo==1) {
                    vector.x1 = vector_dependencia.x1;
                    vector.y1 = vector_dependencia.y1;
                }else{
                    vector.x1 = vector_dependencia.x2;
                    vector.y1 = vector_dependencia.y2;
                }
            }

            //Calculo nuevo punto para la linea del vector
            // Estas 3 lineas son para calcular el segundo punto que es calculado en base al orientacion
            float grado_orientacion = vector.angulo;
            if (this.orientacion==1){
                // This equals 540 minus the angle, which mirrors across the vertical axis: 300
                // becomes 240, so the cosine flips from 0.5 to -0.5, while y keeps using angulo,
                // whose sine matches that of the mirrored angle.
                grado_orientacion = vector.angulo-((vector.angulo-270)*2);
            }

            //Tango de salida del circulo
            vector.x2 = (float) (vector.x1 + (vector.tamano * Math.cos(grado_orientacion * (Math.PI / 180))));
            vector.y2 = (float) (vector.y1 - (vector.tamano * Math.sin(vector.angulo * (Math.PI / 180))));

            // Circles treat tamano as a percentage of screen height in landscape and of screen
            // width otherwise, so x2 and y2 are recomputed in pixels, overwriting the values
            // above.
            if(vector.tipo==0){
                if(EngineX.getInstance().isLandscapeMode()){
                    vector.x2 = (float) (vector.x1 + (Tool.percentToPixelHeight(vector.tamano) * Math.cos(grado_orientacion * (Math.PI / 180))));
                    vector.y2 = (float) (vector.y1 - (Tool.percentToPixelHeight(vector.tamano) * Math.sin(vector.angulo * (Math.PI / 180))));
                }else{
                    vector.x2 = (float) (vector.x1 + (Tool.percentToPixelWidth(vector.tamano) * Math.cos(grado_orientacion * (Math.PI / 180))));
                    vector.y2 = (float) (vector.y1 - (Tool.percentToPixelWidth(vector.tamano) * Math.sin(vector.angulo * (Math.PI / 180))));
                }

                // Obtenemos la posicion central del circulo.
                vector.xc = vector.x1 - ((vector.x1-vector.x2)*(vector.tamano/2))/vector.tamano;
                vector.yc = vector.y1 - ((vector.y1-vector.y2)*(vector.tamano/2))/vector.tamano;

                // Asigno los nuevos posicionamientos a los sprite.
                vector.sprite.setX(vector.xc);
                vector.sprite.setY(vector.yc);
            }else if(vector.tipo==1 || vector.tipo==2){

                // Only tipo 1 has the end circle; it sits on the end point and turns with the
                // line.
                if(vector.tipo==1){
                    vector.sprite_extremo_circular.setX(vector.x2);
                    vector.sprite_extremo_circular.setY(vector.y2);
                    if(orientacion==1) {
                        vector.sprite_extremo_circular.setAngle(grado_orientacion);
                    }else{
                        vector.sprite_extremo_circular.setAngle(vector.angulo);
                    }
                }

                // The line sprite gets both endpoints plus its width, thickness and angle.
                vector.sprite.setHeight(vector.grosor);
                vector.sprite.setWidth(Tool.pixelToPercentWidth(vector.tamano));
                vector.sprite.setX(vector.x1);
                vector.sprite.setY(vector.y1);
                vector.sprite.setX2(vector.x2);
                vector.sprite.setY2(vector.y2);
                if(orientacion==1) {
                    vector.sprite.setAngle(grado_orientacion);
                }else{
                    vector.sprite.setAngle(vector.angulo);
                }
            }
        }
    }

    /**
     * Keeps the current orientation and moves neither x nor y.
     */
    public void iniciarAnimacion(PivotAnimacion p_animacion_pivot){
        iniciarAnimacion(p_animacion_pivot,this.orientacion,0,0, 0,0, 0,0);
    }

    public void iniciarAnimacion(PivotAnimacion p_animacion_pivot, int orientacion, int move_typex, float cant_x, float fps_x){
        iniciarAnimacion(p_animacion_pivot, orientacion,move_typex, cant_x, fps_x,0, 0,0);
    }

    /**
     * When nothing is running, the call starts at once: it resets to step 0, computes fin_x and
     * fin_y from the current position and loads the first step's targets. For fin_x and fin_y,
     * move type 1 adds the distance and any other nonzero value subtracts it. While an animation
     * runs, the parameters are only stored as the pending animation, which actualizarAnimacion
     * starts at the end of its current frame.
     */
    public void iniciarAnimacion(PivotAnimacion p_animacion_pivot, int p_orientacion, int p_move_typex, float p_cant_x, float p_fps_x, int p_move_typey, float p_cant_y, float p_fps_y){

        if(this.animacion_pivot==null) {
            animacion_pivot = p_animacion_pivot;
            animacion_actual = 0;
            this.orientacion = p_orientacion;

            move_typex = p_move_typex;
            cant_x = p_cant_x;
            fps_x = p_fps_x;

            move_typey = p_move_typey;
            cant_y = p_cant_y;
            fps_y = p_fps_y;

            if (move_typex != 0) {
                if (move_typex == 1) {
                    // For example, x 100 with cant_x 30 gives fin_x 130.
                    this.fin_x = this.x + cant_x;
                } else {
                    this.fin_x = this.x - cant_x;
                }
            }

            if (move_typey != 0) {
                if (move_typey == 1) {
                    this.fin_y = this.y + cant_y;
                } else {
                    this.fin_y = this.y - cant_y;
                }
            }

            if(animacion_pivot.lista_move_vectors==null){
                this.move_vectors =null;
            }else{
                // A non-null step list needs at least one step here.
                this.move_vectors = animacion_pivot.lista_move_vectors.get(0);
            }

            // Copies each target's move types onto the affected vectors, so the frame loop knows
            // their direction.
            resetVectorValores(this.move_vectors);

            animacion_activa = true;
        }else{
            animacion_pivot_espera = p_animacion_pivot;
            this.orientacion_espera = p_orientacion;
            move_typex_espera = p_move_typex;
            cant_x_espera = p_cant_x;
            fps_x_espera = p_fps_x;
            move_typey_espera = p_move_typey;
            cant_y_espera = p_cant_y;
            fps_y_espera = p_fps_y;
        }
    }

    public void onStepGame(long step) {

    }

    /**
     * Advances one frame. Position moves never hold a step open; only angle and size changes clear
     * animacion_parar.
     */
    public void actualizarAnimacion(){

        this.animacion_parar = true;

        // An idle pivot neither moves nor redraws.
        if (!this.animacion_activa || this.animacion_pivot ==null) {return;}

        if(this.move_typex!=0){
            float newx = this.x;
            if(this.move_typex==1){
                // x 100, fps_x 8 and fin_x 130 give 108, 116, 124 and then 130 after clamping,
                // when move_typex drops to 0.
                newx = this.x + this.fps_x;
                if(newx > this.fin_x){
                    newx = this.fin_x;
                    this.move_typex = 0;
                }
            }else if(move_typex==-1){
                newx = this.x - this.fps_x;
                if(newx < this.fin_x){
                    newx = this.fin_x;
                    this.move_typex = 0;
                }
            }
            this.setX(newx);
        }

        // Movimiento en Y
        if(this.move_typey!=0){
            float newy = this.y;
            if(this.move_typey==1){
                newy = this.y + this.fps_y;
                if(newy > this.fin_y){
                    newy = this.fin_y;
                    this.move_typey = 0;
                }
            }else if(move_typey==-1){
                newy = this.y - this.fps_y;
                if(newy < this.fin_y){
                    newy = this.fin_y;
                    this.move_typey = 0;
                }
            }
            this.setY(newy);
        }

        // Animacion del pivot con sus vectores
        // Movimiento de angulos de los vectores
        if(move_vectors!=null) {
            for (int i = 0; i < move_vectors.size(); i++) {
                MoveVector move_vector = move_vectors.get(i);
                PivotVector vector = this.vectores.get(move_vector.vector_id);
                // move_type 0 means this vector has no angle target in this step.
                if (vector.move_type != 0) {
                    float angulo_sig = move_vector.anguloFinal;
                    float angulo_nuevo = move_vector.anguloFinal;
                    int angulo_move_type = vector.move_type;

                    boolean haveNewAngle = true;

                    // Exact equality: a vector already at its target keeps angulo_nuevo equal to
                    // it and does not hold the step open.
                    if (vector.angulo == angulo_sig) {
                        haveNewAngle = false;
                    }

                    if (haveNewAngle && angulo_move_type == 1) {

                        angulo_nuevo = vector.angulo + move_vector.fps;//calculamos adelante

                        // Angles stay within 0 to 360, so stepping past 360 wraps around.
                        if (angulo_nuevo > 360) {//solo si pasamos el 360 reseteamos a 0.
                            angulo_nuevo = angulo_nuevo - 360;
                        }


                        if (angulo_nuevo == angulo_sig) {//angulo exacto.
                            angulo_nuevo = angulo_sig;
                        } else if ((vector.angulo <= angulo_sig) && (angulo_nuevo >= angulo_sig)) {//le sumamos hacia adelante.
                            angulo_nuevo = angulo_sig;
                        } else if ((angulo_nuevo < vector.angulo) && ((angulo_sig <= angulo_nuevo) || (angulo_sig >= vector.angulo))) {
                            angulo_nuevo = angulo_sig;
                        } else {
                            // The target is not reached yet, so the current step continues next
                            // frame.
                            this.animacion_parar = false;
                        }
                    } else if (haveNewAngle && angulo_move_type == -1) {

                        angulo_nuevo = vector.angulo - move_vector.fps;//calculamos atras

                        if (angulo_nuevo < 0) {//solo si pasamos el 0 reseteamos a 360.
                            angulo_nuevo = angulo_nuevo + 360;
                        }


                        if (angulo_nuevo == angulo_sig) {//angulo exacto.
                            angulo_nuevo = angulo_sig;
                        } else if ((vector.angulo >= angulo_sig) && (angulo_nuevo <= angulo_sig)) {//le restamos hacia atras.
                            angulo_nuevo = angulo_sig;
                        } else if ((angulo_nuevo > vector.angulo) && ((angulo_sig >= angulo_nuevo) || (angulo_sig <= vector.angulo))) {
                            angulo_nuevo = angulo_sig;
                        } else {
                            this.animacion_parar = false;
                        }

                    }

                    // Type 3 skips both branches, so the vector jumps straight to anguloFinal. The
                    // flag is set back to true, so the step ends this frame unless a later vector
                    // clears it again.
                    if (angulo_move_type == 3) {
                        this.animacion_parar = true;
                    }

                    vector.angulo = angulo_nuevo;
                }

                // Movimiento de tamano del vector
                if (vector.tamano_move_type != 0) {
                    float new_tamano = vector.tamano;
                    if(move_vector.tamano_move_type==1){
                        new_tamano = (vector.tamano + move_vector.tamano_fps);
                        if(new_tamano>move_vector.tamano){
                            new_tamano = move_vector.tamano;
                            vector.tamano_move_type = 0;
                        }else{
                            this.animacion_parar = false;
                        }
                    }else if(move_vector.tamano_move_type==-1){
                        new_tamano = (vector.tamano - move_vector.tamano_fps);
                        if(new_tamano<move_vector.tamano){
                            new_tamano = move_vector.tamano;
                            vector.tamano_move_type = 0;
                        }else{
                            this.animacion_parar = false;
                        }
                    }

                    // Type 3 jumps to the target size at once and marks the step finished, the
                    // same way as an angle of type 3.
                    if(vector.tamano_move_type==3){
                        new_tamano = move_vector.tamano;
                        vector.tamano_move_type = 0;
                        this.animacion_parar = true;
                    }

                    vector.tamano = new_tamano;
                }
            }
        }

        // Redraws after all angles and sizes have changed, before the step callback sees the
        // pivot.
        this.actualizarVectores();

        // Event step
        if(animacion_pivot.eventStep!=null){
            animacion_pivot.eventStep.event(this);
        }

        // Step finished: load the next step, restart at step 0 when loop is set, or end the
        // animation.
        if(this.animacion_parar) {
            if (this.move_vectors != null ) {
                this.move_vectors = null;
                animacion_actual++;

                if (animacion_pivot.lista_move_vectors!= null && animacion_pivot.lista_move_vectors.size() > animacion_actual) {
                    this.move_vectors = animacion_pivot.lista_move_vectors.get(animacion_actual);
                }

                resetVectorValores(this.move_vectors);

                if (this.move_vectors == null) {

                    if (animacion_pivot.loop == true) {
                        animacion_actual = 0;
                        this.move_vectors = animacion_pivot.lista_move_vectors.get(animacion_actual);
                        resetVectorValores(this.move_vectors);
                    } else {
                        this.animacion_activa = false;

                        // eventFin runs while animacion_pivot is still set, so an iniciarAnimacion
                        // call from inside it is queued and started by the block below in this
                        // same frame.
                        if (animacion_pivot.eventFin != null) {
                            animacion_pivot.eventFin.event(this);
                        }

                        this.animacion_pivot = null;
                    }
                }
            }
        }

        // Iniciamos una nueva animacion en esperas
        if (this.animacion_pivot_espera != null) {
            // The pending animation replaces the running one even when it has not finished, and
            // eventFin is not fired for the interrupted animation.
            this.animacion_pivot = null;
            iniciarAnimacion(this.animacion_pivot_espera, this.orientacion_espera, this.move_typex_espera, this.cant_x_espera, this.fps_x_espera,
                    this.move_typey_espera, this.cant_y_espera, this.fps_y_espera);


            this.animacion_pivot_espera = null;
        }
    }

    /**
     * Move type 2 is resolved here into 1, -1 or 0, by the shorter way from the vector's current
     * angle to the target.
     */
    private void resetVectorValores(List<MoveVector> mvs){
        if(mvs!=null) {
            for (int i = 0; i < mvs.size(); i++) {
                MoveVector mv = mvs.get(i);
                PivotVector vector = this.vectores.get(mv.vector_id);
                vector.move_type = mv.move_type;

                vector.tamano_move_type = mv.tamano_move_type;

                if(vector.move_type==2){
                    vector.move_type = getMoveType(vector.angulo,mv.anguloFinal);
                }
            }
        }
    }

    /**
     * Compares the two ways around the circle. From 350 to 10, forward is 20 and backward 340, so
     * the result is 1; from 10 to 350 it is -1. Equal angles give 0, and a tie such as 0 to 180
     * gives 1.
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

    // ================================================ Sets y Gets
    // Metodos para asignamos la posicion del pivot
    public float getX(){
        return x;
    }

    /**
     * Moves the drawn object and the stored origin; the vectors follow on the next
     * actualizarVectores call.
     */
    public void setX(float x){
        myObject.setX(x);
        this.x = x;
    }

    public float getY(){
        return y;
    }

    public void setY(float y){
        myObject.setY(y);
        this.y = y;
    }

    /**
     * The null checks are needed because circles and plain lines have no end-circle sprite.
     */
    public void changeColor(int color){
        for(int i=0;i< vectores.size();i++) {
            if(vectores.get(i).sprite!=null){
                vectores.get(i).sprite.changeColor(color);
            }

            if(vectores.get(i).sprite_extremo_circular!=null){
                vectores.get(i).sprite_extremo_circular.changeColor(color);
            }
        }
    }

    /**
     * Callback used for per-frame (eventStep) and end (eventFin) notices; it receives this pivot.
     */
    public static abstract interface Ievent
    {
        public abstract void event(Pivot pivot);
    }
}
