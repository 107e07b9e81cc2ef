package com.ixvevio.data.model;

/**
 * Byte list whose values can also be read as a byte array.
 */
public interface ISciListByte extends ISciList<Byte> {
    byte[] getBytes();
}
