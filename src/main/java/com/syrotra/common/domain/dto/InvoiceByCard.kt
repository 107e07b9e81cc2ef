/*
 * Card invoice record that Gson fills from JSON through the matching SerializedName keys and that
 * can be passed as Serializable. It carries card fields, payment and ordering amounts with their
 * currencies, redirect, success and failure URLs, a date and an InvoiceStatus.
 */
package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only pan, holder, expireAt and cvv are nullable; every other property is declared non-null.
 */
data class InvoiceByCard(
    @SerializedName("id")
    var id: String,
    @SerializedName("pan")
    var pan: String?,
    @SerializedName("holder")
    var holder: String?,
    @SerializedName("expireAt")
    var expireAt: String?,
    @SerializedName("cvv")
    var cvv: String?,
    @SerializedName("paymentAmount")
    var paymentAmount: String,
    @SerializedName("paymentCurrency")
    var paymentCurrency: String,
    @SerializedName("orderingAmount")
    var orderingAmount: String,
    @SerializedName("orderingCurrency")
    var orderingCurrency: String,
    @SerializedName("redirectUrl")
    var redirectUrl: String,
    @SerializedName("successUrl")
    var successUrl: String,
    @SerializedName("failedUrl")
    var failedUrl: String,
    @SerializedName("date")
    var date: String,
    @SerializedName("status")
    var status: InvoiceStatus
) : Serializable
