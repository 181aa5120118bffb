/*
 * Collects textured quads into one vertex array and one array of 4x4 matrices, then draws them all
 * with a single indexed draw through Vertices. Each sprite writes four vertices of five floats: x,
 * y, two texture components and its own slot number. Its model-view-projection matrix goes into
 * the same slot of uMVPMatrices. Callers run beginBatch with the scene view-projection matrix,
 * then any number of drawSprite calls, then endBatch. When the batch fills, drawSprite flushes it
 * and starts over with the same view-projection matrix.
 */
package com.valrivo.enginex.text;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.object.SpriteGroupPart2D;
import com.valrivo.enginex.object.Text2D;
import com.valrivo.enginex.text.programs.Program;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Agrupa sprites para dibujarlos con una sola llamada, cada uno con su propia matriz.
 */
public class SpriteBatch
{		
	/**
	 * Scratch result of VP times the sprite matrix, overwritten by every drawSprite before it is
	 * copied into uMVPMatrices.
	 */
	private float[] mMVPMatrix = new float[16]; // Matriz temporal	
	private int mMVPMatricesHandle;	
	/**
	 * Holds the array passed to beginBatch, not a copy, so later changes the caller makes to it
	 * affect every drawSprite that follows.
	 */
	private float[] mVPMatrix;   // Matriz de vista proyeccion de la escena
	/**
	 * Sixteen floats per slot: sprite n uses entries n*16 to n*16+15, and endBatch uploads the
	 * first numSprites of them.
	 */
	private float[] uMVPMatrices;   // Matriz de vista proyeccion de los objetos a dibujar
	/**
	 * Interleaved vertex data; bufferIndex is the next free float and equals numSprites*20 after
	 * each complete sprite.
	 */
	float[] vertexBuffer; 
	Vertices vertices; 
	int bufferIndex;		
	/**
	 * Floats per vertex: position x and y, two texture components, and the sprite slot that
	 * selects the matrix.
	 */
	static final int VERTEX_SIZE = 2 + 2 + 1;	
	static final int VERTICES_PER_SPRITE = 4; 
	static final int INDICES_PER_SPRITE = 6; 
	int maxSprites; 
	int numSprites; 

	public SpriteBatch(int maxSprites, Program modelo) 
	{				
		// 4 * 4 gives the 16 floats of one matrix per sprite.
		uMVPMatrices = new float[VERTICES_PER_SPRITE * 4 * maxSprites];
		vertexBuffer = new float[maxSprites * VERTICES_PER_SPRITE * VERTEX_SIZE];
		vertices = new Vertices(maxSprites * VERTICES_PER_SPRITE, maxSprites * INDICES_PER_SPRITE);
		this.bufferIndex = 0;
		this.maxSprites = maxSprites;
		this.numSprites = 0;
		short[] indices = new short[maxSprites * INDICES_PER_SPRITE];
		int len = indices.length;
		short j = 0;
		// Each sprite's four vertices form two triangles, 0-1-2 and 2-3-0. For the second sprite j
		// is 4, giving 4,5,6,6,7,4.
		for (int i = 0; i < len; i +=INDICES_PER_SPRITE, j += VERTICES_PER_SPRITE) 
		{
			indices[i + 0] = (short) (j + 0);
			indices[i + 1] = (short) (j + 1);
			indices[i + 2] = (short) (j + 2);
			indices[i + 3] = (short) (j + 2);
			indices[i + 4] = (short) (j + 3);
			indices[i + 5] = (short) (j + 0); 
		}
		// The index pattern never changes, so it is set once here and reused by every draw.
		vertices.setIndices(indices, 0, len);
		
		
		// Looked up once on the given program, which needs the GL context current on this thread;
		// endBatch uploads numSprites matrices to it as an array.
		mMVPMatricesHandle = GLES20.glGetUniformLocation(modelo.getHandle(), "u_MVPMatrix");
		

	}
	
	/**
	 * Must run before the first drawSprite, since drawSprite multiplies by mVPMatrix. It discards
	 * anything queued since the last flush without drawing it.
	 */
	public void beginBatch(float[] vpMatrix) 
	{
		this.numSprites = 0;
		bufferIndex = 0;
		mVPMatrix = vpMatrix;
	};
	
