/*
 * Request body that Gson serializes as a single nullable "identificationId" field.
 */
package com.syrotra.common.data.api.kyc.ondato

import com.google.gson.annotations.SerializedName

class RegisterOndatoIdRequest(@field:SerializedName("identificationId")
                              var identificationId: String? = null)
