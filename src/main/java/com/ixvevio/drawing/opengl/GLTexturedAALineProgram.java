/*
 * Draws textured lines with a mask. The vertex stage applies the MVP matrix, negates clip-space y
 * and passes both texture coordinate sets through unchanged. The fragment stage takes its colour
 * from the fill texture and multiplies that colour's alpha by the red channel of u_Texture.
 */
package com.ixvevio.drawing.opengl;

final class GLTexturedAALineProgram extends GLTexturedLineProgramBase {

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
     * A red value of 0 in u_Texture makes the fragment fully transparent, and a value of 1 keeps
     * the fill texture's own alpha.
     */
    private static final String FRAGMENT_SHADER_CODE =
            "precision mediump float;" +

            "varying vec2 v_TexCoordinate;" +
            "varying vec2 v_FillTexCoordinate;"+
            "uniform sampler2D u_Texture;" +
            "uniform sampler2D u_FillTexture;"+

            "void main() {" +
            "  vec4 vTexColor = texture2D(u_FillTexture, v_FillTexCoordinate);"+
            "  gl_FragColor = vTexColor;"+
            "  gl_FragColor.a = vTexColor.a * texture2D(u_Texture, v_TexCoordinate).r;"+
            "}";

    public GLTexturedAALineProgram() {
        super(VERTEX_SHADER_CODE, FRAGMENT_SHADER_CODE);
    }

}
