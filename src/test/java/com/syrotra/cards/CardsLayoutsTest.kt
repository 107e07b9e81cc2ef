/*
 * Inflates the cards module's layouts and drawables on Robolectric, with no screen or server, to
 * check what the compiler cannot. It checks that each generated view binding finds its views and
 * that the first step of a flow fills its first progress segment. It also checks that two
 * drawables meet their visual rules. inflater sets SyrotraCommon.appContext before anything is
 * inflated. The After hook clears SyrotraCards.INSTANCE so that nothing set there during one test
 * carries into the next.
 */
package com.syrotra.cards

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import org.robolectric.RuntimeEnvironment
import androidx.core.graphics.ColorUtils
import androidx.viewbinding.ViewBinding
import com.syrotra.common.presentation.SyrotraCommon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        // Runs after every test, including a failed one, so the next test starts with no
        // SyrotraCards instance.
        SyrotraCards.INSTANCE = null
    }

    private fun inflater(): LayoutInflater {
        // Set before anything is inflated, so views that reach for the common SDK's context while
        // inflating find one.
        SyrotraCommon.appContext = RuntimeEnvironment.getApplication()
        // A Material Components theme is used because Material widgets fail to inflate under a
        // theme that lacks it.
        return LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light))
    }

    /** The layout inflated and laid out on a 360dp wide phone. */
    private fun laidOut(layout: Int): View {
        val root = inflater().inflate(layout, null)
        // 360 dp in pixels, so at density 2.0 the width is 720 px; the height is left unspecified,
        // so the root takes the height its content asks for.
        val width = (360 * root.resources.displayMetrics.density).toInt()
        root.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        // Laying out at the measured size gives every child its left and top, which box reads.
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        return root
    }

    /** Where a view stands in its layout's root: left, top, right, bottom. */
    private fun View.box(id: Int): IntArray {
        var view = findViewById<View>(id)!!
        // The width and height are taken before view is reassigned to its parents.
        val (w, h) = view.width to view.height
        var x = 0; var y = 0
        // Sums the offsets from the view up through its parents to this root; a view outside this
        // root's tree would reach a null parent and the cast would throw.
        while (view !== this) { x += view.left; y += view.top; view = view.parent as View }
        return intArrayOf(x, y, x + w, y + h)
    }

    /** The first screen of a flow (card number, SMS code of change PIN or secret phrase, Kokard PIN code) fills the first segment of its progress, not the last. */
    @Test
    fun firstStepOfAFlowFillsTheFirstProgressSegment() {
        for (layout in listOf(R.layout.fragment_walletto_activation, R.layout.fragment_walletto_change_pin_confirm_code, R.layout.fragment_walletto_change_secret_phrase_confirm_pin_code, R.layout.fragment_kokard_confirm_pin_code)) {
            val root = laidOut(layout)
            // Index 2 is the indicator's right edge and index 0 the divider's left edge, so the
            // filled part must end at or before the first divider; the layout's name is the
            // failure message.
            assertTrue(root.resources.getResourceEntryName(layout), root.box(R.id.vProgressIndicator1)[2] <= root.box(R.id.vProgressDivider1)[0])
        }
    }

    @Test
    fun everyCardsBindingInflatesItsLayout() {
        val inflater = inflater()
        // Loads each name by reflection and calls its static inflate(LayoutInflater), which
        // generated bindings provide and which runs bind() with its view lookups; mapNotNull keeps
        // only the failure messages.
        val failures = BINDINGS.mapNotNull { name ->
            try {
                val cls = Class.forName("com.syrotra.cards.databinding.$name")
                val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                // Touches the root so the binding is used; inflate would already have thrown if a
                // view was missing.
                binding.root
                null
            } catch (e: ClassNotFoundException) {
                null // a binding left out of the build with its screen
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e).message}"
            }
        }
        // A reflective call wraps whatever inflate throws in an InvocationTargetException, which
        // is why the cause's message is reported; comparing the whole list shows every failing
        // binding at once.
        assertEquals(emptyList<String>(), failures)
    }

    /** A disabled button (pay-in's Buy, top-up's pay, Send for review) has a white label: readable (4.5:1) on a grey told apart from the enabled blue. */
    @Test
    fun disabledButtonKeepsItsWhiteLabelReadable() {
        val background = RuntimeEnvironment.getApplication().getDrawable(R.drawable.cards_button_background)!!
        // Sets the drawable to the given states and reads the colour of the layer it then shows;
        // the empty state set stands for disabled, since state_enabled is absent from it.
        fun colour(vararg state: Int) = (background.apply { setState(state) }.current as ColorDrawable).color
        val disabled = colour()
        assertNotEquals(colour(android.R.attr.state_enabled), disabled)
        // calculateContrast throws when the background colour is not opaque, so the disabled grey
        // must be fully opaque for this check to run.
        assertTrue(ColorUtils.calculateContrast(Color.WHITE, disabled) >= 4.5)
    }

    /** The old price under a promo code (WELCOME10) is struck through by a thin line across its middle, not covered. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun strikethroughLeavesTheOldPriceReadable() {
        val bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)
        // Draws the drawable into an empty 100 × 40 bitmap, then scans the middle column, x = 50,
        // from top to bottom for any pixel with ink.
        RuntimeEnvironment.getApplication().getDrawable(R.drawable.strikethrough_foreground)!!.apply { setBounds(0, 0, 100, 40) }.draw(Canvas(bitmap))
        val inked = (0 until 40).filter { Color.alpha(bitmap.getPixel(50, it)) != 0 }
        // Rows 17 to 22 are the band around row 20, the middle of 40. Ink above or below that
        // band, or no ink at all, fails the test and prints the rows found.
        assertTrue("$inked", inked.isNotEmpty() && inked.all { it in 17..22 })
    }

    private companion object {
        /**
         * Binding class names as view binding generates them from layout file names; a name that
         * matches no class is skipped as absent rather than failing.
         */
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
