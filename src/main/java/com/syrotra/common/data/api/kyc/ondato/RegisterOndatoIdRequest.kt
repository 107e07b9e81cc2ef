package com.syrotra.common.data.api.kyc.ondato

import unnamed.aa2

/**
 * The identification id defaults to null when no value is given.
 */
class RegisterOndatoIdRequest(@field:aa2("identificationId")
                              var identificationId: String? = null)
