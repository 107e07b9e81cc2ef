package com.syrotra.common.data.api.kyc.ondato

import unnamed.gh4
import unnamed.qb4
import unnamed.uh4
import unnamed.z03

interface OndatoApiInterfaces {
    /**
     * Both endpoints take the same request body and differ only in path.
     */
    @uh4("v1/card0/kyc/finished")
    fun registerOndatoKycWallettoId(@gh4 registerOndatoIdRequest: RegisterOndatoIdRequest): z03<qb4>

    @uh4("v2/kyc/finished")
    fun registerOndatoKyc1Id(@gh4 registerOndatoIdRequest: RegisterOndatoIdRequest): z03<qb4>
}
