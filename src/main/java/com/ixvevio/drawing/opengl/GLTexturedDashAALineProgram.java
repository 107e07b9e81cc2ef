/*
 * Draws textured lines that are both dashed and masked. The fill texture supplies the colour, and
 * its alpha is multiplied by the red channels of u_DashTexture and u_Texture. The vertex stage
 * matches the other line programs: it applies the MVP matrix and negates y.
 */
package com.ixvevio.drawing.opengl;

import android.opengl.GLES20;

final class GLTexturedDashAALineProgram extends GLTexturedLineProgramBase {

    private static final String VERTEX_SHADER_CODE =
            "uniform mat4 uMVPMatrix;" +
            "attribute vec4 vPosition;" +
            "attribute vec2 vTexCoord;" +
            "attribute vec2 vFillTexCoord;"+
            "varying vec2 v_TexCoordinate;" +
            "varying vec2 v_FillTexCoordinate;"+
            "void main() {" +
              // the matrix must be included as a modifier of gl_Position
              "gl_Position = uMVPMatrix * vPosition;"+
              "gl_Position.y = -gl_Position.y;"+
              "v_TexCoordinate = vTexCoord;"+
              "v_FillTexCoordinate = vFillTexCoord;"+
            "}";
	
	 /**
	  * The dash lookup uses only the fractional part of v_TexCoordinate.y, so the pattern repeats
	  * each time y grows by 1 (y = 2.3 samples 0.3). u_Texture is sampled by x alone, so the mask
	  * varies across the line rather than along it.
	  */
	 private static final String FRAGMENT_SHADER_CODE =
	            "precision mediump float;" +
	            
	            "varying vec2 v_TexCoordinate;" +
                "varying vec2 v_FillTexCoordinate;"+
	            "uniform sampler2D u_Texture;" +
                "uniform sampler2D u_DashTexture;" +
                "uniform sampler2D u_FillTexture;"+
	            
	            "void main() {" +
	            "  vec4 vTexColor = texture2D(u_FillTexture, v_FillTexCoordinate);"+
                "  gl_FragColor = vTexColor;"+
	            "  gl_FragColor.a = vTexColor.a * " +
            // 		 Apply anti-aliasing
	            "texture2D( u_DashTexture, vec2(fract( v_TexCoordinate.y ), 0.0)).r" +
	            " * texture2D(u_Texture, vec2(v_TexCoordinate.x, 0.0)).r;"+
	            "}";
	    
	    public final int mDashTextureHandle;
	
	public GLTexturedDashAALineProgram() {
		super(VERTEX_SHADER_CODE, FRAGMENT_SHADER_CODE);
		// The extra sampler handle is looked up after the base constructor, because mProgram is
		// only available once the shaders have been initialised.
		mDashTextureHandle = GLES20.glGetUniformLocation(mProgram, "u_DashTexture");
	}

}
