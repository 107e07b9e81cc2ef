/*
 * Drives the lite SDK's own screens end to end under Robolectric. Each test builds a LiteSdkHost,
 * which signs in against the local wallet server and starts CommonSDKActivity on one Screens
 * value. The test then taps views and checks the navigation destination, the views, and what the
 * server holds afterwards. The host is kept in a field so the @After method can tear it down.
 * await and awaitTimed pump the main looper while network answers arrive on other threads. Many
 * checks read the server through host.get, so they test what was saved and not only what the
 * screen shows.
 */
package com.syrotra.litesdk

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import com.syrotra.litesdk.screens.twoStepAuthentication.settings.presentation.TwoStepAuthenticationSettingsFragment
import com.syrotra.litesdk.screens.verificationLevels.presentation.kycLevelView.presentation.KycLevelView

/** The lite SDK's own screens (B17 onboarding, B18 proof of residence, B19 verification levels, B20 two-step authentication, B21 information dialog), each opened through the README's host snippet on the wallet stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiteSdkJobsTest {
    /**
     * Null until open runs; if a test fails before that, the safe call in stop does nothing.
     */
    private var host: LiteSdkHost? = null

    /**
     * Runs after every test, passed or failed: it destroys the activity, stops the server and
     * clears SyrotraLiteSDK.INSTANCE and SyrotraCommon.INSTANCE, so the next test's getInstance
     * starts from scratch.
     */
    @After
    fun stop() {
        host?.stop()
    }

    /**
     * Each call makes a new host with its own server, signed in as login; tests pass another login
     * where they need that user's data.
     */
    private fun open(screen: Screens, login: String = "+491701234567"): CommonSDKActivity =
        LiteSdkHost(login).also { host = it }.open(screen)

    /**
     * The id of the nav destination now shown, or null when there is none; tests compare it with
     * R.id destinations.
     */
    private fun CommonSDKActivity.at(): Int? = navController.currentDestination?.id

    /**
     * Clicks run listeners at once, but navigation and posted work wait on the main looper; idling
     * it lets the next assertion see the new state.
     */
    private fun CommonSDKActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Picking a level moves on at once; the goal page keeps submit disabled until a goal is
     * picked, then success leads to the dashboard.
     */
    @Test
    fun onboardingKnowledgeLevelThenGoalThenSignUpSuccess() {
        val activity = open(Screens.REGISTRATION)
        assertEquals(R.id.onboardingKnowledgeLevel, activity.at())
        activity.tap(R.id.tvNewbie)
        assertEquals(R.id.onboardingAppGoal, activity.at())
        assertFalse(activity.findViewById<View>(R.id.btnSubmit).isEnabled)
        activity.tap(R.id.tvInvest)
        assertTrue(activity.findViewById<View>(R.id.btnSubmit).isEnabled)
        activity.tap(R.id.btnSubmit)
        assertEquals(R.id.signUpSuccessFragment, activity.at())
        activity.tap(R.id.tvContinue)
        assertEquals(R.id.dashboardFragment, activity.at())
    }

    @Test
    fun proofOfResidenceSavesTheAddressThenAsksForIdentity() {
        val activity = open(Screens.PROOF_OF_RESIDENCE, "+33612345678")
        assertEquals(R.id.proofOfResidenceSetAddressFragment, activity.at())
        // The click repeats inside await until a dialog shows, because the country list may only
        // open once its data has arrived.
        LiteSdkHost.await { activity.findViewById<View>(R.id.etCountryOfResidence).performClick(); ShadowDialog.getLatestDialog()?.isShowing == true }
        val countries = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the list's row at position 1; the test expects that row to be France and the
        // server to store it as FR.
        countries.listView.performItemClick(null, 1, 1)
        ShadowLooper.idleMainLooper()
        assertEquals("France", activity.findViewById<EditText>(R.id.etCountryOfResidence).text.toString())
        activity.findViewById<EditText>(R.id.etCity).setText("Lyon")
        activity.findViewById<EditText>(R.id.etStreetAddress).setText("1 Rue de la Paix")
        activity.findViewById<EditText>(R.id.etZipCode).setText("69001")
        activity.tap(R.id.tvConfirm)
        // Confirm sends the address over the network, so the test waits for the next destination
        // instead of checking straight away.
        LiteSdkHost.await { activity.at() == R.id.identityVerificationHelpDialog }
        val profile = host!!.get("v1/customer/profile")
        assertEquals("Lyon", profile["residenceCity"].asString)
        assertEquals("FR", profile["residenceCountry"].asString)

        // reopen closes the first activity and builds a new one, so the fields can only be filled
        // from what the server sends back.
        val again = host!!.reopen(Screens.PROOF_OF_RESIDENCE) // the saved country shows again
        LiteSdkHost.await { again.findViewById<EditText>(R.id.etCountryOfResidence).text.toString() == "France" }
        LiteSdkHost.await { again.findViewById<EditText>(R.id.etStreetAddress).text.toString() == "1 Rue de la Paix" } // and the rest of the address
        assertEquals("69001", again.findViewById<EditText>(R.id.etZipCode).text.toString())
    }

    @Test
    fun informationDialogSaysAuthenticatorAppIsComingSoon() {
        val activity = open(Screens.TWO_FA)
        activity.tap(R.id.llGoogleAuthentication)
        assertEquals(R.id.informationDialog, activity.at())
        // The dialog lives in the nav host's child fragment manager, one level below the
        // activity's fragments; single fails on none or several.
        val dialog = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().single()
        val title = dialog.requireDialog().findViewById<TextView>(R.id.title)
        // The title is the failure message, so a mismatch shows the actual text.
        assertTrue(title.text.toString(), title.text.endsWith("..."))
        dialog.requireDialog().findViewById<View>(R.id.close).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.twoStepAuthenticationSettingsFragment, activity.at())
    }

    @Test
    fun verificationLevelsShowContactAndIdentityDoneAndResidenceToStart() {
        val activity = open(Screens.VERIFICATION_LEVELS)
        assertEquals(R.id.verificationLevelsFragment, activity.at())
        val contact = activity.findViewById<KycLevelView>(R.id.contact_kyc_level)
        val identity = activity.findViewById<KycLevelView>(R.id.identity_kyc_level)
        val residence = activity.findViewById<KycLevelView>(R.id.residence_kyc_level)
        // Waits until the views are bound from the server's answer; contact and identity then show
        // as done, residence offers its start button.
        LiteSdkHost.await { contact.binding.title.text.isNotEmpty() && identity.binding.space.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, contact.binding.space.visibility)
        assertEquals(View.VISIBLE, residence.binding.startVerificationButton.visibility)
        assertEquals(View.GONE, identity.binding.startVerificationButton.visibility)
    }

    @Test
    fun twoStepAuthenticationOnThenOffWithTheMailedCodeThenChangeEmail() {
        val activity = open(Screens.TWO_FA)
        val switch = activity.findViewById<CompoundButton>(R.id.switchEmail)!!
        // The settings fragment is reached through the nav host's primary fragment so its view
        // model can be read.
        val screen = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .primaryNavigationFragment as TwoStepAuthenticationSettingsFragment
        // The switch is tapped only once the profile is loaded; the first tap turns two-step
        // authentication on with no code asked.
        LiteSdkHost.await { screen.viewModel.viewState.profile.value != null }
        activity.tap(R.id.switchEmail)
        LiteSdkHost.await { screen.viewModel.viewState.profile.value?.enabled2FA == true }
        assertTrue(host!!.get("v1/customer/profile")["enabled2FA"].asBoolean && switch.isChecked)

        activity.tap(R.id.switchEmail)
        // Turning it off opens the code sheet; the server mails a code, which lastCode returns.
        LiteSdkHost.await { activity.at() == R.id.twoFAPinCodeDialog && ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        val code = host!!.server.lastCode()
        // Each digit moves up one, 9 wrapping to 0, so "1290" becomes "2301"; every digit differs,
        // so the code is wrong whatever it was.
        val wrong = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        sheet.findViewById<EditText>(R.id.etPinCode).setText(wrong) // a refused code: the server's message on the sheet
        LiteSdkHost.await { texts(sheet.window!!.decorView).any { it.contains("Wrong confirmation code") } }
        assertTrue(host!!.get("v1/customer/profile")["enabled2FA"].asBoolean)
        sheet.findViewById<EditText>(R.id.etPinCode).setText(code)
        // No button is tapped: entering the right code is expected to submit it, and the wait ends
        // once the server says off, the switch is unchecked and the sheet is closed.
        LiteSdkHost.await { host!!.get("v1/customer/profile")["enabled2FA"]?.asBoolean == false && !switch.isChecked && !sheet.isShowing }

        activity.tap(R.id.llChangeEmail) // change e-mail: the server takes the new address
        assertEquals(R.id.changeEmailFragment, activity.at())
        activity.findViewById<EditText>(R.id.etNewEmail).setText("anna.new@example.test")
        activity.tap(R.id.tvSaveChanges)
        LiteSdkHost.await { host!!.get("v1/customer/profile")["email"].asString == "anna.new@example.test" }
    }

    /**
     * Collects text depth-first: a TextView (EditText included) gives its own text, a ViewGroup
     * its children's in order, any other view an empty list.
     */
    private fun texts(v: View): List<String> =
        (v as? TextView)?.let { listOf(it.text.toString()) } ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
}
