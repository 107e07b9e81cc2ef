/*
 * Exposes the first KYC stage over KycApiInterfaces: starting identity verification for a
 * platform, registering an identification id, and reading the identity state. The state is
 * returned either raw, or merged into a caller's OperationKycVerificationViewModel by
 * Kyc1StatusEntity.apply. Each read method calls getKycIdentity on its own.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.kyc.KycApiInterfaces
import com.syrotra.common.data.api.kyc.dto.KycPlatform
import com.syrotra.common.data.api.kyc.kyc1.Kyc1
import com.syrotra.common.data.api.kyc.ondato.RegisterOndatoIdRequest
import com.syrotra.common.domain.dto.OperationKycVerificationViewModel
import com.syrotra.common.domain.entity.Kyc1StatusEntity
import io.reactivex.Completable
import io.reactivex.Observable

class Kyc1Repository(
    private val apiKyc: KycApiInterfaces
) : CommonCleanRepository() {

    fun startKycIdentity(platform: KycPlatform): Completable =
        apiKyc.startKycIdentity(platform)

    /**
     * The platform defaults to KycPlatform.COMMON, and the raw okhttp3 ResponseBody comes back
     * unparsed, so callers must read or close it themselves.
     */
    fun registerKyc1IdentificationId(
        request: RegisterOndatoIdRequest, kycPlatform: KycPlatform = KycPlatform.COMMON
    ): Observable<okhttp3.ResponseBody> = apiKyc.finishOndatoKyc1Id(request, kycPlatform)

    fun getKyc1(): Observable<Kyc1> = apiKyc.getKycIdentity()

    fun getKyc1VerificationModel(viewModel: OperationKycVerificationViewModel): Observable<OperationKycVerificationViewModel> =
        apiKyc.getKycIdentity().map {
            Kyc1StatusEntity.apply(viewModel, it)
        }
}
