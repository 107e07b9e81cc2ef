/*
 * Compiles the shaders through Initialize first, because the fill attribute and sampler lookups
 * that follow need mProgram.
 */
package com.ixvevio.drawing.opengl;

import android.opengl.GLES20;

abstract class GLTexturedLineProgramBase extends GLProgram
{
    public final int mFillTexCoordAttribHandle;
    public final int mFillTextureHandle;

	protected GLTexturedLineProgramBase(String vertexShaderCode, String fragmentShaderCode) {
		super.Initialize(vertexShaderCode, fragmentShaderCode);

        mFillTexCoordAttribHandle = GLES20.glGetAttribLocation(mProgram, "vFillTexCoord");
        mFillTextureHandle = GLES20.glGetUniformLocation(mProgram, "u_FillTexture");
	}

}
