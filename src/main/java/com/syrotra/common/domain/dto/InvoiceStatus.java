/*
 * Status values that Gson maps to and from the SerializedName strings, each paired with a
 * placeholder label.
 */
package com.syrotra.common.domain.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Each constant pairs an SerializedName value with a "${...}" name. toString returns the placeholder form, so
 * PAID converts to "${Paid}", not "Paid".
 */
public enum InvoiceStatus {
    @SerializedName("New")
    NEW("${New}"),
    @SerializedName("Paying")
    PAYING("${Paying}"),
    @SerializedName("Paid")
    PAID("${Paid}"),
    @SerializedName("Failed")
    FAILED("${Failed}"),
    @SerializedName("Cancelled")
    CANCELLED("${Cancelled}"),
    @SerializedName("Delivered")
    DELIVERED("${Delivered}"),
    @SerializedName("Reverting")
    REVERTING("${Reverting}"),
    @SerializedName("Reverted")
    REVERTED("${Reverted}"),
    @SerializedName("Expired")
    EXPIRED("${Expired}"),
    @SerializedName("Charged")
    CHARGED("${Charged}"),
    @SerializedName("Charging")
    CHARGING("${Charging}"),
    @SerializedName("Processing")
    PROCESSING("${Processing}"),
    @SerializedName("Processed")
    PROCESSED("${Processed}"),
    @SerializedName("Uninitialized")
    UNINITIALIZED("${Uninitialized}"),
    @SerializedName("Offered")
    OFFERED("${Offered}"),
    @SerializedName("Completed")
    COMPLETED("${Completed}"),
    @SerializedName("Applied")
    APPLIED("${Applied}"),
    @SerializedName("Active")
    ACTIVE("${Active}"),

    @SerializedName("Discount")
    DISCOUNT("${Discount}"),
    @SerializedName("Gift")
    GIFT("${Gift}"),
    @SerializedName("Success")
    SUCCESS("${Success}"),
    @SerializedName("Redirect")
    REDIRECT("${Redirect}");

    /**
     * Used only for display; Gson reads and writes the SerializedName string, so JSON "Paid" maps
     * to PAID.
     */
    private String name;

    InvoiceStatus(String name) {
        this.name = name;
    }

    /**
     * Returns the placeholder label, for example "${Expired}" for EXPIRED; the label is never the
     * JSON string.
     */
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return getName();
    }

}
