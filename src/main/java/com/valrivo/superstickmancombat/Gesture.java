package com.valrivo.superstickmancombat;

/**
 * Classifies a drag from the touchDown point to a later point as a swipe code. Single-axis codes
 * are chosen so that a horizontal plus a vertical code sums to a unique diagonal: 1+2=3, 1+4=5,
 * 6+2=8, 6+4=10. The XSWIPE codes are the same values plus 100.
 */
public class Gesture {
	
	/**Constante de Definicion para un swipe izquierda**/
	public final static int SWIPE_LEFT = 1;
	/**Constante de Definicion para un swipe arriba**/
	public final static int SWIPE_UP = 2;
	/**Constante de Definicion para un swipe arriba-izquierda**/
	public final static int SWIPE_LEFT_UP = 3;
	/**Constante de Definicion para un swipe abajo**/
	public final static int SWIPE_DOWN = 4;
	/**Constante de Definicion para un swipe abajo-izquierda**/
	public final static int SWIPE_LEFT_DOWN = 5;
	/**Constante de Definicion para un swipe derecha**/
	public final static int SWIPE_RIGHT = 6;
	/**Constante de Definicion para un swipe arriba-derecha**/
	public final static int SWIPE_RIGHT_UP = 8;
	/**Constante de Definicion para un swipe abajo-derecha**/
	public final static int SWIPE_RIGHT_DOWN = 10;
	
	/**Constante de Definicion para un swipe izquierda**/
	public final static int XSWIPE_LEFT = 101;
	/**Constante de Definicion para un swipe arriba**/
	public final static int XSWIPE_UP = 102;
	/**Constante de Definicion para un swipe arriba-izquierda**/
	public final static int XSWIPE_LEFT_UP = 103;
	/**Constante de Definicion para un swipe abajo**/
	public final static int XSWIPE_DOWN = 104;
	/**Constante de Definicion para un swipe abajo-izquierda**/
	public final static int XSWIPE_LEFT_DOWN = 105;
	/**Constante de Definicion para un swipe derecha**/
	public final static int XSWIPE_RIGHT = 106;
	/**Constante de Definicion para un swipe arriba-derecha**/
	public final static int XSWIPE_RIGHT_UP = 108;
	/**Constante de Definicion para un swipe abajo-derecha**/
	public final static int XSWIPE_RIGHT_DOWN = 110;
	/**distancia para ser considerada un swipe**/
	public int swipe_Min_Distance = 0;
	/**valor x de primera pulsacion del gesto**/
	private float x1 = 0;
	/**valor y de primera pulsacion del gesto**/
	private float y1 = 0;
	private float x1Last = -1;
	private float y1Last = -1;
	
	/**
	 * Shared by detectar and detectarXY and returned directly, so each call overwrites the array
	 * an earlier caller received.
	 */
	private int [] resultado = {0,0};
	private int lastResultado0 = -1;
	private float xDistance = 0;
    private float yDistance = 0;
    private int swipex = 0;
    private int swipey = 0;
	
	/**Construccion de gesto**/
	public Gesture (int pMinDistance) {
		swipe_Min_Distance = pMinDistance;
	}
	
	/**Activacion con la primera pulsacion**/
	public void touchDown(float pX1, float pY1, boolean isHave1) {
		x1 = pX1;
		y1 = pY1;
		// Requires the gameplay scene to exist. Clears have or have2, depending on isHave1.
		if (isHave1) Game.getMe().gp.have = false;
		else Game.getMe().gp.have2 = false;
	}
	
