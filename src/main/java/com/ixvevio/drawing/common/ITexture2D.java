/*
 * Texture handle passed to the render context's texture methods; declares no members.
 */
package com.ixvevio.drawing.common;

public interface ITexture2D {
}
