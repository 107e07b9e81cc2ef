/*
 * Answers whether the point (x, y) lies within an object's bounds.
 */
package com.ixvevio.core.framework;

public interface IHitTestable {
    boolean isPointWithinBounds(float x, float y);
}
