package com.syrotra.common.data.api.kyc.ondato

import retrofit2.http.Body as gh4
import okhttp3.ResponseBody as qb4
import retrofit2.http.POST as uh4
import io.reactivex.Observable as z03

interface OndatoApiInterfaces {
    /**
     * Both endpoints take the same request body and differ only in path.
     */
    @uh4("v1/card0/kyc/finished")
    fun registerOndatoKycWallettoId(@gh4 registerOndatoIdRequest: RegisterOndatoIdRequest): z03<qb4>

    @uh4("v2/kyc/finished")
    fun registerOndatoKyc1Id(@gh4 registerOndatoIdRequest: RegisterOndatoIdRequest): z03<qb4>
}
