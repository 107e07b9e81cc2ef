/*
 * Checks how the SDK's KYC limit interactor rates an amount against the level-1 limit fetched from
 * the server, then shows the KYC sheet for that reason. The private check helper turns the
 * callback-style interactor into a blocking call and returns the reason found in the view model
 * handed to its callback. The test loads the profile and the limits, builds a view model with
 * level 0 marked done, and tries the limit itself and one cent above it. It then shows the sheet
 * on the current navigation fragment and checks the sheet's title and that its button runs the
 * proceed callback.
 */
package com.syrotra.common.screens

import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.syrotra.common.R
import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.kyc.limits.KycLimitsResponse
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.OperationKycVerificationViewModel
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.screens.kycdialog.presentation.KycBottomSheetDialog
import com.syrotra.common.utils.KYC_VerificationHelper
import com.syrotra.litesdk.LiteSdkHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B4: the wallet server's KYC limits decide an operation's KYC status; over the limit the KYC sheet asks for the next level. */
@RunWith(RobolectricTestRunner::class)
class KycStatusTest {
    private val host = LiteSdkHost() // Anna: KYC 0 and 1

    @After
    fun stop() = host.stop()

    /**
     * Returns the reason from the view model passed to the callback, which may be a different
     * object from vm.
     */
    private fun check(vm: OperationKycVerificationViewModel, amount: Double): InactiveReason {
        var done: OperationKycVerificationViewModel? = null
        SyrotraCommon.INSTANCE!!.kycLimitInteractor.verifyKycLimitKycLevel(vm, amount, JICommonNetworkResponse { done = it })
        LiteSdkHost.awaitTimed { done != null }
        return done!!.inactiveReason
    }

    @Test
    fun overTheKyc1LimitTheSheetAsksForKyc2() {
        val activity = host.open(Screens.DASHBOARD)
        val sdk = SyrotraCommon.INSTANCE!!
        var profile: Profile? = null
        var limits: KycLimitsResponse? = null
        sdk.profileInteractor.getProfile(false, JICommonNetworkResponse { profile = it })
        // This overload takes only a callback and returns the server's limits, unlike the
        // three-argument call in check.
        sdk.kycLimitInteractor.verifyKycLimitKycLevel(JICommonNetworkResponse<KycLimitsResponse> { limits = it })
        // Both requests are sent before a single shared wait, which holds until both callbacks
        // have stored their results.
        LiteSdkHost.awaitTimed { profile != null && limits != null }
        val vm = OperationKycVerificationViewModel(profile = profile, kycLimit = limits!!.limits!!.kyc1Limit, kyc0Completed = true)
        val limit = vm.kycLimit!!.value!!.toDouble() // in the user's primary currency
        // An amount equal to the limit still passes, so the comparison includes the limit, and the
        // next line shows that 0.01 more turns the reason into Kyc2Required.
        assertEquals(InactiveReason.None, check(vm, limit))
        assertEquals(InactiveReason.Kyc2Required, check(vm, limit + 0.01))

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.syrotra_nav_host_fragment) as NavHostFragment
        val screen = navHost.childFragmentManager.primaryNavigationFragment!!
        var proceeded = false
        // The lambda only sets proceeded, so the final wait proves that the sheet's button calls
        // it.
        KYC_VerificationHelper.showKycDialog(screen.childFragmentManager, vm.inactiveReason, null) { proceeded = true }
        var sheet: KycBottomSheetDialog? = null
        LiteSdkHost.awaitTimed {
            sheet = screen.childFragmentManager.findFragmentByTag("kycDialog") as KycBottomSheetDialog?
            sheet?.view != null
        }
        val view = sheet!!.requireView()
        // The title is compared with the resolved string resource for Kyc2Required, so the test
        // follows translations instead of fixed text.
        assertEquals(activity.getString(InactiveReason.Kyc2Required.dialogTitleRes), view.findViewById<TextView>(R.id.kycDialogTitle).text.toString())
        view.findViewById<Button>(R.id.kycDialogButton).performClick()
        LiteSdkHost.awaitTimed { proceeded }
    }
}
