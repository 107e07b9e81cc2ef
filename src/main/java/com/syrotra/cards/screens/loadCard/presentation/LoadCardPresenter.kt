/*
 * Runs the card top-up screen. It keeps one LoadCardViewModel that all network callbacks read and
 * write, and it sends results to the attached view. setup either takes the card it is given or
 * looks up the user's PLASTIC or VIRTUAL card. init then loads the profile and cached wallets, and
 * the wallet step picks a wallet and requests offer data. Changes to the amount or wallet rerun
 * validation and the fee, and they call the server only when the fields are valid. createTransfer
 * checks the profile and KYC level, then builds an offer through makeTransfer and
 * createPayoutCardOffer, and isBusy blocks overlapping runs of these steps.
 */
package com.syrotra.cards.screens.loadCard.presentation

import androidx.appcompat.app.AppCompatActivity
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.loadCard.domain.dto.Kyc1Status
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardDataResponse
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferResponse
import com.syrotra.cards.screens.loadCard.domain.entity.CommissionEntity
import com.syrotra.cards.screens.loadCard.domain.entity.LimitEntity
import com.syrotra.cards.screens.loadCard.domain.entity.ValidationEntity
import com.syrotra.cards.screens.loadCard.domain.entity.WalletsEntity
import com.syrotra.cards.screens.loadCard.domain.interactor.LoadCardInteractor
import com.syrotra.cards.screens.loadCard.domain.interactor.WallettoCardsInteractor
import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.OperationKycVerificationViewModel
import com.syrotra.common.domain.entity.AmountEntity
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.domain.interactors.CommonWalletsInteractor
import com.syrotra.common.domain.interactors.Kyc1Interactor
import com.syrotra.common.domain.interactors.Kyc2Interactor
import com.syrotra.common.domain.interactors.KycLimitInteractor
import com.syrotra.common.domain.interactors.OperationKycVerificationInteractor
import com.syrotra.common.domain.interactors.ProfileInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter
import com.syrotra.common.utils.toBigDecimalSafe

/**
 * All eight interactors are also passed to CommonPresenter, which supplies view, onError and the
 * view/interactor type binding.
 */
