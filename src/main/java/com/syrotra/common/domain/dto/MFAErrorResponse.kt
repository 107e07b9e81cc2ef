/*
 * ApiError subtype for multi-factor responses. It adds the available factors plus systemId and
 * sessionId, and each EndPoint2fa entry has a default flag, type, id and value.
 */
package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName

class MFAErrorResponse : ApiError {
    @SerializedName("factors")
    var factors: List<EndPoint2fa>? = null

    @SerializedName("systemId")
    var systemId: String? = ""

    @SerializedName("sessionId")
    var sessionId: String? = ""

    class EndPoint2fa {
        @SerializedName("default")
        var default: Boolean = false

        @SerializedName("type")
        var type: String? = ""

        @SerializedName("id")
        var id: String? = ""

        @SerializedName("value")
        var value: String? = ""
    }

    /**
     * Wraps a Throwable, passing null as the base class's second argument.
     */
    constructor(exception: Throwable?) : super(exception, null) {}

    constructor() {}
}
