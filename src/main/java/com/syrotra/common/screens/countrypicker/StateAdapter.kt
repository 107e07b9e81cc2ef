/*
 * Shows a list of Regions as rows of the item_country_picker layout, each with its name and with
 * the flag image hidden. A tap marks the row and its text as selected and passes the region to the
 * OnItemClickListener given at construction. The adapter keeps a reference to the list it is
 * given, so a caller that changes that list in place and then calls notifyDataSetChanged changes
 * what is shown.
 */
package com.syrotra.common.screens.countrypicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syrotra.common.R
import com.syrotra.common.data.api.country.countries.Regions

class StateAdapter(
        private val countriesState: List<Regions>,
        private val listener: StatePickerView.OnItemClickListener
) : RecyclerView.Adapter<StateAdapter.StateViewHolder>() {
    override fun getItemCount(): Int = countriesState.size

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = countriesState[position]
        holder.countryNameText.text = state.name
        holder.countryFlagImageView.visibility = View.GONE
        // Selection is reset on every bind because holders are reused, so a row tapped earlier
        // would otherwise show as selected for another region.
        holder.rootView.isSelected = false
        holder.countryNameText.isSelected = false
        // The selected look is set only on the tapped row and is not stored anywhere, so it is
        // lost once that holder is rebound.
        holder.rootView.setOnClickListener {
            holder.rootView.isSelected = true
            holder.countryNameText.isSelected = true
            listener.onItemClicked(state)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val inflater =
                LayoutInflater.from(parent.context).inflate(R.layout.item_country_picker, parent, false)
        return StateViewHolder(inflater)
    }

    inner class StateViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        var countryFlagImageView: ImageView = itemView.findViewById(R.id.country_flag)
        var countryNameText: TextView = itemView.findViewById(R.id.country_title)
        var rootView: LinearLayout = itemView.findViewById(R.id.country_view)
    }
}
