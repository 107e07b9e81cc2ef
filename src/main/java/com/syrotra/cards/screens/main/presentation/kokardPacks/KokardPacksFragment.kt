/*
 * Fragment that shows the two pack options with their prices and stores which pack the user taps.
 * After dependencies are injected and the layout is inflated, it calls presenter.init(), which
 * loads the prices and later hands them back through setPrices. Each tap on a pack card writes a
 * boolean under one shared-preference key, so the last choice overwrites any earlier one.
 */
package com.syrotra.cards.screens.main.presentation.kokardPacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.preference.PreferenceManager

import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.WithPresenterCommonFragment
import com.syrotra.common.domain.dto.Amount
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.ServerPrice
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.SyrotraCommon
import javax.inject.Inject

class KokardPacksFragment : WithPresenterCommonFragment(), KokardPacksContract.View {
    @Inject
    lateinit var presenter: KokardPacksPresenter

    companion object {
        /**
         * Preference key shared with any code that reads the chosen tariff: true means full pack
         * and false means virtual pack.
         */
        const val SHARED_PREFERENCE_PACK_SELECTED_TARIFF = "SHARED_PREFERENCE_PACK_SELECTED_TARIFF"
    }

    /**
     * @param isFullPackTariff = true - selected full pack ; false - selected virtual pack
     */
    private fun saveToPreference(isFullPackTariff: Boolean) {
        // apply() writes in the background, so a reader that runs straight after a tap may briefly
        // still see the old value.
        PreferenceManager.getDefaultSharedPreferences(SyrotraCommon.appContext).edit().putBoolean(SHARED_PREFERENCE_PACK_SELECTED_TARIFF, isFullPackTariff).apply()
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override fun doInject() {
        fragmentComponent().inject(this)
    }

    override val commonPresenter: ICommonPresenter<*> get() = presenter

    override fun kindOfStatusBar() = StatusBarKind.White

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_kokard_packs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the price request. The result comes back asynchronously through setPrices, so the
        // price text views must already exist, which is why this runs in onViewCreated.
        presenter.init()
        // Each lookup is nullable and uses ?., so a layout without that id simply gets no click
        // handler.
        requireView().findViewById<ImageView?>(R.id.ivBack)?.setOnClickListener { onBackPressed() }
        // choose full pack
        requireView().findViewById<View?>(R.id.fullpackView)?.setOnClickListener {
            saveToPreference(true)
        }
        // choose virtual pack
        requireView().findViewById<View?>(R.id.virtualPackView)?.setOnClickListener {
            saveToPreference(false)
        }
    }

    /**
     * Each ServerPrice is turned into an Amount so that value and currency are formatted together,
     * for example one price per text view.
     */
    override fun setPrices(plasticPrice: ServerPrice, virtualPrice: ServerPrice) {
        requireView().findViewById<TextView?>(R.id.priceFull)?.text =
            Amount(plasticPrice.value, plasticPrice.currency).getFormattedWithCurrency(true)
        requireView().findViewById<TextView?>(R.id.priceVirtual)?.text =
            Amount(virtualPrice.value, virtualPrice.currency).getFormattedWithCurrency(true)
    }
}
