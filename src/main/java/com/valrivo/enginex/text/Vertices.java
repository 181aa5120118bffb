/*
 * Holds one batch of vertices and indices in direct native-order buffers and hands them to GL.
 * setVertices and setIndices fill the buffers, bind points the three attributes into the
 * interleaved vertex data, draw issues indexed draws, and unbind turns the attributes off. These
 * calls go in that order for each batch, with the Program already in use.
 */
package com.valrivo.enginex.text;

import android.opengl.GLES20;

import com.valrivo.enginex.text.programs.Program;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Vertex and index buffers in SpriteBatch's layout: x, y, two texture coordinates and the matrix
 * slot, fed to the attribute locations that Program binds.
 */
public class Vertices
{
	/**
	 * Bytes per vertex: VERTEX_SIZE floats of 4 bytes each, which GL uses to step from one vertex
	 * to the next.
	 */
	private static final int STRIDE = SpriteBatch.VERTEX_SIZE * 4;
	private final FloatBuffer vertices;
	private final ShortBuffer indices;

	public Vertices(int maxVertices, int maxIndices)
	{
		vertices = ByteBuffer.allocateDirect(maxVertices * STRIDE).order(ByteOrder.nativeOrder()).asFloatBuffer();
		// Two bytes per index, matching the GL_UNSIGNED_SHORT that draw passes.
		indices = ByteBuffer.allocateDirect(maxIndices * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
	}

	public void setVertices(float[] values, int offset, int length)
	{
		vertices.clear();
		vertices.put(values, offset, length);
		// Flip sets the limit at length, so only the values just put are read.
		vertices.flip();
	}

	public void setIndices(short[] values, int offset, int length)
	{
		indices.clear();
		indices.put(values, offset, length);
		indices.flip();
	}

	public void bind()
	{
		vertices.position(0);
		GLES20.glVertexAttribPointer(Program.ATTRIBUTE_POSITION, 2, GLES20.GL_FLOAT, false, STRIDE, vertices);
		GLES20.glEnableVertexAttribArray(Program.ATTRIBUTE_POSITION);
		// Position counts floats, so 2 skips x and y and the texture coordinates start at the
		// third float of each vertex; 4 below is the matrix slot.
		vertices.position(2);
		GLES20.glVertexAttribPointer(Program.ATTRIBUTE_TEXTURE, 2, GLES20.GL_FLOAT, false, STRIDE, vertices);
		GLES20.glEnableVertexAttribArray(Program.ATTRIBUTE_TEXTURE);
		vertices.position(4);
		GLES20.glVertexAttribPointer(Program.ATTRIBUTE_MATRIX_INDEX, 1, GLES20.GL_FLOAT, false, STRIDE, vertices);
		GLES20.glEnableVertexAttribArray(Program.ATTRIBUTE_MATRIX_INDEX);
	}

	public void draw(int mode, int offset, int count)
	{
		// The offset counts indices, not bytes, into what setIndices last stored.
		indices.position(offset);
		GLES20.glDrawElements(mode, count, GLES20.GL_UNSIGNED_SHORT, indices);
	}

	public void unbind()
	{
		GLES20.glDisableVertexAttribArray(Program.ATTRIBUTE_POSITION);
		GLES20.glDisableVertexAttribArray(Program.ATTRIBUTE_TEXTURE);
		GLES20.glDisableVertexAttribArray(Program.ATTRIBUTE_MATRIX_INDEX);
	}
}
