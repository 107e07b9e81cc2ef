/*
 * Single-method contract: implementers put their drawing work in performRendering.
 */
package com.ixvevio.drawing.opengl;

public interface IGlRenderable {
    public void performRendering();
}
