/*
 * Checks the rules the lite screens keep, using the same LiteSdkHost setup. Each test opens one
 * screen as a chosen user, drives it with tap, and checks view state and the error texts on
 * screen. It also checks, through host.get, whether the server was changed. The host field lets
 * @After stop the server and clear the SDK instances between tests.
 */
package com.syrotra.litesdk

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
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

/** Rules of the lite screens: onboarding choices, the residence address checks, two-step authentication's state. */
@RunWith(RobolectricTestRunner::class)
class LiteSdkRulesTest {
    private var host: LiteSdkHost? = null

    @After
    fun stop() {
        host?.stop()
    }

    private fun open(screen: Screens, login: String = "+491701234567"): CommonSDKActivity =
        LiteSdkHost(login).also { host = it }.open(screen)

    /**
     * The !! makes a missing id fail at the tap itself, before any click runs.
     */
    private fun CommonSDKActivity.tap(id: Int) {
        findViewById<View>(id)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Pre-order search: the root is tested first, then each child subtree in order; the first
     * match wins, null if none.
     */
    private fun find(v: View, match: (View) -> Boolean): View? = if (match(v)) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    /** The error bar's text, if one shows. */
    private fun CommonSDKActivity.shows(text: String) = find(window.decorView) { (it as? TextView)?.text?.toString() == text } != null

    /**
     * The second tap on a goal unchooses it, so submit is disabled again. Drawables from one
     * resource share a ConstantState, so equal states mean tvNewbie was reset to its unchosen
     * background.
     */
    @Test
    fun aGoalTappedTwiceIsUnchosenAndGoingBackClearsTheLevel() {
        val activity = open(Screens.REGISTRATION)
        activity.tap(R.id.tvNewbie)
        activity.tap(R.id.tvInvest)
        activity.tap(R.id.tvInvest)
        assertFalse(activity.findViewById<View>(R.id.btnSubmit)!!.isEnabled)

        activity.tap(R.id.ivBack)
        assertEquals(R.id.onboardingKnowledgeLevel, activity.navController.currentDestination?.id)
        val unchosen = ContextCompat.getDrawable(activity, R.drawable.round16_darkterim_80)!!.constantState
        assertEquals(unchosen, activity.findViewById<View>(R.id.tvNewbie)!!.background.constantState)
    }

    /**
     * With an empty form the country error shows first; with country, city and street set but no
     * zip code, the zip error shows instead.
     */
    @Test
    fun addressIsCheckedFieldByFieldAndNothingIsSentUntilComplete() {
        val activity = open(Screens.PROOF_OF_RESIDENCE, "+33612345678")
        activity.tap(R.id.tvConfirm)
        assertTrue(activity.shows(activity.getString(R.string.residence_country_empty_error)))

        LiteSdkHost.await { activity.findViewById<View>(R.id.etCountryOfResidence)!!.performClick(); ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        activity.findViewById<EditText>(R.id.etCity)!!.setText("Berlin")
        activity.findViewById<EditText>(R.id.etStreetAddress)!!.setText("Unter den Linden 1")
        activity.tap(R.id.tvConfirm)
        // awaitTimed moves the looper's clock on, so delayed work that shows the error can run.
        LiteSdkHost.awaitTimed { activity.shows(activity.getString(R.string.residence_zip_code_empty_error)) }
        // A missing field counts the same as JSON null: the city must not have reached the server.
        assertTrue(host!!.get("v1/customer/profile")["residenceCity"]?.isJsonNull ?: true)
    }

    /**
     * This user starts with two-step authentication on; tapping unchecks the switch and opens the
     * sheet, and closing the sheet must put it back.
     */
    @Test
    fun closingTheCodeSheetLeavesTwoStepAuthenticationOn() {
        val activity = open(Screens.TWO_FA, "+447700900123")
        val switch = activity.findViewById<CompoundButton>(R.id.switchEmail)!!
        LiteSdkHost.await { switch.isChecked }
        activity.tap(R.id.switchEmail)
        LiteSdkHost.await { ShadowDialog.getLatestDialog()?.isShowing == true && !switch.isChecked }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivClose).performClick()
        LiteSdkHost.await { switch.isChecked && activity.navController.currentDestination?.id == R.id.twoStepAuthenticationSettingsFragment }
        assertTrue(host!!.get("v1/customer/profile")["enabled2FA"].asBoolean)
    }
}
