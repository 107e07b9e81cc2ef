/*
 * Forwards the KYC document list request to the API and returns its Observable unchanged.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.kyc.KycApiInterfaces
import com.syrotra.common.data.api.kyc.documents.KycDocumentsResponse
import io.reactivex.Observable

class KycDocumentsRepository(
    private val api: KycApiInterfaces
) : CommonCleanRepository() {

    fun getKycDocuments(): Observable<KycDocumentsResponse> = api.getKycDocuments()

}
