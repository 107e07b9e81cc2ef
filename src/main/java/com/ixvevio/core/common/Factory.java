/*
 * Supplies values of type T through create.
 */
package com.ixvevio.core.common;

public interface Factory<T> {
    T create();
}
