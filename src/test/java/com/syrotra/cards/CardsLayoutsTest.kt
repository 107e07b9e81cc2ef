package com.syrotra.cards

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import com.syrotra.common.presentation.SyrotraCommon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every cards screen inflates its layout through its view binding, whose bind() throws when a view
 * it needs is missing: so each cards layout must carry the ids and view types of its binding.
 */
@RunWith(RobolectricTestRunner::class)
class CardsLayoutsTest {
    /** CardStatusDialog (in fragment_cards_main) injects itself from SyrotraCards as it inflates: the SDK's context first. */
    @After
    fun stop() {
        SyrotraCards.INSTANCE = null
    }

    @Test
    fun everyCardsBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val inflater = LayoutInflater.from(context)
        SyrotraCommon.appContext = RuntimeEnvironment.getApplication()
        val failures = BINDINGS.mapNotNull { name ->
            try {
                val cls = Class.forName("com.syrotra.cards.databinding.$name")
                val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                binding.root
                null
            } catch (e: ClassNotFoundException) {
                null // a binding left out of the build with its screen
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e).message}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    private companion object {
        val BINDINGS = listOf(
            "DialogCardDetailsBinding",
            "DialogCardNumBinding",
            "DialogCardSettingsBinding",
            "DialogCardStatusBinding",
            "DialogChangeCardPinBinding",
            "DialogKokardUnderReviewDialogBinding",
            "DialogLoadCardLimitBinding",
            "DialogLoadCardZeroBalanceTopupLayoutBinding",
            "DialogPromoCodeInputBinding",
            "FragmentBlockCardBinding",
            "FragmentCardHistoryDetailsBinding",
            "FragmentCardOrderCancellationBinding",
            "FragmentCardOrderSelectionBinding",
            "FragmentCardPaymentBinding",
            "FragmentCardPaymentConfirmBinding",
            "FragmentCardPaymentPendingIdentityBinding",
            "FragmentCardsInfoBinding",
            "FragmentCardsMainBinding",
            "FragmentChooseCountryBinding",
            "FragmentChooseGenderBinding",
            "FragmentChooseOccupationBinding",
            "FragmentChooseQuestionBinding",
            "FragmentCreateKokardPinSuccessBinding",
            "FragmentIdentityPhotoTakeDocumentBinding",
            "FragmentIdentityPhotoTakeSelfieBinding",
            "FragmentIdentityVerificaitonSelectDocumentBinding",
            "FragmentIdentityVerificaitonTakePhotoBinding",
            "FragmentIdentityVerificaitonTakeSelfieBinding",
            "FragmentIncreaseLimitsBinding",
            "FragmentIncreaseLimitsInfoBinding",
            "FragmentKokardApplyBinding",
            "FragmentKokardCardInfoBinding",
            "FragmentKokardConfirmPinCodeBinding",
            "FragmentKokardCreatePinCodeBinding",
            "FragmentKokardDeliveryOptionsBinding",
            "FragmentKokardEsignTakeSelfieBinding",
            "FragmentKokardEsignVerificaitonBinding",
            "FragmentKokardEsignaturePhotoBinding",
            "FragmentKokardIdentityDataBinding",
            "FragmentKokardIdentityIdNumberBinding",
            "FragmentKokardIdentityPhotoBinding",
            "FragmentKokardIdentityVerificaitonBinding",
            "FragmentKokardKyc1UnderReviewBinding",
            "FragmentKokardLockInfoBinding",
            "FragmentKokardOrderPaymentBinding",
            "FragmentKokardOrderSuccessBinding",
            "FragmentKokardPacksBinding",
            "FragmentKokardPlanInfoBinding",
            "FragmentKokardResidenceDataBinding",
            "FragmentKokardResidenceDocumentPickerBinding",
            "FragmentKokardResidenceVerificaitonBinding",
            "FragmentKokardResidenceVerificaitonTakePhotoBinding",
            "FragmentKokardSequrityQuestionBinding",
            "FragmentLoadCardBinding",
            "FragmentLoadCardConfirmBinding",
            "FragmentOperationResultBinding",
            "FragmentOrderCardIdentityBinding",
            "FragmentOrderWallettoCardAddressBinding",
            "FragmentOrderWallettoCardHelpBinding",
            "FragmentTermsOfTheOfferBinding",
            "FragmentVirtualCardActivationSuccessBinding",
            "FragmentVirtualCardInProgressBinding",
            "FragmentVirtualCardPaymentBinding",
            "FragmentVirtualCardPaymentConfirmBinding",
            "FragmentVirtualCardPaymentSuccessBinding",
            "FragmentWallettoActivationBinding",
            "FragmentWallettoCardPaymentSuccessBinding",
            "FragmentWallettoChangePinConfirmCodeBinding",
            "FragmentWallettoChangeSecretPhraseConfirmPinCodeBinding",
            "FragmentWallettoConfirmPinCodeBinding",
            "FragmentWallettoCreatePinCodeBinding",
            "FragmentWallettoCreatePinCodeSuccessBinding",
            "FragmentWallettoIdentitySelectDocumentBinding",
            "FragmentWallettoIdentitySuccessBinding",
            "FragmentWallettoIdentityVerificationBinding",
            "FragmentWallettoPersonalDetailsBinding",
            "FragmentWallettoSetPinCodeBinding",
            "FragmentWallettoSetSequrePasswordBinding",
            "FragmentWallettoUpdatePinCodeSuccessBinding",
            "FragmentWallettoUpdateSecretPhraseBinding",
            "FragmentWallettoUpdateSecretPhraseSuccessBinding",
            "FullPackViewBinding",
            "ItemCardSettingsBinding",
            "ItemCardSettingsCancelBinding",
            "ItemCardTariffBinding",
            "ItemCountryBinding",
            "ItemGenderBinding",
            "ItemSequrityQuestionBinding",
            "ViewCardBinding",
            "ViewCardPinCodeBinding",
            "ViewSmallCardViewBinding",
            "ViewSmallestCardViewBinding",
            "VirtualPackViewBinding"
        )
    }
}
