package com.syrotra.common.screens

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.syrotra.common.R
import com.syrotra.common.domain.dto.AnalyticsKycPlatform
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.dto.Kyc1InitDto
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.dto.OndatoFlow
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.IdentityVerificationHelpDialog
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.IdentityVerificationHelpViewModel
import com.syrotra.common.screens.identityVerification.startDialog.presentation.IdentityVerificationStartDialog
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment
import com.syrotra.common.screens.operationResult.presentation.kyc1Ondato.IdentityVerificationPendingDialog
import com.syrotra.litesdk.LiteSdkHost
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** B5: identity verification (KYC1) on an SDK screen, for a user with KYC 0 only, on the wallet server. */
@RunWith(RobolectricTestRunner::class)
class IdentityVerificationTest {
    private val host = LiteSdkHost("+447700900123") // Ben: KYC 0 only

    @After
    fun stop() = host.stop()

    /** The help sheet, opened the way the SDK's screens open it (ARG_INIT: the flow), and its start button tapped. */
    private fun startFromHelp(flow: OndatoFlow, platform: AnalyticsKycPlatform): NavHostFragment {
        val activity = host.open(Screens.DASHBOARD)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.syrotra_nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(R.id.identityVerificationHelpDialog,
            bundleOf(IdentityVerificationHelpDialog.ARG_INIT to Kyc1InitDto(flow, platform)))
        var help: IdentityVerificationHelpDialog? = null
        LiteSdkHost.awaitTimed {
            help = navHost.childFragmentManager.fragments.filterIsInstance<IdentityVerificationHelpDialog>().firstOrNull()
            help?.view != null
        }
        help!!.requireView().findViewById<View>(R.id.btnStartIdentityVerification).performClick()
        return navHost
    }

    /** The Ondato SDK (stand-in) runs its session; the SDK registers its identification id and the identity goes to review. */
    @Test
    fun ondatoSessionSendsTheIdentityToReview() {
        val navHost = startFromHelp(OndatoFlow.Iban, AnalyticsKycPlatform.IBAN)
        var ondato: AlertDialog? = null
        LiteSdkHost.awaitTimed { ondato = ShadowAlertDialog.getLatestAlertDialog(); ondato?.isShowing == true }
        ondato!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        LiteSdkHost.awaitTimed { navHost.navController.currentDestination?.id == R.id.dashboardFragment }
        // in review (approved once the review time is over)
        assertTrue(host.get("v1/kyc/identity")["status"].asString in setOf("SENT_TO_PROVIDER", "APPROVED"))
    }

    /** The common flow's Ondato session (started on the help view model, which no screen here does) ends on the result
     * screen: the identity is pending review; done leaves it. */
    @Test
    fun commonOndatoSessionShowsThePendingResult() {
        val activity = host.open(Screens.DASHBOARD)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.syrotra_nav_host_fragment) as NavHostFragment
        ViewModelProvider(activity)[IdentityVerificationHelpViewModel::class.java].startOndatoKyc(activity, OndatoFlow.Common)
        var ondato: AlertDialog? = null
        LiteSdkHost.awaitTimed { ondato = ShadowAlertDialog.getLatestAlertDialog(); ondato?.isShowing == true }
        ondato!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var pending: IdentityVerificationPendingDialog? = null
        LiteSdkHost.awaitTimed {
            val screen = navHost.childFragmentManager.primaryNavigationFragment as? OperationResultFragment
            pending = screen?.childFragmentManager?.fragments?.filterIsInstance<IdentityVerificationPendingDialog>()?.firstOrNull()
            pending?.view != null
        }
        pending!!.requireView().findViewById<View>(R.id.done).performClick()
        LiteSdkHost.awaitTimed { navHost.navController.currentDestination?.id == R.id.dashboardFragment }
        assertTrue(host.get("v1/kyc/identity")["status"].asString in setOf("SENT_TO_PROVIDER", "APPROVED"))
    }

    /** Other flows go through the start sheet, which has the server send the verification link. */
    @Test
    fun startSheetSendsTheVerificationLink() {
        val navHost = startFromHelp(OndatoFlow.Common, AnalyticsKycPlatform.COMMON)
        var start: IdentityVerificationStartDialog? = null
        LiteSdkHost.awaitTimed {
            start = navHost.childFragmentManager.fragments.filterIsInstance<IdentityVerificationStartDialog>().firstOrNull()
            start?.view != null
        }
        start!!.requireView().findViewById<View>(R.id.btnStartIdentityVerification).performClick()
        LiteSdkHost.awaitTimed { navHost.navController.currentDestination?.id == R.id.dashboardFragment }
        assertEquals("INCOMPLETE", host.get("v1/kyc/identity")["status"].asString)
        // the mailed link, opened in the browser, is the identity check: in review, then verified; a wrong or used code is refused
        val code = host.server.lastCode()
        fun open(code: String) = OkHttpClient().newCall(Request.Builder().url(host.server.baseUrl() + "ondato/c-1002?check=identity&code=" + code)
            .build()).execute().use { it.code }
        assertEquals(listOf(400, 200, 400), listOf(open("wrong"), open(code), open(code)))
        assertEquals("SENT_TO_PROVIDER", host.get("v1/kyc/identity")["status"].asString)
        LiteSdkHost.await { host.get("v1/kyc/identity")["status"].asString == "APPROVED" }
    }
}
