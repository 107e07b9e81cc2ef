/*
 * Builds a searchable list of regions inside this layout: typing in the search field filters a
 * sorted copy of the regions, and tapping a row hands that region to a listener. setStateList must
 * run before setOnStatePickerListener, before any typing and before the clear button is pressed,
 * because each of these reads the lateinit stateList or adapter. The adapter shares the
 * searchResults list, so search refills that list in place and then only needs
 * notifyDataSetChanged. Clearing the field reruns search with an empty string, which brings back
 * every region.
 */
package com.syrotra.common.screens.countrypicker

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.emoji.widget.EmojiAppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrotra.common.R
import com.syrotra.common.data.api.country.countries.Regions
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.utils.ViewUtils

import java.util.ArrayList
import java.util.Locale

class StatePickerView : LinearLayout {
    private lateinit var stateList: List<Regions>
    private var searchResults: MutableList<Regions> = ArrayList()
    private lateinit var adapter: StateAdapter
    private lateinit var onStatePickerListener: OnItemClickListener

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

    private fun init(context: Context) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_country_picker, this)
        rootView.findViewById<FrameLayout>(R.id.clearButton).setOnClickListener {
            findViewById<EmojiAppCompatEditText>(R.id.countryCodePickerSearch).setText("")
            adapter.notifyDataSetChanged()
            // This runs after setText, whose watcher has just shown the icon again through
            // onTextChanged.
            showClearIcon(false)
        }
        // A no-op default lets setStateList build the adapter before a real listener is set.
        this.onStatePickerListener = object : OnItemClickListener {
            override fun onItemClicked(state: Regions) {}
        }
        setSearchEditText()
        val editTextFilter = findViewById<EmojiAppCompatEditText>(R.id.countryCodePickerSearch)
        editTextFilter.requestFocus()
        findViewById<EmojiAppCompatEditText>(R.id.countryCodePickerSearch).setSelection(findViewById<EmojiAppCompatEditText>(R.id.countryCodePickerSearch).text.toString().trim().length)
    }

    private fun search(searchContent: String) {
        // Moves the cursor to the end of the text, for example after a tapped name is written into
        // the field.
        findViewById<EmojiAppCompatEditText>(R.id.countryCodePickerSearch).setSelection(findViewById<EmojiAppCompatEditText>(R.id.countryCodePickerSearch).text.toString().length)
        searchResults.clear()
        for (country in stateList) {
            // This is a case-insensitive substring match with a fixed locale, so results do not
            // depend on the device language. Typing "YORK" keeps "New York", and an empty query
            // matches every region.
            val state = country.name.lowercase(Locale.ENGLISH)
            val content = searchContent.lowercase(Locale.ENGLISH)
            if (state.contains(content)) {
                searchResults.add(country)
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun setSearchEditText() {
        val editText = findViewById<EmojiAppCompatEditText>(R.id.countryCodePickerSearch)
        editText.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(editable: Editable?) {
                search(editable.toString())
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                showClearIcon(true)
            }
        })

        ViewUtils.openKeyboard(editText)
    }

    fun setOnStatePickerListener(listener: OnItemClickListener) {
        // Puts the chosen state's name into the search field unless it has crypto restrictions
        this.onStatePickerListener = object : OnItemClickListener {
            override fun onItemClicked(state: Regions) {
                if (!state.hasCryptoRestrictions) {
                    // Writing the name reruns search, so the list narrows to regions whose names
                    // contain it.
                    findViewById<EmojiAppCompatEditText>(R.id.countryCodePickerSearch).setText(state.name)
                }
                listener.onItemClicked(state)
            }
        }
        setupRecyclerView();
    }

    fun setStateList(statesList: List<Regions>) {
        // sortedBy returns a new list and compares names case-sensitively, so "alabama" would come
        // after "Wyoming".
        stateList = statesList.sortedBy { it.name }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // A fresh list each time drops any earlier filter. The field now points to this list, so
        // later searches fill the list that this adapter shows.
        searchResults = java.util.ArrayList()
        searchResults.addAll(stateList)
        // The adapter keeps the listener it receives here, which is why setOnStatePickerListener
        // rebuilds the view.
        adapter = StateAdapter(searchResults, onStatePickerListener)
        findViewById<RecyclerView>(R.id.countriesRecyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.countriesRecyclerView).layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        findViewById<RecyclerView>(R.id.countriesRecyclerView).adapter = adapter
    }

    private fun showClearIcon(show: Boolean) {
        if (show) {
            findViewById<FrameLayout>(R.id.clearButton).visibility = View.VISIBLE
        } else {
            // INVISIBLE, unlike GONE, keeps the button's space in the layout.
            findViewById<FrameLayout>(R.id.clearButton).visibility = View.INVISIBLE
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(state: Regions)
    }
}
