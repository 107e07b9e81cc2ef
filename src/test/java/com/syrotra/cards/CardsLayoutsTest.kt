package com.syrotra.cards

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import org.robolectric.RuntimeEnvironment
import androidx.core.graphics.ColorUtils
import androidx.viewbinding.ViewBinding
import com.syrotra.cards.screens.main.presentation.changePin.pinView.CardPinCodeView
import com.syrotra.common.presentation.SyrotraCommon
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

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

    private fun inflater(): LayoutInflater {
        SyrotraCommon.appContext = RuntimeEnvironment.getApplication()
        return LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light))
    }

    /** The layout inflated and laid out on a 360dp wide phone. */
    private fun laidOut(layout: Int): View {
        val root = inflater().inflate(layout, null)
        val width = (360 * root.resources.displayMetrics.density).toInt()
        root.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        return root
    }

    /** Where a view stands in its layout's root: left, top, right, bottom. */
    private fun View.box(id: Int): IntArray {
        var view = findViewById<View>(id)!!
        val (w, h) = view.width to view.height
        var x = 0; var y = 0
        while (view !== this) { x += view.left; y += view.top; view = view.parent as View }
        return intArrayOf(x, y, x + w, y + h)
    }

    /** The Kokard identity, address and signature checks head their step with "1 Document  2 Photo  3 Selfie" in one line, each number before its name. */
    @Test
    fun kokardCheckStepsReadInOrderAboveTheStep() {
        for (layout in listOf(R.layout.fragment_kokard_identity_verificaiton, R.layout.fragment_kokard_residence_verificaiton, R.layout.fragment_kokard_esign_verificaiton)) {
            val root = laidOut(layout)
            val steps = listOf(R.id.tvOne, R.id.tvDocument, R.id.tvTwo, R.id.tvPhoto, R.id.tvThree, R.id.tvSelfie).map { root.box(it) }
            val name = root.resources.getResourceEntryName(layout)
            assertTrue(name, steps.zipWithNext().all { (a, b) -> a[2] <= b[0] && b[1] < a[3] && a[1] < b[3] })
            assertTrue(name, steps.all { it[3] <= root.box(R.id.flContainer)[1] })
        }
    }

    /** The first screen of a flow (card number, SMS code of change PIN or secret phrase, Kokard PIN code) fills the first segment of its progress, not the last. */
    @Test
    fun firstStepOfAFlowFillsTheFirstProgressSegment() {
        for (layout in listOf(R.layout.fragment_walletto_activation, R.layout.fragment_walletto_change_pin_confirm_code, R.layout.fragment_walletto_change_secret_phrase_confirm_pin_code, R.layout.fragment_kokard_confirm_pin_code)) {
            val root = laidOut(layout)
            assertTrue(root.resources.getResourceEntryName(layout), root.box(R.id.vProgressIndicator1)[2] <= root.box(R.id.vProgressDivider1)[0])
        }
    }

    /** Each title stands over its own text and field (a question over its answer, the new PIN over its repeat), the button last. */
    @Test
    fun titlesStandOverTheirTexts() {
        val screens = mapOf(
            R.layout.fragment_kokard_sequrity_question to listOf(R.id.tvHelp, R.id.tvQuestion, R.id.tilAnswer, R.id.tvContinue),
            R.layout.dialog_change_card_pin to listOf(R.id.label, R.id.enterPinLabel, R.id.newPinSet, R.id.confirmPinLabel, R.id.confirmPinSet),
            R.layout.fragment_kokard_identity_data to listOf(R.id.tilFirstName, R.id.tilLastName, R.id.tilDateOfBirth, R.id.tilCountryResidence, R.id.btnConfirm),
            R.layout.full_pack_view to listOf(R.id.title, R.id.subtitle, R.id.appTitle, R.id.appSubtitle, R.id.atmTitle, R.id.atmSubtitle, R.id.countriesTitle, R.id.countriesSubtitle, R.id.priceFull, R.id.fullChangePack),
            R.layout.virtual_pack_view to listOf(R.id.title, R.id.subtitle, R.id.appTitle, R.id.appSubtitle, R.id.countriesTitle, R.id.countriesSubtitle, R.id.priceVirtual, R.id.virtualChangePack),
            R.layout.fragment_kokard_lock_info to listOf(R.id.btnClose, R.id.applyDiscountHint, R.id.btnGotIt)
        )
        for ((layout, order) in screens) {
            val root = laidOut(layout)
            val tops = order.map { root.box(it)[1] }
            assertTrue(root.resources.getResourceEntryName(layout) + " $tops", tops.zipWithNext().all { (a, b) -> a < b })
        }
    }

    /** Views of one line stand side by side, in reading order: a gender's icon before its title, the PIN dots, "•••• ••••" then the typed digits, cursor and empty cells, a plan's amount before its currency, the pack's icon, title and Change card. */
    @Test
    fun rowsReadSideBySide() {
        val rows = mapOf(
            R.layout.item_gender to listOf(R.id.tvIcon, R.id.tvTitle),
            R.layout.view_card_pin_code to listOf(R.id.ivPin1, R.id.ivPin2, R.id.ivPin3, R.id.ivPin4, R.id.ivPin5, R.id.ivPin6),
            R.layout.dialog_card_num to listOf(R.id.pan, R.id.cardNum1, R.id.cardNum8, R.id.animatedPan, R.id.pan1, R.id.pan2, R.id.pan3, R.id.pan4, R.id.pan5, R.id.pan6, R.id.pan7, R.id.pan8),
            R.layout.fragment_kokard_order_payment to listOf(R.id.mounthlyAmountLeft, R.id.mounthlyCurrencyLeft, R.id.mounthlyAmountRight, R.id.mounthlyCurrencyRight),
            R.layout.fragment_order_card_identity to listOf(R.id.icCard, R.id.packTitle, R.id.changePackBtn)
        )
        for ((layout, order) in rows) {
            val root = laidOut(layout)
            val boxes = order.map { root.box(it) }
            val name = root.resources.getResourceEntryName(layout)
            assertTrue(name, boxes.zipWithNext().all { (a, b) -> a[2] <= b[0] && b[1] < a[3] && a[1] < b[3] } && boxes.last()[2] <= root.width)
        }
        val pack = laidOut(R.layout.fragment_order_card_identity)
        assertTrue(pack.box(R.id.packTitle)[3] <= pack.box(R.id.packPrice)[1])
        val card = laidOut(R.layout.dialog_card_num)
        assertTrue(card.box(R.id.pann)[3] <= card.box(R.id.pan)[1])
    }

    /** What the code hides or shows with a container lies inside it: a plan's title and price in its block (all under flPlans while plans load), each Kokard step's Start in its "new" block and its resend in its "wrong" block. */
    @Test
    fun hiddenContainersHoldTheirViews() {
        val screens = mapOf(
            R.layout.fragment_kokard_order_payment to mapOf(
                R.id.flPlans to listOf(R.id.llLeftPlan, R.id.llRightPlan),
                R.id.llLeftPlan to listOf(R.id.tvLeftTitle, R.id.mounthlyAmountLeft, R.id.mounthlyCurrencyLeft, R.id.amountLeft),
                R.id.llRightPlan to listOf(R.id.tvRightTitle, R.id.mounthlyAmountRight, R.id.mounthlyCurrencyRight, R.id.amountRight)),
            R.layout.fragment_kokard_apply to mapOf(
                R.id.llIdentityNew to listOf(R.id.tvIdentitySubmitDocumentsBtn, R.id.btnIdentityStartNew),
                R.id.llIdentityWrong to listOf(R.id.tvIdentityResubmitDocumentsStatusText, R.id.tvIdentityResubmitDocumentsBtn),
                R.id.llResidenceNew to listOf(R.id.tvResidenceSubmitDocumentsBtn, R.id.btnResidenceStartNew),
                R.id.llIResidenceWrong to listOf(R.id.tvResidenceResubmitDocumentsStatusText, R.id.tvResidenceResubmitDocumentsBtn),
                R.id.llESignNew to listOf(R.id.tvESignSubmitDocumentsBtn, R.id.btnESignStartNew),
                R.id.llESignWrong to listOf(R.id.tvESignResubmitDocumentsStatusText, R.id.tvESignResubmitDocumentsBtn))
        )
        for ((layout, containers) in screens) {
            val root = laidOut(layout)
            for ((container, views) in containers) {
                val holder = root.findViewById<View>(container)
                for (id in views) {
                    val ancestors = generateSequence(root.findViewById<View>(id).parent) { it.parent }
                    assertTrue(root.resources.getResourceEntryName(id), ancestors.any { it === holder })
                }
            }
        }
    }

    /** CardPinCodeView widens ivPinBack (FrameLayout params) behind the dots as digits are typed. */
    @Test
    fun pinBackgroundGrowsAsDigitsAreTyped() {
        val pin = CardPinCodeView(inflater().context)
        pin.setPin("12")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(pin.findViewById<View>(R.id.ivPinBack).layoutParams.width > 0)
    }

    @Test
    fun everyCardsBindingInflatesItsLayout() {
        val inflater = inflater()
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

    /** A disabled button (pay-in's Buy, top-up's pay, Send for review) has a white label: readable (4.5:1) on a grey told apart from the enabled blue. */
    @Test
    fun disabledButtonKeepsItsWhiteLabelReadable() {
        val background = RuntimeEnvironment.getApplication().getDrawable(R.drawable.cards_button_background)!!
        fun colour(vararg state: Int) = (background.apply { setState(state) }.current as ColorDrawable).color
        val disabled = colour()
        assertNotEquals(colour(android.R.attr.state_enabled), disabled)
        assertTrue(ColorUtils.calculateContrast(Color.WHITE, disabled) >= 4.5)
    }

    /** The old price under a promo code (WELCOME10) is struck through by a thin line across its middle, not covered. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun strikethroughLeavesTheOldPriceReadable() {
        val bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)
        RuntimeEnvironment.getApplication().getDrawable(R.drawable.strikethrough_foreground)!!.apply { setBounds(0, 0, 100, 40) }.draw(Canvas(bitmap))
        val inked = (0 until 40).filter { Color.alpha(bitmap.getPixel(50, it)) != 0 }
        assertTrue("$inked", inked.isNotEmpty() && inked.all { it in 17..22 })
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
