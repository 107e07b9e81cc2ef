/*
 * Shows a fixed list of ServerCountry values as RecyclerView rows. Each row shows the name,
 * optionally followed by the code, and a flag emoji built from the two-letter code. A divider is
 * visible only under a first row whose name equals fisrtCountry. Clicking a row marks it selected
 * and passes its country to the listener.
 */
package com.syrotra.common.screens.countrypicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.common.R
import com.syrotra.common.data.api.country.countries.ServerCountry

class CountriesAdapter(
    private val countries: List<ServerCountry>,
    private val fisrtCountry: String?,
    private val listener: CountryPickerView.OnItemClickListener,
    private val prefixEnd: Boolean
) :
    RecyclerView.Adapter<CountriesAdapter.CountryViewHolder>() {

    override fun getItemCount(): Int {
        return countries.size
    }

    override fun onBindViewHolder(
        holder: CountryViewHolder,
        position: Int
    ) {
        val country = countries[position]

        holder.countryNameText.text = country.name
        holder.countryNameText.contentDescription = country.name
        // contentDescription was set from the plain name above, so only the visible text gets the
        // suffix, e.g. "France" with code "FR" shows "France, FR".
        if (prefixEnd){
           val name = holder.countryNameText.text.toString()
            holder.countryNameText.text = "$name, ${country.code}"
        }

        // The code needs at least two uppercase letters, e.g. 'F' is 5 past 'A' and becomes
        // 0x1F1E6 + 5.
        val flag: String = countryWithEmoji(country.code)
        holder.countryFlagImageView.text = flag

        // Only position 0 can show the divider, and only when its name matches fisrtCountry
        // exactly. Every other row is INVISIBLE, so it still takes up layout space.
        holder.divider.visibility =
            if (position == 0 && fisrtCountry != null && fisrtCountry == country.name) {
                View.VISIBLE
            } else View.INVISIBLE
        // Holders are recycled, so the selected look is cleared on each bind. Without this, a
        // reused row would keep the highlight from an earlier click.
        holder.rootView.isSelected = false
        holder.countryNameText.isSelected = false
        holder.rootView.setOnClickListener {
            holder.rootView.isSelected = true
            holder.countryNameText.isSelected = true
            listener.onItemClicked(country)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CountryViewHolder {
        val rowView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_country_picker, parent, false)
        return CountryViewHolder(
            rowView
        )
    }

    /**
     * Looks up the row's views once per inflated layout, so binds reuse them without new
     * findViewById calls.
     */
    inner class CountryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var countryFlagImageView: EmojiAppCompatTextView =
            itemView.findViewById(R.id.country_flag)
        var countryNameText: EmojiAppCompatTextView =
            itemView.findViewById(R.id.country_title)
        var rootView: LinearLayout =
            itemView.findViewById(R.id.country_view)
        var divider: View =
            itemView.findViewById(R.id.divider)
    }

    // Maps the two ISO letters onto regional indicator symbols, which render as a flag emoji
    private fun countryWithEmoji(countryCode: String): String {
        val firstLetter = Character.codePointAt(countryCode, 0) - 'A'.toInt() + 0x1F1E6
        val secondLetter = Character.codePointAt(countryCode, 1) - 'A'.toInt() + 0x1F1E6
        return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    }
}
