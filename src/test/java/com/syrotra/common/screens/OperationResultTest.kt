/*
 * Sends the SDK's nav host straight to the operation result destination, with an exchange success
 * result in the arguments bundle. The test then polls until the result fragment has shown its
 * success sheet as a child fragment. It checks that the loader help text is hidden, that the sheet
 * shows the title, the primary amount with a plus sign and the secondary amount, and that tapping
 * done finishes the whole activity.
 */
package com.syrotra.common.screens

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.syrotra.common.R
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.screens.operationResult.domain.dto.CommonOperationResult
import com.syrotra.common.screens.operationResult.domain.dto.OperationResultData
import com.syrotra.common.screens.operationResult.domain.dto.ResultStyle
import com.syrotra.common.screens.operationResult.presentation.OperationResultFeature
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment
import com.syrotra.common.screens.operationResult.presentation.successNew.OperationSuccessNewDialog
import com.syrotra.litesdk.LiteSdkHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** B8: an operation's result screen on the SDK shows the success sheet with its amounts; done leaves the SDK screen. */
@RunWith(RobolectricTestRunner::class)
class OperationResultTest {
    private val host = LiteSdkHost()

    @After
    fun stop() = host.stop()

    @Test
    fun successResultShowsAmountsAndDoneClosesTheSdk() {
        val activity = host.open(Screens.DASHBOARD)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.syrotra_nav_host_fragment) as NavHostFragment
        val result = CommonOperationResult(
            feature = OperationResultFeature.Exchange,
            successData = OperationResultData(title = "Exchanged", subtitle = "BTC to ETH", primaryAmount = BigDecimal("0.5"),
                primaryCurrency = "ETH", secondaryAmount = BigDecimal("12.5"), secondaryCurrency = "EUR", style = ResultStyle.Income)
        )
        // The result is passed under the fragment's own argument key, and navigating by
        // destination id throws if that id is not in the current graph.
        navHost.navController.navigate(R.id.operationResultFragment, bundleOf(OperationResultFragment.ARG_COMMON_OPERATION_RESULT to result))
        var sheet: OperationSuccessNewDialog? = null
        LiteSdkHost.awaitTimed {
            // The safe cast and safe calls make the poll return false instead of throwing while
            // the destination or its sheet is still being created.
            val screen = navHost.childFragmentManager.primaryNavigationFragment as? OperationResultFragment
            sheet = screen?.childFragmentManager?.fragments?.filterIsInstance<OperationSuccessNewDialog>()?.firstOrNull()
            sheet?.view != null
        }
        val view = sheet!!.requireView()
        assertFalse((navHost.childFragmentManager.primaryNavigationFragment as OperationResultFragment).requireView().findViewById<TextView>(R.id.tvLoaderHelp).isShown)
        assertEquals("Exchanged", view.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Only the prefix is checked, so the text that follows the number, such as the currency,
        // can vary.
        assertTrue(view.findViewById<TextView>(R.id.tvAmount).text.toString().startsWith("+ 0.5"))
        assertTrue(view.findViewById<TextView>(R.id.tvSecondaryAmount).text.toString().startsWith("12.5"))
        view.findViewById<TextView>(R.id.done).performClick()
        // Done finishes the activity itself, not just the sheet or the result destination.
        LiteSdkHost.awaitTimed { activity.isFinishing }
    }
}
