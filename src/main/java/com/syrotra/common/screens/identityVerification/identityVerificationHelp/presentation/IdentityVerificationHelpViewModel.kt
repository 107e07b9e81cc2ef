/*
 * Drives the identity-verification help screen. It keeps the chosen KYC platform in its view state
 * and starts either a link-based KYC1 request or an Ondato SDK session. For an Ondato session, the
 * requested flow picks the SDK credentials and the function that receives the result. That
 * function stores the identification id once, registers it through an interactor, and navigates
 * according to the flow. Call initWithPlatform before navigateToStart or the analytics helpers,
 * because they read the platform from the view state and otherwise see the COMMON defaults.
 */
package com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation

import android.content.Context
import android.os.Bundle

import com.syrotra.common.data.api.kyc.dto.KycPlatform
import com.syrotra.common.domain.dto.AnalyticsKycPlatform
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.domain.interactors.CommonWalletsInteractor
import com.syrotra.common.domain.interactors.Kyc1Interactor
import com.syrotra.common.ondato.OndatoAdapter
import com.syrotra.common.presentation.viewModel.CommonViewModel
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.dto.OndatoFlow
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.entity.StartKyc1Entity
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.interactor.RegisterOnDatoIdentificationIdInteractor
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.domain.entity.AnalyticsEntity
import com.syrotra.common.screens.operationResult.domain.dto.CommonOperationResult
import com.syrotra.common.screens.operationResult.domain.dto.OperationErrorData
import com.syrotra.common.screens.operationResult.domain.dto.OperationResultData
import com.syrotra.common.screens.operationResult.presentation.OperationResultFeature
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment
import com.kyc.ondato.Ondato
import com.kyc.ondato.OndatoError
import javax.inject.Inject

class IdentityVerificationHelpViewModel : CommonViewModel<IdentityVerificationHelpViewState>() {

    @Inject
    lateinit var registerOnDatoIdentificationIdInteractor: RegisterOnDatoIdentificationIdInteractor

    @Inject
    lateinit var commonWalletsInteractor: CommonWalletsInteractor

    @Inject
    lateinit var kyc1Interactor: Kyc1Interactor

    @Inject
    lateinit var ondatoAdapter: OndatoAdapter

    @Inject
    lateinit var syrotraAuth: SyrotraAuth

    /**
     * Injection must run first, because setupInteractors reads lateinit interactors that would
     * otherwise throw UninitializedPropertyAccessException.
     */
    init {
        viewModelComponent.inject(this)

        setupInteractors(kyc1Interactor, registerOnDatoIdentificationIdInteractor)
    }

    override fun initViewState(): IdentityVerificationHelpViewState {
        return IdentityVerificationHelpViewState()
    }

    /**
     * Until this runs, the view state keeps its COMMON defaults, and navigateToStart and the
     * analytics helpers read those.
     */
    fun initWithPlatform(
            kycPlatform: KycPlatform,
            analyticsKycPlatform: AnalyticsKycPlatform
    ) {
        viewState.apply {
            this.kycPlatform = kycPlatform
            this.analyticsKycPlatform = analyticsKycPlatform
        }
    }

    /**
     * Passes the analytics platform under the "ARG_INIT" key, so the start dialog receives
     * whatever initWithPlatform stored.
     */
    fun navigateToStart() {
        navigationManager.navigateTo(
                com.syrotra.common.R.id.identityVerificationStartDialog,
                Bundle().apply { putSerializable("ARG_INIT", viewState.analyticsKycPlatform) })
    }

    fun sendAnalyticsStart() = AnalyticsEntity.sendAnalyticsStart(viewState)
    fun sendAnalyticsKyc1Start() = AnalyticsEntity.sendAnalyticsKyc1Start(viewState)
    fun sendAnalyticsKyc1StartVerification() = AnalyticsEntity.sendAnalyticsKyc1StartVerification()
    fun sendAnalyticsKyc1Close() = AnalyticsEntity.sendAnalyticsKyc1Close()

    /**
     * Requests KYC1 for the stored platform. Either outcome first updates the view state through
     * StartKyc1Entity and then reports pass or fail to analytics.
     */
    fun sendLink() {
        kyc1Interactor.startKyc1(viewState.kycPlatform,
                callback = {
                    StartKyc1Entity.doOnSuccess(viewState)
                    AnalyticsEntity.sendAnalyticsKyc1FlowPassedSuccess(viewState)
                },
                errorCallback = {
                    StartKyc1Entity.doOnError(viewState, it)
                    AnalyticsEntity.sendAnalyticsKyc1FlowPassedFailed(viewState)
                }
        )
    }

