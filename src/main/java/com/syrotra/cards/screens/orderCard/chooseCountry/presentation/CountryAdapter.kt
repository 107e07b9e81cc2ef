/*
 * Renders countries as rows of a flag emoji followed by the name, and reports taps through a
 * callback. updateItems replaces the list wholesale and redraws every row. Each view holder
 * remembers the country it was last bound to, so its single click listener reports the current
 * row.
 */
package com.syrotra.cards.screens.orderCard.chooseCountry.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syrotra.cards.R
import com.syrotra.common.data.api.country.countries.ServerCountry

class CountryAdapter(private var callback: CountryAdapterCallback?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface CountryAdapterCallback {
        fun onItemClicked(country: ServerCountry?)
    }

    /**
     * A null list is shown as an empty list.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    private var items: List<ServerCountry>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QuestionViewHolder).bind(items?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false)
        return QuestionViewHolder(view)
    }

    fun updateItems(items: List<ServerCountry>?) {
        this.items = items
        notifyDataSetChanged()
    }

    inner class QuestionViewHolder(var v: View) : RecyclerView.ViewHolder(v) {
        private var country: ServerCountry? = null

        init {
            // The listener is attached once per holder and reads country at click time, so a
            // recycled holder reports whatever it was last bound to.
            v.setOnClickListener {
                callback?.onItemClicked(country)
            }
        }

        fun bind(country: ServerCountry?) {
            this@QuestionViewHolder.country = country
            v.findViewById<TextView>(R.id.tvTitle).text = "${country?.code.countryWithEmoji()} ${country?.name}"
        }

        // Maps a two-letter country code to its flag emoji using regional indicator symbols
        private fun String?.countryWithEmoji(): String {
            // Each letter's offset from 'A' is added to the first regional indicator, so "DE"
            // gives 0x1F1E9 and 0x1F1EA. The mapping expects two uppercase ASCII letters.
            val firstLetter = Character.codePointAt(this ?: "", 0) - 0x41 + 0x1F1E6
            val secondLetter = Character.codePointAt(this ?: "", 1) - 0x41 + 0x1F1E6
            return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
        }

    }

}
