/*
 * Embeds the country layout as a plain view: a search field, a clear icon and a list filtered by
 * name. Construction inflates the layout and installs a placeholder click listener that only logs.
 * setCountryList then sorts the list, builds the adapter and attaches the search watcher, so
 * setOnCountryPickerListener has to come before it for taps to reach the caller. Typing refilters
 * searchResults in place and the adapter is told to redraw.
 */
package com.syrotra.common.screens.countrypicker

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.common.R
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.utils.ViewUtils
import android.widget.FrameLayout
import androidx.emoji.widget.EmojiAppCompatEditText
import timber.log.Timber
import java.util.Locale

/**
* A view for selecting a country from a searchable list.
*/
class CountryPickerView : LinearLayout {
    /**
     * Read by setupRecyclerView when the adapter is created; assigning it afterwards does not
     * reach an adapter that already exists.
     */
    private lateinit var onCountryPickerListener: OnItemClickListener
    private var searchResults: MutableList<ServerCountry> =
        mutableListOf()
    private lateinit var adapter: CountriesAdapter
    private var onResume = false
    private lateinit var countries: List<ServerCountry>
    private var prefixEnd = false

    /**
     * Interface for country click events from the country list.
     */
    interface OnItemClickListener {
        /**
         * Called with the country of the clicked item.
         */
        fun onItemClicked(country: ServerCountry)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * setText("") fires the watcher, which runs search("") and restores the full list.
     */
    private fun clearSearchText() {
        countryCodePickerSearch.setText("")
        adapter.notifyDataSetChanged()
        showClearIcon(false)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.dialog_country_picker, this)

        setupSearchTextInput()
        setupClearButton()
        setupCountryClickListener()
    }

    /**
     * Case-insensitive substring match with English lowercasing on both sides, e.g. "GER" matches
     * "Germany"; an empty query keeps every country. Order follows countries, which setCountryList
     * sorted by name.
     */
    private fun search(searchQuery: String) {
        searchResults.clear()
        for (country in countries) {
            if (country.name.toLowerCase(Locale.ENGLISH).contains(searchQuery.toLowerCase(Locale.ENGLISH))) {
                searchResults.add(country)
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun setupClearButton() {
        clearButton.setOnClickListener { clearSearchText() }
    }

    private fun setupCountryClickListener() {
        // Placeholder until setOnCountryPickerListener replaces it.
        onCountryPickerListener = object : OnItemClickListener {
            override fun onItemClicked(country: ServerCountry) {
                Timber.w("Dummy implementation of country onItemClickListener.")
            }
        }
    }

    private fun setupRecyclerView() {
        searchResults = ArrayList()
        searchResults.addAll(countries)
        adapter =
            CountriesAdapter(
                searchResults, null, onCountryPickerListener, prefixEnd
            )
        countriesRecyclerView.setHasFixedSize(true)
        val layoutManager =
            LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        countriesRecyclerView.layoutManager = layoutManager
        countriesRecyclerView.adapter = adapter
    }

    /**
     * Each call adds another watcher, so calling setCountryList twice runs search twice per edit.
     */
    private fun setupSearchEditText() {
        countryCodePickerSearch.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(editable: Editable?) {
                search(editable.toString())
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Only shows the icon; it is hidden again only through clearSearchText, not when
                // the text is deleted by hand.
                if (charSequence != null && charSequence.length > 0) {
                    showClearIcon(true)
                }
            }
        })
            ViewUtils.openKeyboard(countryCodePickerSearch)
    }

    /**
     * Runs during construction, before any list is set.
     */
    private fun setupSearchTextInput() {
        countryCodePickerSearch.requestFocus()
        countryCodePickerSearch.setSelection(countryCodePickerSearch.text.toString().trim().length)
    }

    private fun showClearIcon(show: Boolean) {
        if (show) {
            clearButton.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's space in the layout, so the field does not shift.
            clearButton.visibility = View.INVISIBLE
        }
    }

    fun setCountryList(countriesList: List<ServerCountry>) {
        // sortedWith returns a new list; the caller's list keeps its order.
        countries = countriesList.sortedWith(compareBy(ServerCountry::name))
        setupRecyclerView()
        setupSearchEditText()
        // Re-applies a search text that is already present
        if (countryCodePickerSearch.text.toString().isNotEmpty()) {
            onResume = true
            showClearIcon(true)
            ViewUtils.openKeyboard(countryCodePickerSearch)
            search(countryCodePickerSearch.text.toString())
            countryCodePickerSearch.setSelection(countryCodePickerSearch.text.toString().trim().length)
        }
    }

    /**
     * Wraps the caller's listener: a country without crypto restrictions has its name written into
     * the field, which through the watcher narrows the list to matching names; the caller is
     * notified either way. It has effect only when called before setCountryList.
     */
    fun setOnCountryPickerListener(onCountryPickerListener: OnItemClickListener) {
        this.onCountryPickerListener =
            object : OnItemClickListener {
                override fun onItemClicked(country: ServerCountry) {
                    if (!country.hasCryptoRestrictions)
                        countryCodePickerSearch.setText(country.name)
                    onCountryPickerListener.onItemClicked(country)
                }
            }
    }
}

// Views of the layout, looked up by id (in place of kotlinx.android.synthetic).
private val View.clearButton: FrameLayout get() = findViewById<FrameLayout>(R.id.clearButton)!!
/**
 * Looked up on every access with !!, so a missing id throws.
 */
private val View.countriesRecyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.countriesRecyclerView)!!
private val View.countryCodePickerSearch: EmojiAppCompatEditText get() = findViewById<EmojiAppCompatEditText>(R.id.countryCodePickerSearch)!!
