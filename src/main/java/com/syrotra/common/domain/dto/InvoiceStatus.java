package com.syrotra.common.domain.dto;

import unnamed.aa2;

/**
 * Each constant pairs an aa2 value with a "${...}" name. toString returns the placeholder form, so
 * PAID converts to "${Paid}", not "Paid".
 */
public enum InvoiceStatus {
    @aa2("New")
    NEW("${New}"),
    @aa2("Paying")
    PAYING("${Paying}"),
    @aa2("Paid")
    PAID("${Paid}"),
    @aa2("Failed")
    FAILED("${Failed}"),
    @aa2("Cancelled")
    CANCELLED("${Cancelled}"),
    @aa2("Delivered")
    DELIVERED("${Delivered}"),
    @aa2("Reverting")
    REVERTING("${Reverting}"),
    @aa2("Reverted")
    REVERTED("${Reverted}"),
    @aa2("Expired")
    EXPIRED("${Expired}"),
    @aa2("Charged")
    CHARGED("${Charged}"),
    @aa2("Charging")
    CHARGING("${Charging}"),
    @aa2("Processing")
    PROCESSING("${Processing}"),
    @aa2("Processed")
    PROCESSED("${Processed}"),
    @aa2("Uninitialized")
    UNINITIALIZED("${Uninitialized}"),
    @aa2("Offered")
    OFFERED("${Offered}"),
    @aa2("Completed")
    COMPLETED("${Completed}"),
    @aa2("Applied")
    APPLIED("${Applied}"),
    @aa2("Active")
    ACTIVE("${Active}"),

    @aa2("Discount")
    DISCOUNT("${Discount}"),
    @aa2("Gift")
    GIFT("${Gift}"),
    @aa2("Success")
    SUCCESS("${Success}"),
    @aa2("Redirect")
    REDIRECT("${Redirect}");

    /**
     * This field is assigned only in the constructor.
     */
    private String name;

    InvoiceStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return getName();
    }

}
