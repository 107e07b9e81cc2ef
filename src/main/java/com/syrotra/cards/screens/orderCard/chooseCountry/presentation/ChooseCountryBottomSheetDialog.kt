/*
 * Shows a bottom sheet listing countries with a search field and reports the tapped country to a
 * callback supplied by the host. The host sets type and calls setCallback first; type is read once
 * in setup, so it must be set before the view is created. onViewCreated wires the cancel button,
 * the list adapter and the search watcher, then asks the injected presenter to load countries of
 * that type. The presenter pushes filtered results back through updateCountries, which hands them
 * to the adapter. Each keystroke in the search field runs the presenter's filter again.
 */
package com.syrotra.cards.screens.orderCard.chooseCountry.presentation

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.WithPresenterCommonBottomSheetDialog
import com.syrotra.common.data.api.country.CountriesTypeFilter
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.domain.dto.StatusBarKind

import javax.inject.Inject

class ChooseCountryBottomSheetDialog : WithPresenterCommonBottomSheetDialog(), ChooseCountryContract.View {
    /**
     * The recycler view serves as the container view the base dialog asks for; because it goes
     * through requireView, it can only be read after onCreateView has returned a view.
     */
    override val containerView: View get() = requireView().findViewById(R.id.recyclerView)
    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    interface ChooseCountryDialogCallback {
        fun onCountrySelected(country: ServerCountry?)
    }

    private var callback: ChooseCountryDialogCallback? = null
    var type: CountriesTypeFilter = CountriesTypeFilter.ALL

    fun setCallback(callback: ChooseCountryDialogCallback?) {
        this.callback = callback
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.fragment_choose_country, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        requireView().findViewById<AppCompatImageView>(R.id.ivCancel).setOnClickListener { dismissAllowingStateLoss() }
        // The adapter is built before presenter.init so that results reaching updateCountries have
        // an adapter to go to. A tap forwards the country, which may be null, to the host callback
        // and then closes the sheet.
        adapter = CountryAdapter(object : CountryAdapter.CountryAdapterCallback {
            override fun onItemClicked(country: ServerCountry?) {
                callback?.onCountrySelected(country)
                dismissAllowingStateLoss()
            }
        })

        requireView().findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Every text change filters the loaded list again, using the presenter's case-insensitive
        // substring match on country names.
        requireView().findViewById<EditText>(R.id.etSearch)?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                presenter.search(s.toString())
            }
        })

        presenter.init(type)
    }

    override val commonPresenter: ICommonPresenter<*> get() = presenter

    override fun attachViewToPresenter() {
        presenter.attachView(this@ChooseCountryBottomSheetDialog)
    }

    @Inject
    lateinit var presenter: ChooseCountryPresenter

    override fun doInject() {
        dialogComponent().inject(this)
    }

    private var adapter: CountryAdapter? = null

    override fun updateCountries(viewModel: ChooseCountryViewModel) {
        // Until setup has created the adapter, this call does nothing.
        adapter?.updateItems(viewModel.filteredCountries)
    }
}
