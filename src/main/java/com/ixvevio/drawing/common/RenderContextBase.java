package com.ixvevio.drawing.common;

/**
 * Common base of the render contexts.
 */
public abstract class RenderContextBase implements IRenderContext2D {
}
