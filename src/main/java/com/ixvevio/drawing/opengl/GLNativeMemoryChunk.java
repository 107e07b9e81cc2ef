/*
 * Allocates one direct buffer in native byte order and lays overlapping views over it for three
 * layouts: whole-buffer int and float views, a split into two for textured vertices, and a split
 * into three for textured lines. Every view shares the same memory, so only one layout can hold
 * data at a time.
 */
package com.ixvevio.drawing.opengl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

final class GLNativeMemoryChunk
{
    public static final int BYTES_IN_FLOAT_OR_INT = 4;

    public final IntBuffer textureColorBuffer;

    public final FloatBuffer solidPositionVertexBuffer;
    public final FloatBuffer texturedPositionVertexBuffer;
    public final FloatBuffer texCoordVertexBuffer;

    public final FloatBuffer texturedLinesPositionVertexBuffer;
    public final FloatBuffer texturedLinesTexCoordBuffer;
    public final FloatBuffer texturedLinesFillTexCoordBuffer;

    public GLNativeMemoryChunk(int sizeInBytes) {

        final ByteBuffer memoryBuffer = ByteBuffer.allocateDirect(sizeInBytes).order(ByteOrder.nativeOrder());
        textureColorBuffer = memoryBuffer.asIntBuffer();

        solidPositionVertexBuffer = memoryBuffer.asFloatBuffer();

        memoryBuffer.position(0);
        // Each slice starts at its offset but runs to the end of the buffer. For 1200 bytes this
        // view holds 300 floats, texCoord starts at byte 600 with 150 floats, and the line slices
        // start at bytes 0, 400 and 800.
        texturedPositionVertexBuffer = memoryBuffer.slice().asFloatBuffer();
        memoryBuffer.position(sizeInBytes / 2);
        texCoordVertexBuffer = memoryBuffer.slice().asFloatBuffer();

        final int sizeInBytesThird = sizeInBytes / 3;
        int offset = 0;

        memoryBuffer.position(offset);
        texturedLinesPositionVertexBuffer = memoryBuffer.slice().asFloatBuffer();
        offset += sizeInBytesThird;
        memoryBuffer.position(offset);
        texturedLinesTexCoordBuffer = memoryBuffer.slice().asFloatBuffer();
        offset += sizeInBytesThird;
        memoryBuffer.position(offset);
        texturedLinesFillTexCoordBuffer = memoryBuffer.slice().asFloatBuffer();
    }
}
