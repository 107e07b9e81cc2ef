/*
 * Wraps Kyc1Repository calls: reading the Kyc1 data, filling an OperationKycVerificationViewModel,
 * registering an identification id for a KycPlatform and starting identity verification. The two
 * reads go through sendRequestWithoutLoader and take no error callback. The register and start
 * calls go through sendRequest and take an optional error callback.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.data.api.kyc.dto.KycPlatform
import com.syrotra.common.data.api.kyc.kyc1.Kyc1
import com.syrotra.common.data.api.kyc.ondato.RegisterOndatoIdRequest
import com.syrotra.common.data.repo.Kyc1Repository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.OperationKycVerificationViewModel

import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class Kyc1Interactor(private val repository: Kyc1Repository) : CommonInteractor() {

    fun getKyc1(callback: JICommonNetworkResponse<Kyc1>) {
        sendRequestWithoutLoader(repository.getKyc1(), callback)
    }

    fun getKyc1VerificationModel(
            viewModel: OperationKycVerificationViewModel,
            callback: JICommonNetworkResponse<OperationKycVerificationViewModel>
    ) {
        sendRequestWithoutLoader(repository.getKyc1VerificationModel(viewModel), callback)
    }

    /**
     * A null id is still wrapped in RegisterOndatoIdRequest and sent, because nothing here checks
     * it.
     */
    fun registerOndatoIdentificationId(
            id: String?,
            kycPlatform: KycPlatform,
            callback: JICommonNetworkResponse<ResponseBody>,
            errorCallback: JICommonNetworkErrorResponse? = null
    ) {
        sendRequest(
                repository.registerKyc1IdentificationId(RegisterOndatoIdRequest(id), kycPlatform),
                callback,
                errorCallback
        )
    }

    /**
     * subscribeOn makes the repository's completable subscribe on the io scheduler. If sendRequest
     * also applies subscribeOn, this one takes effect because it is nearer the source.
     */
    fun startKyc1(
            platform: KycPlatform,
            callback: JICommonNetworkResponse<Unit>,
            errorCallback: JICommonNetworkErrorResponse? = null
    ) {
        // The completion becomes one Unit item, so sendRequest reports success on the main thread
        // (the callbacks set LiveData values) and ends the loader.
        val observable = repository.startKycIdentity(platform)
                .subscribeOn(Schedulers.io())
                .toSingleDefault(Unit)
                .toObservable()
        sendRequest(
                observable,
                callback, errorCallback
        )
    }
}
