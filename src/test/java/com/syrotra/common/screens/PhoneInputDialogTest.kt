package com.syrotra.common.screens

import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.common.R
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.phones.data.db.PhoneEntity
import com.syrotra.common.phones.data.db.PhonesDB
import com.syrotra.common.screens.phoneInputDialog.data.dto.PhoneInputBackDto
import com.syrotra.common.screens.phoneInputDialog.presentation.PhoneInputBottomSheetDialog
import com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items.DividerItem
import com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items.PhoneItem
import com.syrotra.litesdk.LiteSdkHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** B7: the phone input sheet on an SDK screen lists the recent phones (Room PhonesDB, one row a number), filters them by
 * digits (typing is debounced, so the looper clock has to move) and hands the picked one back to the calling screen. */
@RunWith(RobolectricTestRunner::class)
class PhoneInputDialogTest {
    private val host = LiteSdkHost()

    @After
    fun stop() {
        host.stop()
        PhonesDB.destroyDataBase()
    }

    @Test
    fun recentPhonesAreListedFilteredAndPicked() {
        PhonesDB.destroyDataBase() // an earlier SDK test in the same JVM may have left its database and phones
        val activity = host.open(Screens.DASHBOARD)
        val dao = PhonesDB.getInstance(RuntimeEnvironment.getApplication()).phonesDao()
        dao.insertPhone(PhoneEntity("+447700900123", 1L))
        dao.insertPhone(PhoneEntity("+447700900123", 2L)) // the same number sent to again
        dao.insertPhone(PhoneEntity("+33612345678", 3L))
        assertEquals(1, dao.getPhones("4477").size)

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.syrotra_nav_host_fragment) as NavHostFragment
        val caller = navHost.navController.currentBackStackEntry!!
        navHost.navController.navigate(R.id.phoneInputDialog)
        var dialog: PhoneInputBottomSheetDialog? = null
        LiteSdkHost.awaitTimed {
            dialog = navHost.childFragmentManager.fragments.filterIsInstance<PhoneInputBottomSheetDialog>().firstOrNull()
            dialog?.view != null && dialog!!.viewModel.viewState.phonesFromLocalBd.value?.size == 2
        }
        dialog!!.requireView().findViewById<EditText>(R.id.etPhone).setText("+4477")
        val list = dialog!!.requireView().findViewById<RecyclerView>(R.id.phoneList)
        LiteSdkHost.awaitTimed { dialog!!.viewModel.viewState.searchedPhonesList.value?.size == 1 }
        val row = dialog!!.viewModel.viewState.allPhones.value!!.indexOfFirst { it is PhoneItem }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val divider = dialog!!.viewModel.viewState.allPhones.value!!.indexOfFirst { it is DividerItem }
        assertTrue(list.findViewHolderForAdapterPosition(divider)!!.itemView.height < 10) // a thin line under the recent phones
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        LiteSdkHost.awaitTimed { navHost.navController.currentDestination?.id == R.id.dashboardFragment && caller.savedStateHandle.contains(PhoneInputBackDto.KEY) }
        assertEquals("447700900123", caller.savedStateHandle.get<PhoneInputBackDto>(PhoneInputBackDto.KEY)!!.phone.filter { it.isDigit() })
    }
}
