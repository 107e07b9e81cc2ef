/*
 * Forwards Ondato ID registration requests unchanged to the API client, one method per endpoint
 * (common KYC1 or Walletto); the returned call is sent later by
 * RegisterOnDatoIdentificationIdInteractor.
 */
package com.syrotra.common.screens.identityVerification.identityVerificationHelp.data

import com.syrotra.common.data.api.kyc.ondato.OndatoApiInterfaces
import com.syrotra.common.data.api.kyc.ondato.RegisterOndatoIdRequest
import com.syrotra.common.data.repo.CommonCleanRepository

class OndatoRepository(val api: OndatoApiInterfaces) : CommonCleanRepository() {

    fun registerKyc1IdentificationId(request: RegisterOndatoIdRequest) =
        api.registerOndatoKyc1Id(request)

    fun registerKycWallettoIdentificationId(request: RegisterOndatoIdRequest) =
        api.registerOndatoKycWallettoId(request)
}
