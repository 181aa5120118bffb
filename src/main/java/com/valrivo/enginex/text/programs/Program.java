/*
 * Compiles and links the vertex and fragment shaders into one GL program and makes it current. The
 * vertex shader multiplies each position by the matrix that its slot attribute selects. The
 * fragment shader multiplies the sampled texel by one colour. Attribute locations are fixed
 * numbers, so Vertices can point its buffers at them without asking the program. A GL context must
 * be current on the calling thread.
 */
package com.valrivo.enginex.text.programs;

import android.opengl.GLES20;

import com.valrivo.enginex.EngineX;

/**
 * The engine's one shader program: each vertex picks its matrix from u_MVPMatrix by its slot, and
 * the texture is tinted with u_Color.
 */
public class Program
{
	/** Matrices in u_MVPMatrix, so the most sprites a SpriteBatch of this program may hold. */
	public static final int MAX_SPRITES = 24;
	public static final int ATTRIBUTE_POSITION = 0, ATTRIBUTE_TEXTURE = 1, ATTRIBUTE_MATRIX_INDEX = 2;

	/**
	 * The slot arrives as a float and is cast to int, so it must lie in 0 to MAX_SPRITES - 1.
	 */
	private static final String VERTEX_SHADER =
			"uniform mat4 u_MVPMatrix[" + MAX_SPRITES + "];\n"
			+ "attribute vec4 a_Position;\n"
			+ "attribute vec2 a_TexCoordinate;\n"
			+ "attribute float a_MVPMatrixIndex;\n"
			+ "varying vec2 v_TexCoordinate;\n"
			+ "void main() {\n"
			+ "  v_TexCoordinate = a_TexCoordinate;\n"
			+ "  gl_Position = u_MVPMatrix[int(a_MVPMatrixIndex)] * a_Position;\n"
			+ "}\n";
	private static final String FRAGMENT_SHADER =
			"precision mediump float;\n"
			+ "uniform sampler2D u_Texture;\n"
			+ "uniform vec4 u_Color;\n"
			+ "varying vec2 v_TexCoordinate;\n"
			+ "void main() {\n"
			+ "  gl_FragColor = texture2D(u_Texture, v_TexCoordinate) * u_Color;\n"
			+ "}\n";

	private final int handle;

	public Program()
	{
		handle = GLES20.glCreateProgram();
		GLES20.glAttachShader(handle, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
		GLES20.glAttachShader(handle, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
		// Bound locations take effect only at link, so these calls must come before glLinkProgram.
		GLES20.glBindAttribLocation(handle, ATTRIBUTE_POSITION, "a_Position");
		GLES20.glBindAttribLocation(handle, ATTRIBUTE_TEXTURE, "a_TexCoordinate");
		GLES20.glBindAttribLocation(handle, ATTRIBUTE_MATRIX_INDEX, "a_MVPMatrixIndex");
		GLES20.glLinkProgram(handle);
		GLES20.glUseProgram(handle);
	}

	private static int compile(int type, String source)
	{
		int shader = GLES20.glCreateShader(type);
		GLES20.glShaderSource(shader, source);
		GLES20.glCompileShader(shader);
		int[] status = new int[1];
		GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
		// A status of 0 means the compile failed; the info log is shown, and the shader handle is
		// returned anyway.
		if (status[0] == 0)
		{
			EngineX.show("Error: shader " + GLES20.glGetShaderInfoLog(shader));
		}
		return shader;
	}

	public int getHandle()
	{
		return handle;
	}
}
