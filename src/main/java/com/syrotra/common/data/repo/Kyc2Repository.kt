/*
 * Reads the residence stage of KYC through two overloads of one name: the first returns the raw
 * Kyc2, and the second folds each emitted Kyc2 into the given view model with
 * Kyc2StatusEntity.apply. Each overload calls getKycResidence separately.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.kyc.KycApiInterfaces
import com.syrotra.common.data.api.kyc.kyc2.Kyc2
import com.syrotra.common.domain.dto.OperationKycVerificationViewModel
import com.syrotra.common.domain.entity.Kyc2StatusEntity
import io.reactivex.Observable

class Kyc2Repository(
    private val apiKyc: KycApiInterfaces
) : CommonCleanRepository() {

    fun getKycResidence(): Observable<Kyc2> = apiKyc.getKycResidence()

    fun getKycResidence(viewModel: OperationKycVerificationViewModel): Observable<OperationKycVerificationViewModel> =
        apiKyc.getKycResidence().map {
            Kyc2StatusEntity.apply(viewModel, it)
        }
}