    /**
     * The optional kycFlow decides both the SDK credentials and which register function gets the
     * session result.
     */
    fun startOndatoKyc(context: Context, kycFlow: OndatoFlow? = null) {
        // Set on SyrotraAuth before control passes to the Ondato SDK.
        syrotraAuth.shouldLongLock = true
        // The state starts as "", and here it is set to null. Either way the once-only guard in
        // the register functions accepts the first result of this new session.
        viewState.identificationId = null

        // The when covers null and all three flows. Iban reuses the Walletto credentials but
        // registers under KycPlatform.IBAN, and null falls back to Common.
        val kycFlowVsCredentials: Triple<OndatoFlow, OndatoAdapter.OndatoCredentials, (String?) -> Unit> =
                kycFlow.let {
                    when (it) {
                        OndatoFlow.Common -> Triple(
                                it,
                                OndatoAdapter.OndatoCredentials.Common,
                                this::registerOndatoCommonKycIdentificationId
                        )
                        OndatoFlow.Walletto -> Triple(
                                it,
                                OndatoAdapter.OndatoCredentials.Walletto,
                                this::registerOndatoKycWallettoIdentificationId
                        )
                        OndatoFlow.Iban -> Triple(
                                it,
                                OndatoAdapter.OndatoCredentials.Walletto,
                                this::registerOndatoIbanKycIdentificationId
                        )
                        null -> Triple(
                                OndatoFlow.Common,
                                OndatoAdapter.OndatoCredentials.Common,
                                this::registerOndatoCommonKycIdentificationId
                        )
                    }
                }

        val (_, credentials, finishAction) = kycFlowVsCredentials
        // Stays true only while the SDK session is open; both listener callbacks clear it before
        // handing over the result.
        viewState.isSendAnalyticsStartLocked = true
        ondatoAdapter.startKyc1Identification(context, credentials, object : Ondato.ResultListener {
            override fun onSuccess(identificationId: String?) {
                viewState.isSendAnalyticsStartLocked = false
                finishAction(identificationId)
            }

            // Any id the SDK supplied is dropped and null is passed on. As a result, Walletto
            // shows its failure dialog, while Iban and Common stop without navigating.
            override fun onFailure(identificationId: String?, error: OndatoError) {
                viewState.isSendAnalyticsStartLocked = false
                finishAction(null)
            }
        })
    }

    /**
     * Once a non-empty id is stored, later calls return at once. A null or empty id sends the user
     * to the Walletto failure dialog.
     */
    private fun registerOndatoKycWallettoIdentificationId(identificationId: String?) {
        // must never run a second time
        if (!viewState.identificationId.isNullOrEmpty()) return
        viewState.identificationId = identificationId
        if (identificationId.isNullOrEmpty()) {
            navigateInWallettoFlow(isSuccess = false)
            return
        }

        registerOnDatoIdentificationIdInteractor.registerOndatoKycWallettoIdentificationId(
                identificationId,
                callback = { navigateInWallettoFlow(isSuccess = true) },
                errorCallback = { navigateInWallettoFlow(isSuccess = false) }
        )

    }

    /**
     * Success opens the Walletto success screen. Every failure, including an empty id, opens the
     * Walletto identity dialog.
     */
    private fun navigateInWallettoFlow(isSuccess: Boolean) {
        if (isSuccess) {
            navigationManager.openScreen(Screens.WALLETTO_IDENTITY_SUCCESS)
        } else {
            navigationManager.openScreen(Screens.WALLETTO_IDENTITY_DIALOG)
        }
    }

    /**
     * Uses the same once-only guard, but an empty id ends silently. A non-empty id such as "abc"
     * is registered under KycPlatform.IBAN and analytics records pass or fail; both outcomes then
     * call navigateInIbanFlow.
     */
    private fun registerOndatoIbanKycIdentificationId(identificationId: String?) {
        // must never run a second time
        if (!viewState.identificationId.isNullOrEmpty()) return
        viewState.identificationId = identificationId
        if (identificationId.isNullOrEmpty()) {
            return
        }
        kyc1Interactor.registerOndatoIdentificationId(identificationId, KycPlatform.IBAN,
                callback = {
                    AnalyticsEntity.sendAnalyticsKyc1FlowPassedSuccess(viewState)
                    navigateInIbanFlow(isSuccess = true)
                },
                errorCallback = {
                    AnalyticsEntity.sendAnalyticsKyc1FlowPassedFailed(viewState)
                    navigateInIbanFlow(isSuccess = false)
                }
        )
    }

    /**
     * Common variant: registers under KycPlatform.COMMON and shows the outcome through
     * navigateInCommonFlow.
     */
    private fun registerOndatoCommonKycIdentificationId(identificationId: String?) {
        // must never run a second time
        if (!viewState.identificationId.isNullOrEmpty()) return
        viewState.identificationId = identificationId
        if (identificationId.isNullOrEmpty()) {
            return
        }
        kyc1Interactor.registerOndatoIdentificationId(identificationId, KycPlatform.COMMON,
                callback = {
                    AnalyticsEntity.sendAnalyticsKyc1FlowPassedSuccess(viewState)
                    navigateInCommonFlow(isSuccess = true)
                },
                errorCallback = {
                    AnalyticsEntity.sendAnalyticsKyc1FlowPassedFailed(viewState)
                    navigateInCommonFlow(isSuccess = false)
                }
        )
    }

    /**
     * Starts a wallet update with an empty callback, then pops back to the wallets list screen.
     */
    private fun navigateInIbanFlow(isSuccess: Boolean) {
        commonWalletsInteractor.singleUpdate({ })
        navigationManager.popBackStack(Screens.WALLETS_LIST, false)
    }

    /**
     * Both outcomes open the operation-result screen with the Kyc1Ondato feature. Success carries
     * pending data with an empty description; failure carries a default OperationErrorData.
     */
    private fun navigateInCommonFlow(isSuccess: Boolean) {
        val result = if (isSuccess) {
            CommonOperationResult(
                    feature = OperationResultFeature.Kyc1Ondato,
                    // in review: the result screen shows it as pending, with IdentityVerificationPendingDialog
                    pendingData = OperationResultData(description = "")
            )
        } else {
            CommonOperationResult(
                    feature = OperationResultFeature.Kyc1Ondato,
                    operationErrorData = OperationErrorData()
            )
        }
        navigationManager.openScreen(
                Screens.OPERATION_RESULT,
                Bundle().apply { putSerializable(OperationResultFragment.ARG_COMMON_OPERATION_RESULT, result) }
        )
    }

}