class LoadCardPresenter(
    private val loadCardIteractor: LoadCardInteractor,
    private val commonWalletsInteractor: CommonWalletsInteractor,
    private val profileInteractor: ProfileInteractor,
    internal val operationKycVerificationInteractor: OperationKycVerificationInteractor,
    private val wallettoCardsInteractor: WallettoCardsInteractor,
    internal val kycLimitInteractor: KycLimitInteractor,
    private val kyc1Interactor: Kyc1Interactor,
    private val kyc2Interactor: Kyc2Interactor
) : CommonPresenter<LoadCardContract.View, CommonInteractor>(
    loadCardIteractor, commonWalletsInteractor, profileInteractor, operationKycVerificationInteractor,
    wallettoCardsInteractor, kycLimitInteractor, kyc1Interactor, kyc2Interactor
), LoadCardContract.Presenter {

    /**
     * This is the only screen state. Every callback in this class changes this one instance, so
     * whichever response is written last wins for a shared field such as loadCardDataResponse.
     */
    internal var viewModel: LoadCardViewModel = LoadCardViewModel()

    override fun getViewModel() = viewModel

    /**
     * Until this runs, and whenever view is null, every view?. call in this class does nothing.
     */
    override fun onViewCreated(loadCardFragment: LoadCardFragment) {
        view = loadCardFragment
    }

    /**
     * A non-null card is stored and init runs at once. A null card with type PLASTIC or VIRTUAL
     * fetches the user's cards into viewModel first. A null card with any other type, or no type
     * at all, does nothing, so wallets and offers never load.
     */
    override fun setup(card: Card?, cardType: CardType?) {
        if (card == null) {
            if (cardType != null) {
                //WALLETTO
                when (cardType) {
                    CardType.PLASTIC, CardType.VIRTUAL -> wallettoCardsInteractor.getUserCards(
                        viewModel,
                        object : JICommonNetworkResponse<LoadCardViewModel> {
                            override fun onResponseSuccess(model: LoadCardViewModel?) {
                                // This covers both a null model and a model with no card. In
                                // either case the screen is closed instead of initialised.
                                if (model?.card == null) {
                                    view?.onBackPressed()
                                } else {
                                    init()
                                }
                            }

                        })
                    else -> {
                    }
                }
            }
        } else {
            viewModel.card = card
            init()
        }
    }

    /**
     * This is a full refresh of the offer data. Unlike reloadFee, it also redraws the rate, hides
     * the loader and reveals the container. Failures go to the base class onError.
     */
    fun updateLoadCardData() {
        loadCardIteractor.getOfferData(viewModel, object : JICommonNetworkResponse<LoadCardDataResponse> {
            override fun onResponseSuccess(response: LoadCardDataResponse) {
                viewModel.loadCardDataResponse = response
                view?.showRate(viewModel)
                view?.hideLoader()
                view?.onCommissionUpdated(viewModel)
                view?.showContainer()
            }

        }, object : JICommonNetworkErrorResponse {
            override fun onResponseError(error: ApiError) {
                onError(error)
            }

        })
    }

    /**
     * AmountEntity parses the text into viewModel before reloadFee reads it, so the order matters.
     */
    override fun onAmountUpdated(value: String) {
        AmountEntity.apply(value, viewModel)
        reloadFee()
    }

    /**
     * ValidationEntity must run first, because the isFieldsValid check below reads what it sets.
     * CommissionEntity then computes the local fee state from the current fields.
     */
    private fun reloadFee() {
        ValidationEntity.apply(viewModel)
        CommissionEntity.apply(viewModel, null)
        // With invalid fields no request is sent, and the view just redraws the commission from
        // local state.
        if (viewModel.isFieldsValid) {
            loadCardIteractor.getOfferData(viewModel, object : JICommonNetworkResponse<LoadCardDataResponse> {
                override fun onResponseSuccess(response: LoadCardDataResponse) {
                    viewModel.loadCardDataResponse = response
                    view?.onCommissionUpdated(viewModel)
                }
            }, object : JICommonNetworkErrorResponse {
                override fun onResponseError(error: ApiError) {
                    // The fields are marked invalid so the commission view shows the failed state.
                    // The updates run on the activity's UI thread, which is reached through the
                    // view as a Fragment. If the view is not a Fragment or has no context, both
                    // updates are skipped.
                    viewModel.isFieldsValid = false
                    ((view as? androidx.fragment.app.Fragment)?.context as AppCompatActivity?)?.runOnUiThread {
                        view?.onCommissionUpdated(viewModel)
                        view?.showError(error)
                    }
                }
            })
        } else {
            view?.onCommissionUpdated(viewModel)
        }
    }

    override fun onWalletSelected(wallet: Wallet?) {
        // A null wallet always passes, and selecting the wallet that is already selected is
        // ignored. A real change can start two getOfferData requests: one in
        // createLoadCardDataOffer and one in reloadFee when the fields are valid.
        if (wallet == null || wallet != viewModel.selectedWallet) {
            viewModel.selectedWallet = wallet
            AmountEntity.apply(viewModel)
            view?.onWalletSelected(viewModel)
            // Passing true keeps setupAmountView from running, so the amount view is not rebuilt
            // when only the wallet changes.
            createLoadCardDataOffer(true)
            reloadFee()
        }
    }

    override fun onWalletClicked() {
        view?.showWalletSelectDialog(viewModel)
    }

    /**
     * isBusy drops repeat taps until the card check returns. The flag is cleared on both success
     * and error.
     */
    override fun onLoadCardClicked(amountToSum: String) {

        if (viewModel.isBusy) return
        viewModel.isBusy = true

        //Validate cards
        loadCardIteractor.getCardDetails(viewModel.cardType, viewModel.cardId,
            object : JICommonNetworkResponse<Card> {
                override fun onResponseSuccess(card: Card?) {
                    // The card is fetched again so the current KYC1 status is used. While that
                    // status is IN_PROGRESS, the operation is marked with the KycVerifying
                    // constraint.
                    if (card?.kyc1Status == Kyc1Status.IN_PROGRESS)
                        viewModel.operationKycVerificationViewModel.constraint =
                            InactiveReason.KycVerifying.value
                    // LimitEntity checks the typed amount, parsed with toBigDecimalSafe, against
                    // the limits before tryLoadCard receives the result.
                    LimitEntity.apply(viewModel, amountToSum.toBigDecimalSafe())

                    viewModel.isBusy = false
                    view?.tryLoadCard(viewModel)
                }
            },
            object : JICommonNetworkErrorResponse {
                override fun onResponseError(error: ApiError) {
                    viewModel.isBusy = false
                    onError(error)
                }
            })
    }

    /**
     * The three requests start independently and are not chained, so the profile may arrive after
     * the wallets. isBusy is cleared straight away, not when they finish.
     */
    private fun init() {
        profileInteractor.getProfile(true, object : JICommonNetworkResponse<Profile> {
            override fun onResponseSuccess(profile: Profile?) {
                viewModel.operationKycVerificationViewModel.profile = profile
            }
        })
        commonWalletsInteractor.getCachedWallets(object : JICommonNetworkResponse<WalletResponse> {
            override fun onResponseSuccess(response: WalletResponse?) {
                updateWallets(response)
            }
        })
        // This asks for one wallet refresh. Its result is ignored here.
        commonWalletsInteractor.singleUpdate(object : JICommonNetworkResponse<Unit> {
            override fun onResponseSuccess(a: Unit) {
                // nothing to handle
            }
        })
        viewModel.isBusy = false
    }

    /**
     * The wallet list is filtered into viewModel first. Then the amount is re-applied and the
     * offer is requested for the selected wallet.
     */
    private fun updateWallets(walletResponse: WalletResponse?) {
        WalletsEntity.apply(viewModel, walletResponse?.wallets ?: emptyList())
        // The selection falls back to the first filtered wallet when none is chosen or the chosen
        // one is not in the list. Example: with filtered [A, B] and selected C, the selection
        // becomes A. With an empty filtered list the selection is left as it was, even if it is
        // null.
        if (!viewModel.filteredWallets.isNullOrEmpty() && (viewModel.selectedWallet == null || viewModel.filteredWallets!!.indexOf(
                viewModel.selectedWallet!!
            ) < 0)
        ) {
            viewModel.selectedWallet = viewModel.filteredWallets!![0]
        }
        view?.onWalletSelected(viewModel)
        view?.showCoinsCount(viewModel)
        AmountEntity.apply(viewModel)
        createLoadCardDataOffer()
    }

    /**
     * The default false lets setupAmountView build the amount view after the first wallet load.
     * Wallet changes pass true to skip it.
     */
    private fun createLoadCardDataOffer(isNewWallet: Boolean = false) {
        loadCardIteractor.getOfferData(viewModel, object : JICommonNetworkResponse<LoadCardDataResponse> {
            override fun onResponseSuccess(response: LoadCardDataResponse) {
                viewModel.loadCardDataResponse = response
                view?.showRate(viewModel)
                if (!isNewWallet)
                    view?.setupAmountView(viewModel)
                view?.showContent(viewModel)
            }
        }, object : JICommonNetworkErrorResponse {
            override fun onResponseError(error: ApiError) {
                onError(error)
            }
        })
    }

    override fun createPayoutCardOffer() {
        viewModel.isBusy = true

        // The request is built by the view from viewModel and kept there. If no view is attached,
        // createOffer gets null.
        viewModel.loadCardOfferRequest = view?.getLoadCardOfferRequest(viewModel)
        loadCardIteractor.createOffer(viewModel.cardType, viewModel.cardId, viewModel.loadCardOfferRequest,
            object : JICommonNetworkResponse<LoadCardOfferResponse> {
                override fun onResponseSuccess(response: LoadCardOfferResponse) {
                    viewModel.loadCardOfferResponse = response
                    // The limit from the response is stored in the KYC model, so the limit check
                    // below and the view can read it.
                    viewModel.operationKycVerificationViewModel.kycLimit = response.limit

                    if (response.possibleToExecute) {
                        showConfirmationScreen()
                    } else {
                        // The amount is sent as a Double, and a missing amountToSum counts as 0.0.
                        // isBusy is cleared once checkKycLimit has started, not when its callback
                        // later shows the KYC limit.
                        kycLimitInteractor.verifyKycLimitKycLevel(viewModel.operationKycVerificationViewModel,
                            viewModel.amountToSum?.toDouble() ?: 0.0,
                            object : JICommonNetworkResponse<OperationKycVerificationViewModel> {
                                override fun onResponseSuccess(model: OperationKycVerificationViewModel) {
                                    checkKycLimit {
                                        view?.showKycLimit(viewModel)
                                    }
                                    viewModel.isBusy = false
                                }
                            }, object : JICommonNetworkErrorResponse {
                                override fun onResponseError(error: ApiError) {
                                    viewModel.isBusy = false
                                }
                            })
                    }
                }
            }, object : JICommonNetworkErrorResponse {
                override fun onResponseError(error: ApiError) {
                    viewModel.isBusy = false
                    onError(error)
                }
            })
    }

    /**
     * This only delegates, giving createTransfer one entry point into offer creation.
     */
    internal fun makeTransfer() {
        createPayoutCardOffer()
    }

    /**
     * isBusy stays true when makeTransfer is reached. createPayoutCardOffer sets it again and
     * clears it on error or on the KYC path.
     */
    fun createTransfer() {
        if (viewModel.isBusy) return
        viewModel.isBusy = true

        // The profile is fetched fresh here, so the KYC check does not rely on the one cached by
        // init.
        profileInteractor.getSingleProfile(true, object : JICommonNetworkResponse<Profile> {
            override fun onResponseSuccess(profile: Profile?) {
                viewModel.operationKycVerificationViewModel.profile = profile

                operationKycVerificationInteractor.verifyOperationKycLevel(
                    viewModel.operationKycVerificationViewModel,
                    object : JICommonNetworkResponse<OperationKycVerificationViewModel> {
                        override fun onResponseSuccess(model: OperationKycVerificationViewModel) {
                            // Only None and Kyc1Required lead on to the transfer, and both take
                            // the same path. Any other reason frees the screen, loads the KYC
                            // model and shows the KYC prompt.
                            if (viewModel.operationKycVerificationViewModel.inactiveReason == InactiveReason.None) {
                                view?.showLoader()
                                makeTransfer()
                            } else if (viewModel.operationKycVerificationViewModel.inactiveReason == InactiveReason.Kyc1Required) {
                                view?.showLoader()
                                makeTransfer()
                            } else {
                                viewModel.isBusy = false
                                checkKycLimit {
                                    view?.showNeedKyc(viewModel)
                                }
                            }
                        }
                    }, object : JICommonNetworkErrorResponse {
                        override fun onResponseError(error: ApiError) {
                            viewModel.isBusy = false
                            onError(error)
                        }
                    })
            }
        })
    }

    internal fun showConfirmationScreen() {
        view?.showConfirm()
    }

    /**
     * Only a profile whose completed levels include KYC_1 loads the KYC2 model. A null profile, a
     * null list or a list without KYC_1 loads the KYC1 model. onLimitChecked runs only on success,
     * because neither request is given an error handler.
     */
    internal fun checkKycLimit(onLimitChecked: () -> Unit) {
        val profile = viewModel.operationKycVerificationViewModel.profile

        if (profile?.completedKycLevelList != null && profile.completedKycLevelList!!.contains(KycLevel.KYC_1)) {
            kyc2Interactor.getKyc2VerificationModel(
                viewModel.operationKycVerificationViewModel, object :
                    JICommonNetworkResponse<OperationKycVerificationViewModel> {
                    override fun onResponseSuccess(model: OperationKycVerificationViewModel) {
                        onLimitChecked()
                    }
                }
            )
        } else {
            kyc1Interactor.getKyc1VerificationModel(
                viewModel.operationKycVerificationViewModel,
                object : JICommonNetworkResponse<OperationKycVerificationViewModel> {
                    override fun onResponseSuccess(model: OperationKycVerificationViewModel) {
                        onLimitChecked()
                    }
                }
            )
        }
    }

}
