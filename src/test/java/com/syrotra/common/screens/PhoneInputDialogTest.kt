package com.syrotra.common.screens

import android.Manifest
import android.graphics.Rect
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.common.R
import com.syrotra.common.databinding.ItemPhoneInputContactBinding
import com.syrotra.common.databinding.ItemPhoneInputPhoneBinding
import com.syrotra.common.databinding.ViewPhoneBinding
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.phones.data.db.PhoneEntity
import com.syrotra.common.phones.data.db.PhonesDB
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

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

    /** Allowing contacts access on the sheet: the system prompt pauses the screen, and once the user has granted it and
     * the screen is back, the access panel is gone. */
    @Test
    fun contactsAccessGrantedInThePromptHidesTheAccessPanel() {
        val screen = Robolectric.buildActivity(CommonSDKActivity::class.java, host.start(Screens.DASHBOARD)).setup()
        try {
            val navHost = screen.get().supportFragmentManager.findFragmentById(R.id.syrotra_nav_host_fragment) as NavHostFragment
            navHost.navController.navigate(R.id.phoneInputDialog)
            var dialog: PhoneInputBottomSheetDialog? = null
            LiteSdkHost.awaitTimed {
                dialog = navHost.childFragmentManager.fragments.filterIsInstance<PhoneInputBottomSheetDialog>().firstOrNull()
                dialog?.view != null && dialog!!.viewModel.viewState.hasContactPermission.value == false
            }
            val panel = dialog!!.requireView().findViewById<View>(R.id.llContactsAccess)
            assertEquals(View.VISIBLE, panel.visibility)
            dialog!!.requireView().findViewById<View>(R.id.btnAllowContactsAccess).performClick()
            repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } // the prompt is up, the user has not answered yet
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
            screen.pause().resume()
            LiteSdkHost.awaitTimed { panel.visibility == View.GONE }
        } finally {
            screen.pause().stop().destroy()
        }
    }

    /** Phone rows (the picker's recent number and contact, the chosen recipient): the avatar at the start, the two texts
     * beside it, one over the other, so no row's avatar stands under its texts heading the next one. */
    @Test
    fun phoneRowsHaveTheAvatarBesideTheirTexts() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light))
        val rows = listOf(
            ItemPhoneInputPhoneBinding.inflate(inflater).root to listOf(R.id.userAvatar, R.id.name, R.id.phone),
            ItemPhoneInputContactBinding.inflate(inflater).root to listOf(R.id.userAvatar, R.id.name, R.id.phone),
            ViewPhoneBinding.inflate(inflater).root to listOf(R.id.ivIcon, R.id.tvCountry, R.id.tvPhone))
        for ((row, ids) in rows) {
            ids.drop(1).forEach { row.findViewById<TextView>(it).text = "+33 6 12 34 56 78" }
            row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            row.layout(0, 0, 1080, row.measuredHeight)
            val (avatar, first, second) = ids.map { id -> row.findViewById<View>(id).let { Rect(0, 0, it.width, it.height).apply { (row as ViewGroup).offsetDescendantRectToMyCoords(it, this) } } }
            assertTrue("$avatar beside $first", avatar.right < first.left && avatar.right < second.left)
            assertTrue("$first over $second beside $avatar", first.bottom <= second.top && first.top < avatar.bottom && second.bottom > avatar.top)
        }
    }
}
