/*
 * Shows a searchable bottom-sheet list of server countries and reports the one the user taps. The
 * caller supplies the list through setCountryList, which pins the profile's country on top, and a
 * starting query through newInstance's "country" argument. Both must be in place before
 * onViewCreated builds the adapter and the search field. Typing refilters the same list the
 * adapter holds, so the adapter only needs notifyDataSetChanged. A tap stores the country and
 * dismisses; onDismiss passes it to the target fragment and the listener, and onDestroy writes it
 * into the previous back stack entry's saved state.
 */
package com.syrotra.common.screens.countrypicker

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.common.R
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetDialog
import com.syrotra.common.utils.ViewUtils
import com.syrotra.common.utils.setOnSingleClickListener
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.emoji.widget.EmojiAppCompatEditText
import androidx.fragment.app.Fragment

class CountryPickerDialog : CommonBottomSheetDialog() {
    /**
     * Value handed out on dismiss and destroy; when the sheet is closed with the cancel icon it
     * keeps its earlier value, null unless a caller set it.
     */
    var country: ServerCountry? = null
    private var countryPicker: CountryPicker? = null
    private var prefixEnd = false
    private var countries: List<ServerCountry>? = null
    /**
     * Country matching the profile, kept out of countries by setCountryList and inserted at index
     * 0 of the list shown.
     */
    private var firstCountry: ServerCountry? = null
    /**
     * Initial query from the "country" argument; setSearchEditText puts it into the search field.
     */
    private var searchCountry: String? = null
    private lateinit var adapter: CountriesAdapter
    private lateinit var onCountryPickerListener: CountryPickerView.OnItemClickListener
    /**
     * Same list instance the adapter was built with; search mutates it in place so
     * notifyDataSetChanged is enough, while assigning a new list here would not reach the adapter.
     */
    private lateinit var searchResults: MutableList<ServerCountry>
    private var countryCallback: CountryPickerDialogListener? = null

    /**
     * Only stores the choice and closes the sheet; delivery to callers happens in onDismiss and
     * onDestroy.
     */
    private fun onCountryClicked(country: ServerCountry) {
        this.country = country
        ViewUtils.closeKeyboard(
            requireContext(),
            countryCodePickerSearchBottom
        )

        dismiss()
    }

    /**
     * Rebuilds results from countries on every text change. Example: query "an", firstCountry
     * France, countries [Germany, Spain, Japan]: the filter keeps Germany and Japan, sortCountries
     * orders them, then France is inserted first.
     */
    private fun search(searchQuery: String) {
        searchResults.clear()
        searchResults.addAll(
            countries?.filter { it.name.contains(searchQuery, ignoreCase = true) }
                ?: ArrayList()
        )
        countryPicker?.sortCountries(searchResults)
        // The profile's country stays on top whenever it matches the query
        firstCountry?.let {
            if (it.name?.contains(searchQuery, ignoreCase = true) == true)
                searchResults.add(0, it)
        }
        adapter.notifyDataSetChanged()
    }