	/**
	 * enviar a dibujar
	 */
	public void endBatch() 
	{				
		// Counters are not reset here; beginBatch or the full-batch branch of drawSprite resets
		// them, so calling endBatch twice draws the same sprites again.
		try
		{
			// An empty batch issues no GL calls.
			if (numSprites > 0) 		
			{				
					/**
					 * enviar las matrix individuales al vertex shader
					 */
					GLES20.glUniformMatrix4fv(mMVPMatricesHandle, numSprites, false, uMVPMatrices, 0);
					// The attribute that carries each vertex's slot number must be enabled for the
					// shader to read it.
					GLES20.glEnableVertexAttribArray(Program.ATTRIBUTE_MATRIX_INDEX);

				// Only bufferIndex floats are sent, which is 20 per sprite drawn.
				vertices.setVertices(vertexBuffer, 0, bufferIndex); 
				vertices.bind(); 
				// Six indices per sprite: 3 sprites give 18 indices, or 6 triangles.
				vertices.draw(GLES20.GL_TRIANGLES, 0, numSprites * INDICES_PER_SPRITE); 
				vertices.unbind(); 
			} 
			
		} catch (Exception  e)
		{
			// Failures are logged through the engine and swallowed, so the frame goes on after a
			// bad draw.
			EngineX.getInstance().addError("EngineX","SpriteBatch", "endBatch", "vertices: " + vertices + " vertexBuffer: " + vertexBuffer, e,true,false);
			EngineX.showE(e,"endBatch");
		}
	
	}
	
