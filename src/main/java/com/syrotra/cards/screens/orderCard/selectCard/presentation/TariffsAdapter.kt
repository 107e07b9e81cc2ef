/*
 * Shows a list of tariffs as title and value rows in a RecyclerView: updateItems swaps in a new
 * list and redraws every row, and each row's holder fills its two text views from the matching
 * item.
 */
package com.syrotra.cards.screens.orderCard.selectCard.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.cards.R
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.TariffItem

class TariffsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until updateItems is called; a null list counts as zero rows.
     */
    private var items: List<TariffItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.item_card_tariff, parent, false)
        return TariffViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TariffViewHolder).bind(items?.getOrNull(position))
    }

    override fun getItemCount(): Int = items?.size ?: 0


    fun updateItems(tariffItems: List<TariffItem>?) {
        items = tariffItems
        // Redraws every row, since no difference from the old list is computed.
        notifyDataSetChanged()
    }

    class TariffViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val v = v
        fun bind(tariff: TariffItem?) {
            tariff?.let {
                val title = v.findViewById<TextView>(R.id.tvTitle)
                title.setText(it.titleRes)
                val value = v.findViewById<TextView>(R.id.tvValue)
                value.text = it.value
            }
        }
    }
}