    private fun setSearchEditText() {
        // The watcher is attached before setText so the initial query already filters the list
        // when the sheet opens.
        countryCodePickerSearchBottom?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                search(editable.toString())
            }
        })

        countryCodePickerSearchBottom?.setText(searchCountry)

        // Cursor goes to the trimmed length, e.g. "Spain " (6 chars) puts it at 5, before the
        // trailing space.
        countryCodePickerSearchBottom?.setSelection(countryCodePickerSearchBottom.text.toString().trim().length)
        countryCodePickerSearchBottom?.requestFocus()
        ViewUtils.openKeyboard(
            countryCodePickerSearchBottom
        )
    }

    /**
     * Reads countries and firstCountry once, so setCountryList or setFirstCountry has to run
     * before the view is created to shape the first list.
     */
    private fun setupRecyclerView() {
        searchResults = ArrayList()
        searchResults.addAll(countries ?: ArrayList())
        firstCountry?.let { searchResults.add(0, it) }
        adapter = CountriesAdapter(
        searchResults, firstCountry?.name, onCountryPickerListener, prefixEnd)
        countriesRecyclerView?.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        countriesRecyclerView?.layoutManager = layoutManager
        countriesRecyclerView?.adapter = adapter
    }

    private fun setupViews() {
        // The layout holds two search bars; this sheet shows only the bottom one.
        topSearch?.visibility = View.GONE
        bottomSearch?.visibility = View.VISIBLE
        // Closes without setting country, so the listeners receive whatever country already holds.
        ivCancel?.setOnSingleClickListener { dismissAllowingStateLoss() }
        countryPicker = CountryPicker.Builder()
            .sortBy(CountryPickerSortType.SORT_BY_NAME)
            .build()
        prefixEnd = false

        // Must be assigned before setupRecyclerView, which hands it to the adapter.
        onCountryPickerListener = object : CountryPickerView.OnItemClickListener {
            override fun onItemClicked(country: ServerCountry) {
                onCountryClicked(country)
            }
        }
        setupRecyclerView()
        setSearchEditText()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is required; newInstance always supplies it, so a dialog created without
        // arguments throws here.
        if (arguments != null && arguments?.containsKey("country") == true)
            searchCountry = arguments?.getString("country")
        else throw IllegalArgumentException("inactiveReason not passed")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_country_picker, container, false)
    }

    /**
     * findNavController throws if this fragment is not hosted by a navigation graph.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Hands the picked country back to the previous navigation destination
        findNavController().previousBackStackEntry?.savedStateHandle?.set("PhoneInputBackDto", country)
    }

    /**
     * The target fragment, if set, receives RESULT_OK with the country under "country", and
     * countryCallback is called; both run on every dismissal, cancel included.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val intent = Intent()
        intent.putExtra("country", country)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        countryCallback?.onCountrySelected(country)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Example: profile country "FR" and list [DE, FR, ES] gives firstCountry FR and countries [DE,
     * ES]. With no match countries is the whole list; with a null list both become null.
     */
    fun setCountryList(countriesList: List<ServerCountry>?, profile: Profile?) {
        firstCountry = countriesList?.firstOrNull { it.code == profile?.country }
        countries = countriesList?.let { c ->
            firstCountry?.let {
                // filter drops every element equal to firstCountry, not only the first.
                c.filter { it != firstCountry }
            } ?: run { c }
        }
    }

    fun setCountryPickerDialogListener(callback: CountryPickerDialogListener?) {
        countryCallback = callback
    }

    /**
     * countries is left unchanged; the new value reaches the initial list only if set before the
     * view is built, otherwise only later searches see it.
     */
    fun setFirstCountry(serverCountry: ServerCountry?) {
        firstCountry = serverCountry
    }

    interface CountryPickerDialogListener {
        fun onCountrySelected(country: ServerCountry?)
    }

    companion object {
        /**
         * The only shown way to set the "country" argument that onCreate requires.
         */
        fun newInstance(country: String): CountryPickerDialog {
            val fragment = CountryPickerDialog()
            val bundle = Bundle()
            bundle.putString("country", country)
            fragment.arguments = bundle
            return fragment
        }
    }
}

// Views of the layout, looked up by id (in place of kotlinx.android.synthetic).
private val View.bottomSearch: FrameLayout get() = findViewById<FrameLayout>(R.id.bottomSearch)!!
/**
 * The Fragment variants call requireView(), so they work only while the view exists and throw
 * otherwise; the ?. calls on them in the class never see null.
 */
private val Fragment.bottomSearch: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.bottomSearch)!!
private val View.countriesRecyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.countriesRecyclerView)!!
private val Fragment.countriesRecyclerView: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.countriesRecyclerView)!!
private val View.countryCodePickerSearchBottom: EmojiAppCompatEditText get() = findViewById<EmojiAppCompatEditText>(R.id.countryCodePickerSearchBottom)!!
private val Fragment.countryCodePickerSearchBottom: EmojiAppCompatEditText get() = requireView().findViewById<EmojiAppCompatEditText>(R.id.countryCodePickerSearchBottom)!!
private val View.ivCancel: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ivCancel)!!
private val Fragment.ivCancel: AppCompatImageView get() = requireView().findViewById<AppCompatImageView>(R.id.ivCancel)!!
private val View.topSearch: RelativeLayout get() = findViewById<RelativeLayout>(R.id.topSearch)!!
private val Fragment.topSearch: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.topSearch)!!