	/**
	 * The quad is centered on x,y with the given size. Each crop flag trims that side of both the
	 * quad and its texture region by the matching fraction.
	 */
	public void drawSprite (boolean charCropLeft,float charCropLeftPercent,boolean charCropRight,float charCropRightPercent,boolean charCropTop,float charCropTopPercent,boolean charCropBottom,float charCropBottomPercent
			, float x, float y, float width,float height, TextureRegion region,float[] mMatrix,char charx,Text2D text2d,int initial,int end, GLText font)
	{
		try
		{
			// A full batch is flushed first so this sprite starts a new one at slot 0; the
			// view-projection matrix from beginBatch stays in use.
			if (numSprites == maxSprites) 
			{
				endBatch();
				numSprites = 0;
				bufferIndex = 0; 
			} 

			// Example: x=10 and width=4 give x1=8 and x2=12.
			float halfWidth = width / 2;
			float halfHeight = height / 2;
			float x1 = x - halfWidth;
			float y1 = y - halfHeight;
			float x2 = x + halfWidth;
			float y2 = y + halfHeight;

			// Crop fractions are of the full size: width 4 with a left percent of 0.25 moves x1
			// from 8 to 9.
			if(charCropLeft){
				x1+=width*charCropLeftPercent;
			}

			if(charCropRight){
				x2-=width*charCropRightPercent;
			}

			// Top crop lowers y2 and bottom crop raises y1, so y2 is the top edge here.
			if(charCropTop){
				y2-=height*charCropTopPercent;
			}

			if(charCropBottom){
				y1+=height*charCropBottomPercent;
			}

			// Logged and skipped before any float is written, so the batch keeps its layout.
			if(region==null){
				EngineX.getInstance().addError("EngineX","FATAL FATA region", "drawSprite:", " verificando que es nula antes del error XE", null,true,false);
				return;
			}

			// Vertices go (x1,y1), (x2,y1), (x2,y2), (x1,y2) to match the 0-1-2, 2-3-0 indices.
			// The first texture component runs from rTop at x1 to rBottom at x2, and the second
			// from rRight at y1 to rLeft at y2. Each crop moves its edge's value toward the
			// opposite one by the same fraction as the position.
			vertexBuffer [bufferIndex++] = x1;
			vertexBuffer [bufferIndex++] = y1;
			if(charCropLeft){
				vertexBuffer [bufferIndex++] = region.rTop + (region.rBottom-region.rTop)*charCropLeftPercent;
			}else{
				vertexBuffer [bufferIndex++] = region.rTop;
			}
			if(charCropBottom){
				vertexBuffer [bufferIndex++] = region.rRight - (region.rRight-region.rLeft)*charCropBottomPercent;
			}else{
				vertexBuffer [bufferIndex++] = region.rRight;
			}
			// The slot number is stored as a float, and all four vertices carry the same value so
			// they share matrix slot numSprites.
			vertexBuffer [bufferIndex++] = numSprites;
			vertexBuffer [bufferIndex++] = x2;
			vertexBuffer [bufferIndex++] = y1;
			if(charCropRight){
				vertexBuffer [bufferIndex++] = region.rBottom - (region.rBottom-region.rTop)*charCropRightPercent;
			}else{
				vertexBuffer [bufferIndex++] = region.rBottom;
			}
			if(charCropBottom){
				vertexBuffer [bufferIndex++] = region.rRight - (region.rRight-region.rLeft)*charCropBottomPercent;
			}else{
				vertexBuffer [bufferIndex++] = region.rRight;
			}
			vertexBuffer [bufferIndex++] = numSprites;
			vertexBuffer [bufferIndex++] = x2;
			vertexBuffer [bufferIndex++] = y2;
			if(charCropRight){
				vertexBuffer [bufferIndex++] = region.rBottom - (region.rBottom-region.rTop)*charCropRightPercent;
			}else{
				vertexBuffer [bufferIndex++] = region.rBottom;
			}
			if(charCropTop){
				vertexBuffer [bufferIndex++] = region.rLeft+(region.rRight-region.rLeft)*charCropTopPercent;
			}else{
				vertexBuffer [bufferIndex++] = region.rLeft;
			}
			vertexBuffer [bufferIndex++] = numSprites;
			vertexBuffer [bufferIndex++] = x1;
			vertexBuffer [bufferIndex++] = y2;
			if(charCropLeft){
				vertexBuffer [bufferIndex++] = region.rTop+ (region.rBottom-region.rTop)*charCropLeftPercent;
			}else{
				vertexBuffer [bufferIndex++] = region.rTop;
			}
			if(charCropTop){
				vertexBuffer [bufferIndex++] = region.rLeft + (region.rRight-region.rLeft)*charCropTopPercent;
			}else{
				vertexBuffer [bufferIndex++] = region.rLeft;
			}
			vertexBuffer [bufferIndex++] = numSprites;	

			
				// MVP = VP * model with Android's column-major multiply; the order matters because
				// matrix products do not commute.
				Matrix.multiplyMM(mMVPMatrix, 0, mVPMatrix, 0, mMatrix, 0);

			for (int i=0; i<16; i++) {							
				try
				{
				// Slot numSprites matches the value just written into this sprite's vertices;
				// numSprites advances only after both are filled.
				uMVPMatrices[numSprites*16+i] = mMVPMatrix[i];
				} catch (Exception  e)
				{
					EngineX.getInstance().addError("EngineX","SpriteBatch", "drawSprite 124", "vertexBuffer: " + vertexBuffer + " region:" + region + " i: " + i + " text:"+text2d.getText()+" ii:"+initial+" indextx" + end, e,true,false);
					EngineX.showE(e,"drawSprite");
				}
			}					
			numSprites++;

		} catch (Exception  e)
		{
			EngineX.getInstance().addError("EngineX","FATAL", "Exception E", " DEBE HABER UNPROXIMO CON DETALLES O EL ES QUE PROVOCA EL NULL", e,true,false);


			// Builds a diagnostic dump: for each stored font it records the load flag, the region
			// count and each region's rTop, or marks what is null, then logs it with the engine's
			// state flags.
			String oupx = "antes de getfonts---";
			HashMap<String,GLText> mapText = EngineX.getInstance().getTextTool().getFonts();
			if(mapText!=null){
				oupx ="fonts = " +mapText.size();
				Iterator<String> it = mapText.keySet().iterator();
				while (it.hasNext()) {
					String idF = it.next();
					GLText tex = mapText.get(idF);
					if(tex!=null){
						oupx+=" IsLoaded = "+tex.isLoaded+" ";
						if(tex.charRgn!=null){
							oupx+=" charRgn = "+tex.charRgn.length;
							for(int i=0;i<tex.charRgn.length;i++){
								if(tex.charRgn[i]!=null){
									oupx+=" charRgn ["+i+"] u1 "+tex.charRgn[i].rTop;
								}else{
									oupx+=" charRgnX ["+i+"]= NULLX";
								}
							}
						}else{
							oupx+=" [El charRgn nulo]";
						}
					}else{
						oupx+=" [un -tex- nulo]";
					}
				}
			}else{
				oupx+= " [El mapa es nulo]";
			}
			oupx+="font.isLoaded="+font.isLoaded;
			EngineX.getInstance().addError("EngineX","SpriteBatch", "drawSprite 1234 (se cargo?="+EngineX.getInstance().irion2d+" / "+EngineX.getInstance().irion3d+" / "+EngineX.getInstance().yosoytemSeCargowww+" / "+EngineX.getInstance().yosoytemSeCargo+" / "+EngineX.getInstance().yosoytemponSurfaceChanged+")"+EngineX.getInstance().yosoytemponSurfaceChangedLoaded, "ESTO ES OUPX("+oupx+"FIN OUPX)vertexBuffer: " + vertexBuffer + " region:" + region + " text:"+text2d.getText()+" ii:"+initial+" indextx" + end, e,true,false);
			EngineX.showE(e,"drawSprite 2");

		}
	}

