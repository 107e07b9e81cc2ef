/*
 * Wraps the endpoints list; its private setter leaves filling it to Gson.
 */
package com.syrotra.common.data.api.syrotraProfile.dto

import com.google.gson.annotations.SerializedName

class MfaMethodsResponse {
    @SerializedName("endpoints")
    var endpoints: List<MfaMethod>? = null
        private set
}
