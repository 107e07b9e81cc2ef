package com.ixvevio.core.framework;

/**
 * Something that can drop its state so that it can be reused, e.g. from an object pool.
 */
public interface ICleanable {
    void clear();
}
