/*
 * Drives the level-0 verification sheet in a Robolectric-hosted SDK activity that is opened on the
 * verification levels screen. Both tests reach the sheet the same way: they click the contact
 * level's start button, then poll the screen fragment's child fragment manager until the sheet,
 * found by its tag, has a view and a server country in its view model. The first test fills in the
 * names, confirms, and reads the profile back through the SDK's profile interactor to check what
 * was saved. The second test sends a raw tap to the country field and counts the picker dialogs
 * that open.
 */
package com.syrotra.common.screens

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.syrotra.common.R
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.screens.countrypicker.CountryPickerDialog
import com.syrotra.common.screens.kyc_0.presentation.KYC0BottomSheetDialog
import com.syrotra.litesdk.LiteSdkHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B3: KYC level 0 (name and country) on an SDK screen, for a user without KYC, saved to the wallet server. */
@RunWith(RobolectricTestRunner::class)
class Kyc0DialogTest {
    /**
     * A new instance is built for each test method, so each test gets its own host, and the
     * argument picks which user is signed in.
     */
    private val host = LiteSdkHost("+33612345678") // Chloe: no KYC yet

    @After
    fun stop() = host.stop()

    @Test
    fun nameAndCountryCompleteKycLevel0() {
        val activity = host.open(Screens.VERIFICATION_LEVELS)
        // The sheet is added to this fragment's child fragment manager, which is why the lookups
        // below search there and not in the activity.
        val screen: Fragment = host.screen()!!
        val contact = activity.findViewById<android.view.View>(R.id.contact_kyc_level)
        // The button is looked up inside the contact level's container, because the other levels'
        // views may hold buttons with the same id.
        contact.findViewById<android.view.View>(R.id.startVerificationButton).performClick() // the contact level's Start verification
        var dialog: KYC0BottomSheetDialog? = null
        // The block runs again until it returns true, and assigning dialog inside it keeps the
        // last lookup for use after the wait.
        LiteSdkHost.awaitTimed {
            dialog = screen.childFragmentManager.findFragmentByTag("KYC0BottomSheetDialog") as KYC0BottomSheetDialog?
            dialog?.view != null && dialog!!.presenter.viewModel.serverCountry != null // countries and profile loaded: first listed country preset
        }
        // requireView throws if there is no view, so this call is safe only because the wait above
        // checked that the view is not null.
        val view = dialog!!.requireView()
        view.findViewById<EditText>(R.id.etFirstName).setText("Chloe")
        view.findViewById<EditText>(R.id.etLastName).setText("Martin")
        // Only the names are typed, so the country sent on confirm is the one preset while
        // loading.
        view.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        LiteSdkHost.awaitTimed { !contact.findViewById<android.view.View>(R.id.startVerificationButton).isShown } // the level shows done

        var profile: Profile? = null
        // The callback only stores the result, so the wait below polls until the profile arrives.
        SyrotraCommon.INSTANCE!!.profileInteractor.getProfile(false, JICommonNetworkResponse { profile = it })
        LiteSdkHost.awaitTimed { profile != null }
        assertEquals("Martin", profile!!.lastName)
        // DE is expected because the test never touched the country field and left it at its
        // preset.
        assertEquals("DE", profile!!.residenceCountry)
        // Level 0 must appear among the completed levels once the server has accepted the names
        // and country.
        assertTrue(profile!!.completedKycLevelList.contains(KycLevel.KYC_0))
    }

    /** The country field is a picker, not a text field: with the focus on the name, one tap opens one country picker. */
    @Test
    fun countryFieldOpensItsPickerOnTheFirstTap() {
        val activity = host.open(Screens.VERIFICATION_LEVELS)
        val screen: Fragment = host.screen()!!
        activity.findViewById<android.view.View>(R.id.contact_kyc_level).findViewById<android.view.View>(R.id.startVerificationButton).performClick()
        var dialog: KYC0BottomSheetDialog? = null
        LiteSdkHost.awaitTimed {
            dialog = screen.childFragmentManager.findFragmentByTag("KYC0BottomSheetDialog") as KYC0BottomSheetDialog?
            dialog?.view != null && dialog!!.presenter.viewModel.serverCountry != null
        }
        val view = dialog!!.requireView()
        // requestFocus returns true only if the focus really moved, which puts the name field in
        // focus before the tap below.
        assertTrue(view.findViewById<EditText>(R.id.etFirstName).requestFocus()) // the user has typed the name
        val country = view.findViewById<EditText>(R.id.etCountry)
        // A DOWN and then an UP at the field's centre make one real tap through the touch path,
        // where performClick would skip the focus handling that this test checks.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            country.dispatchTouchEvent(MotionEvent.obtain(now, now, action, country.width / 2f, country.height / 2f, 0))
        }
        LiteSdkHost.awaitTimed { screen.childFragmentManager.fragments.any { it is CountryPickerDialog } }
        // The wait stops at the first picker, and counting afterwards makes a tap that opens two
        // pickers fail.
        assertEquals(1, screen.childFragmentManager.fragments.count { it is CountryPickerDialog })
    }
}