	/**Detecion del tipo de Swipe**/
	public int[] detectar(float x2, float y2) {
		// If both axes pass the threshold, the result is a diagonal sum with resultado[1] left at
		// 0. Otherwise the longer axis wins, with its distance in resultado[1]. Screen y grows
		// downward, so y1 > y2 means UP. Example: (100,100) to (40,130) with min 20 gives dx 60,
		// dy 30 and {5,0}; with min 40 it gives {SWIPE_LEFT,60}.
		resultado[0] = 0;
		resultado[1] = 0;
	     // Get the two components X & Y
		xDistance = Math.abs(x1 - x2);
        yDistance = Math.abs(y1 - y2);
        
        // If the distance between both is greater than minimum distance consider a swipe
        if (xDistance > swipe_Min_Distance && yDistance > swipe_Min_Distance) {
        		if(x1 > x2) swipex = SWIPE_LEFT; else swipex = SWIPE_RIGHT;
        		if(y1 > y2) swipey = SWIPE_UP; else swipey = SWIPE_DOWN;
            resultado[0] = swipex+swipey;
        }else {
        	if (xDistance > yDistance && xDistance > swipe_Min_Distance) {
            	resultado[1] = (int)xDistance;
            	if(x1 > x2) resultado[0] = SWIPE_LEFT; else resultado[0] = SWIPE_RIGHT;
            } else if (yDistance > swipe_Min_Distance) {
            	resultado[1] = (int)yDistance;
            	if(y1 > y2) resultado[0] = SWIPE_UP; else resultado[0] = SWIPE_DOWN;
            }
        }
        
        if (x1Last == x1 && y1Last == y1 && lastResultado0 != resultado[0] && 
        		(resultado[0] == SWIPE_LEFT || resultado[0] == SWIPE_RIGHT) && 
        		lastResultado0 != SWIPE_LEFT && lastResultado0 == SWIPE_RIGHT) {
        }
        
        // guarda el ultimo swipe detectado y su punto inicial
        if (resultado[0]>0) {
        	lastResultado0 = resultado[0];
        	y1Last = y1;
        	x1Last = x1;
        }
        
		return resultado;
	}
	
	/**Detecion del tipo de Swipe**/
	public int[] detectarXY(float x2, float y2) {
		// Axes are judged independently: [0] horizontal, [1] vertical, each 0 below the threshold,
		// with no diagonal sums.
		resultado[0] = 0;
		resultado[1] = 0;
	     // Get the two components X & Y
		xDistance = Math.abs(x1 - x2);
        yDistance = Math.abs(y1 - y2);
        // If the distance between both is greater than minimum distance consider a swipe
        if (xDistance > swipe_Min_Distance) {
    		if(x1 > x2) resultado[0] = SWIPE_LEFT; else resultado[0] = SWIPE_RIGHT;
        }
        if (yDistance > swipe_Min_Distance) {
    		if(y1 > y2) resultado[1] = SWIPE_UP; else resultado[1] = SWIPE_DOWN;
		}

		return resultado;
	}
	
	/**Detecion del tipo de Swipe por angulo**/
	public int detectAngle(float x2, float y2) {
		int resultado = 0;
		xDistance = Math.abs(x1 - x2);
        yDistance = Math.abs(y1 - y2);
        // If the distance between both is greater than minimum distance consider a swipe
        if (xDistance > swipe_Min_Distance || yDistance > swipe_Min_Distance) {
        	float angle = getAngle(x1,y1,x2,y2);
        	if (angle >= 45 && angle < 135) {
        		resultado = SWIPE_UP;
        	}else if (angle >= 135 && angle < 225) {
        		resultado = SWIPE_LEFT;
        	}else if (angle >= 225 && angle < 315) {
        		resultado = SWIPE_DOWN;
        	}else {
        		resultado = SWIPE_RIGHT;
        	}
        }
		return resultado;
	}
	
    /**angulo en grados (0 a 360) del vector de (x1,y1) a (x2,y2), con y hacia arriba**/
    public float getAngle(float x1, float y1, float x2, float y2){
       float v1x = Math.abs(x1 - x2);
       float v1y = 0;
       float v2x = x2 - x1;
       float v2y = y1 - y2;
       // v1 lies on the positive x axis or is zero, so its atan2 is 0. The result is the direction
       // from (x1,y1) to (x2,y2) with y flipped. Example: (0,0) to (10,-10) gives 45.
       float radianes = (float) (Math.atan2(v2y, v2x) - Math.atan2(v1y, v1x));
       float angulo = (float) (180 * radianes / Math.PI);
       if (angulo < 0) {
           // Maps (-180,0) onto (180,360), since |a| - (|a|-180)*2 = 360-|a|. For example, -30
           // becomes 330.
           angulo = Math.abs(angulo) - (Math.abs(angulo) - 180) * 2;
       }
       return angulo;
    }
}
