/*
 * Barcode kinds whose toString gives a display label, such as "DataMatrix", rather than the
 * constant name.
 */
package com.syrotra.common.domain.dto;

public enum CodeType {
    UNKNOWN("Unknown"),
    QR("QR"),
    AZTEC("Aztec"),
    DATAMATRIX("DataMatrix"),
    BARCODE("BarCode");

    private final String name;

    CodeType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
