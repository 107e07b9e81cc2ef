package com.syrotra.litesdk.screens.twoStepAuthentication.changeEmail.presentation

import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.SyrotraProfileInteractor
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.litesdk.R
import com.syrotra.litesdk.SyrotraLiteSDK
import com.syrotra.litesdk.screens.common.presentation.viewModel.CommonViewModel
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Change e-mail (B20): the new address goes to the server (SyrotraProfileRepository.setEmail),
 * which mails a confirmation link to it; a refusal shows the server's message.
 */
class ChangeEmailViewModel : CommonViewModel<CommonViewState>() {
    @Inject
    lateinit var profileInteractor: SyrotraProfileInteractor

    init {
        viewModelComponent.inject(this)
        setupInteractors(profileInteractor)
    }

    override fun initViewState() = CommonViewState()

    fun saveEmail(email: String) {
        onStartLoading()
        profileInteractor.setEmail(email.trim(), JICommonNetworkResponse<ResponseBody> {
            viewState.greenErrorMessage.value = SyrotraLiteSDK.getString(R.string.litesdk_change_email_sent).format(email.trim())
        })
    }
}
