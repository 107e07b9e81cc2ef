/*
 * Declares the fragment-level injection surface for the cards screens under the PerFragment scope.
 * Through CardsActivityComponent it also inherits CardsSyrotraComponent. As a result, one fragment
 * component instance can inject these fragments and dialogs, inject CardInfoView and
 * CardStatusDialog, and hand out CardActivationPresenter and CardsApiInterfaces. Each inject
 * overload fills the @Inject members of one screen type, and a screen is injected only through the
 * overload for its own class. The region markers only group overloads, and Dagger ignores both
 * them and the parameter names.
 */
package com.syrotra.cards.di

import com.syrotra.cards.screens.applyFlow.esign.presentation.KokardESignVerificationDialog
import com.syrotra.cards.screens.applyFlow.identity.presentation.KokardIdentityVerificationBottomSheetDialog
import com.syrotra.cards.screens.applyFlow.identity.presentation.fragments.TakePhotoFragment
import com.syrotra.cards.screens.applyFlow.residence.presentation.KokardResidenceVerificationBottomSheetDialog
import com.syrotra.cards.screens.details.presentation.CardDetailsBottomSheetDialog
import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.presentation.KokardConfirmPinCodeFragment
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.presentation.CreateKokardPinCodeFragment
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinSuccess.presentation.CreateKokardPinSuccessFragment
import com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.presentation.KokardSequrityQuestionFragment
import com.syrotra.cards.screens.kyc1.increaseLimits.presentation.IncreaseLimitsFragment
import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.presentation.ChooseQuestionFragment
import com.syrotra.cards.screens.orderCard.presentation.ChooseGenderBottomSheetDialog
import com.syrotra.cards.screens.orderCard.chooseOccupation.presentation.ChooseOccupationBottomSheetDialog
import com.syrotra.cards.screens.kyc1.identityPhoto.presentation.IdentityPhotoBottomSheetDialog
import com.syrotra.cards.screens.kyc1.eSignaturePhoto.presentation.ESignaturePhotoBottomSheetDialog
import com.syrotra.cards.screens.loadCard.presentation.LoadCardConfirmationFragment
import com.syrotra.cards.screens.loadCard.presentation.LoadCardFragment
import com.syrotra.cards.screens.main.presentation.CardsFragment
import com.syrotra.cards.screens.main.presentation.changePin.ChangeCardPinFragment
import com.syrotra.cards.screens.main.presentation.kokardPacks.KokardPacksFragment
import com.syrotra.cards.screens.orderCard.chooseCountry.presentation.ChooseCountryBottomSheetDialog
import com.syrotra.cards.screens.orderCard.payment.presentation.CardPaymentFragment
import com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.CardPaymentConfirmFragment
import com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.cardPaymentSuccess.CardPaymentSuccessFragment
import com.syrotra.cards.screens.orderCard.selectCard.presentation.CardOrderSelectionFragment
import com.syrotra.cards.screens.orderCard.selectCard.presentation.wallettoCardHelp.OrderWallettoCardHelpBottomSheetDialog
import com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.WallettoIdentityVerificationBottomSheetDialog
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.presentation.WallettoOrderAddressFragment
import com.syrotra.cards.screens.orderFlow.payment.presentation.KokardPaymentFragment
import com.syrotra.cards.screens.orderFlow.success.presentation.KokardOrderSuccessFragment
import com.syrotra.cards.screens.presentation.KokardApplyFragment
import com.syrotra.cards.screens.wallettoCardActivation.createPinSuccess.presentation.WallettoCreatePinCodeSuccessFragment
import com.syrotra.cards.screens.wallettoCardActivation.updatePinSuccess.presentation.WallettoUpdatePinCodeSuccessFragment
import com.syrotra.common.di.CommonFragmentComponent
import com.syrotra.common.di.scopes.PerFragment

/**
 * A binding annotated PerFragment is created once per instance of the component that implements
 * this interface, while unscoped bindings are created anew on each request.
 */
@PerFragment
interface CardsFragmentComponent :
    CardsActivityComponent,
    CommonFragmentComponent {

    //region KYC
    fun inject(fragment: KokardIdentityVerificationBottomSheetDialog)
    fun inject(fragment: TakePhotoFragment)
    fun inject(fragment: KokardResidenceVerificationBottomSheetDialog)
    fun inject(fragment: KokardESignVerificationDialog)
    //endregion

    //region CARDS
    fun inject(fragment: CardsFragment)
    /**
     * Overloads are resolved by the argument's declared type, so a subclass passed as
     * KokardApplyFragment gets only the members declared in KokardApplyFragment and its
     * supertypes, not its own.
     */
    fun inject(fragment: KokardApplyFragment)
    fun inject(fragment: CardDetailsBottomSheetDialog)
    //endregion

    //region ORDERING
    fun inject(fragment: KokardPacksFragment)
    /**
     * Parameter names vary here and below, but Dagger matches overloads only by type, and Kotlin
     * rejects two overloads with the same parameter type.
     */
    fun inject(chooseCountryBottomSheetDialog: ChooseCountryBottomSheetDialog)
    fun inject(fragment: CardPaymentFragment)
    fun inject(fragment: KokardOrderSuccessFragment)
    fun inject(fragment: CardPaymentConfirmFragment)
    fun inject(fragment: CardPaymentSuccessFragment)
    fun inject(fragment: KokardPaymentFragment)
    //endregion

    //region ACTIVATION
    fun inject(fragment: CreateKokardPinCodeFragment)
    fun inject(fragment: WallettoCreatePinCodeSuccessFragment)
    fun inject(fragment: CreateKokardPinSuccessFragment)
    fun inject(fragment: KokardConfirmPinCodeFragment)
    fun inject(fragment: KokardSequrityQuestionFragment)
    //endregion

    //region TOP UP
    fun inject(fragment: LoadCardFragment)
    fun inject(fragment: LoadCardConfirmationFragment)
    //endregion

    //region OTHER
    fun inject(changeCardPinFragment: ChangeCardPinFragment)
    //endregion

    //region walletto
    fun inject(wallettoIdentityVerificationDialog: WallettoIdentityVerificationBottomSheetDialog)
    /**
     * Each dialog and fragment is injected only if its own class has an overload here, so a screen
     * type that is not listed cannot be passed to inject.
     */
    fun inject(fragment: CardOrderSelectionFragment)
    fun inject(fragment: OrderWallettoCardHelpBottomSheetDialog)
    fun inject(fragment: WallettoOrderAddressFragment)
    fun inject(fragment: WallettoUpdatePinCodeSuccessFragment)
    //endregion

    //region templates
    fun inject(fragment: IncreaseLimitsFragment)
    /**
     * These types come from the kyc1, orderCard and kokardCardActivation packages, and grouping
     * them under this region has no effect on the generated code.
     */
    fun inject(fragment: ChooseQuestionFragment)
    fun inject(fragment: ChooseGenderBottomSheetDialog)
    fun inject(fragment: ChooseOccupationBottomSheetDialog)
    fun inject(fragment: IdentityPhotoBottomSheetDialog)
    fun inject(fragment: ESignaturePhotoBottomSheetDialog)
    //endregion
}
