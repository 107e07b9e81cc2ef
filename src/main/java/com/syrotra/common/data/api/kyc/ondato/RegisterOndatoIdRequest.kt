package com.syrotra.common.data.api.kyc.ondato

import com.google.gson.annotations.SerializedName as aa2

/**
 * The identification id defaults to null when no value is given.
 */
class RegisterOndatoIdRequest(@field:aa2("identificationId")
                              var identificationId: String? = null)
