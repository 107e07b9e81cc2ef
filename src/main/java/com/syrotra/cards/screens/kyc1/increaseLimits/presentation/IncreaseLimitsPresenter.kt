/*
 * Opens a one-time info screen the first time the presenter starts, and on later starts loads the
 * card's KYC1 state and shows it. On a later start, the details request runs first, the KYC1
 * request runs only after it succeeds, and then the view is redrawn. The presenter passes itself
 * to each interactor call. Photo clicks are handed straight to the view. Sending documents goes
 * through the interactor, and the view shows a confirmation only on success.
 */
package com.syrotra.cards.screens.kyc1.increaseLimits.presentation

import android.content.SharedPreferences
import com.syrotra.cards.R
import com.syrotra.cards.screens.kyc1.increaseLimits.domain.interactor.KokardKyc1Interactor
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.navigation.INavigationManager
import com.syrotra.common.presentation.presentors.CommonPresenter

class IncreaseLimitsPresenter(
        private val kokardKyc1Interactor: KokardKyc1Interactor,
        private val sharedPreferences: SharedPreferences
) :
        CommonPresenter<IncreaseLimitsContract.View, CommonInteractor>(kokardKyc1Interactor),
        IncreaseLimitsContract.Presenter {

    override val viewModel = IncreaseLimitsViewModel()

    /**
     * Preference key for the one-time flag; it lives in the injected preferences, so it persists
     * across restarts.
     */
    private val SHARED_PREF_IS_LIMIT_INFO_WAS_SHOWN = "SHARED_PREF_IS_LIMIT_INFO_WAS_SHOWN"

    override fun init() {
        // The default is false, so on a fresh install or after the preferences are cleared the
        // else branch runs.
        if (sharedPreferences.getBoolean(SHARED_PREF_IS_LIMIT_INFO_WAS_SHOWN, false)) {
            kokardKyc1Interactor.getKokardDetails(this, object : JICommonNetworkResponse<IncreaseLimitsViewModel> {
                override fun onResponseSuccess(model: IncreaseLimitsViewModel) {
                    // The second request starts inside the first one's success callback, so it
                    // never runs when the details request does not succeed.
                    kokardKyc1Interactor.getKokardKyc1(this@IncreaseLimitsPresenter, object : JICommonNetworkResponse<IncreaseLimitsViewModel> {
                        override fun onResponseSuccess(model: IncreaseLimitsViewModel) {
                            view?.updateUI(viewModel)
                        }

                    })
                }
            }
            )
        } else {
            // The limits info screen is shown only once
            sharedPreferences.edit().putBoolean(SHARED_PREF_IS_LIMIT_INFO_WAS_SHOWN, true).apply()
            navigationManager.navigateTo(R.id.increaseLimitsInfoFragment)
        }
    }

    override fun onIdentityDataClicked() {
    }

    override fun onAddressClicked() {
    }

    override fun onESignaturePhotoClicked() {
        view?.showESignaturePhoto()
    }

    override fun onIdentityPhotoClicked() {
        view?.showIdentityPhoto()
    }

    override fun onSendDocumentsClicked() {
        kokardKyc1Interactor.sendDocuments(this, object : JICommonNetworkResponse<IncreaseLimitsViewModel> {
            override fun onResponseSuccess(model: IncreaseLimitsViewModel) {
                view?.showKyc1DocumentsSend()
            }
        })
    }

}