	/**
	 * Colocar en el batch una parte de un grupo de sprites
	 * @param part: parte con las coordenadas de las esquinas
	 * @param region: rectangulo dentro del atlas
	 * @param mMatrix: es la matriz individual del sprite	 
	 */
	public void drawSprite(SpriteGroupPart2D part,TextureRegion region,float[] mMatrix) 
	{	try
		{

		// Same flush rule as the text overload: a full batch is drawn and this part starts slot 0.
		if (numSprites == maxSprites) 
		{
			endBatch();
			numSprites = 0;
			bufferIndex = 0; 
		} 

		if(region==null){
			EngineX.show("FATAL FATA region"+"drawSprite:"+" verificando que es nula antes");
			EngineX.getInstance().addError("EngineX","FATAL FATA region", "drawSprite:", " verificando que es nula antes del error XE", null,true,false);
			return;
		}
		//si es 2 es un SPRITE GROUP con esquinas en coordenadas absolutas
		if(part.type==2){
			// This writes into the caller's mMatrix, so the change outlives this call. In
			// Android's column-major layout, indices 12 and 13 are the translation, here set to
			// minus half the window width and plus half the height. Index 5 set to -1 flips the y
			// scale.
			mMatrix[12] = -EngineX.getInstance().getWindowsWidth()/2;
			mMatrix[13] = EngineX.getInstance().getWindowsHeight()/2;
			mMatrix[5] = -1;
			// Corners p2, p4, p3, p1 get the same texture values as vertices 0 to 3 of the text
			// overload: (rTop,rRight), (rBottom,rRight), (rBottom,rLeft), (rTop,rLeft).
			vertexBuffer [bufferIndex++] = part.p2_x;
			vertexBuffer [bufferIndex++] = part.p2_y;
			vertexBuffer [bufferIndex++] = (region.rTop);
			vertexBuffer [bufferIndex++] = (region.rRight);
			vertexBuffer [bufferIndex++] = numSprites;
			vertexBuffer [bufferIndex++] = part.p4_x;
			vertexBuffer [bufferIndex++] = part.p4_y;
			vertexBuffer [bufferIndex++] = (region.rBottom);
			vertexBuffer [bufferIndex++] = (region.rRight);
			vertexBuffer [bufferIndex++] = numSprites;
			vertexBuffer [bufferIndex++] = part.p3_x;
			vertexBuffer [bufferIndex++] = part.p3_y;
			vertexBuffer [bufferIndex++] = (region.rBottom);
			vertexBuffer [bufferIndex++] = (region.rLeft);
			vertexBuffer [bufferIndex++] = numSprites;
			vertexBuffer [bufferIndex++] = part.p1_x;
			vertexBuffer [bufferIndex++] = part.p1_y;
			vertexBuffer [bufferIndex++] = (region.rTop);
			vertexBuffer [bufferIndex++] = (region.rLeft);
			vertexBuffer [bufferIndex++] = numSprites;
		}else{
			// An axis-aligned quad from the part's two corners, in the same order and with the
			// same texture mapping as the type-2 branch.
			vertexBuffer [bufferIndex++] = part.xs1;
			vertexBuffer [bufferIndex++] = part.ys1;
			vertexBuffer [bufferIndex++] = (region.rTop);
			vertexBuffer [bufferIndex++] = (region.rRight);
			vertexBuffer [bufferIndex++] = numSprites;
			vertexBuffer [bufferIndex++] = part.xs2;
			vertexBuffer [bufferIndex++] = part.ys1;
			vertexBuffer [bufferIndex++] = (region.rBottom);
			vertexBuffer [bufferIndex++] = (region.rRight);
			vertexBuffer [bufferIndex++] = numSprites;
			vertexBuffer [bufferIndex++] = part.xs2;
			vertexBuffer [bufferIndex++] = part.ys2;
			vertexBuffer [bufferIndex++] = (region.rBottom);
			vertexBuffer [bufferIndex++] = (region.rLeft);
			vertexBuffer [bufferIndex++] = numSprites;
			vertexBuffer [bufferIndex++] = part.xs1;
			vertexBuffer [bufferIndex++] = part.ys2;
			vertexBuffer [bufferIndex++] = (region.rTop);
			vertexBuffer [bufferIndex++] = (region.rLeft);
			vertexBuffer [bufferIndex++] = numSprites;
		}	
		
		// For type-2 parts, mMatrix already carries the translation and flip set above.
		Matrix.multiplyMM(mMVPMatrix, 0, mVPMatrix, 0, mMatrix, 0);
		for (int i=0; i<16; i++) {							
			try
			{
			uMVPMatrices[numSprites*16+i] = mMVPMatrix[i];
			} catch (Exception  e)
			{
				EngineX.showE(e,"drawSprite");
			}
		}					
		numSprites++;

		} catch (Exception  e)
		{
			// Logged and swallowed, like every failure in this class, so rendering goes on.
			EngineX.getInstance().addError("EngineX","FATAL", "Exception E", " DEBE HABER UNPROXIMO CON DETALLES O EL ES QUE PROVOCA EL NULL", e,true,false);
			EngineX.showE(e,"drawSprite 2");

		}

	}
}
