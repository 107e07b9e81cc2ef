/*
 * Shows a list of title/value fee rows in a RecyclerView and highlights the value of the final
 * row. onCreateViewHolder inflates the row layout using the adapter's context. onBindViewHolder
 * fills the row from the list item and tells the holder whether that item is the last one. The
 * holder then switches the value's background and text colour to match.
 */
package com.syrotra.common.screens.totalFee.feeRates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syrotra.common.R

import androidx.core.content.ContextCompat

class FeePercentsAdapter(private var context: Context, private val feeTable: List<FeeRateItemViewModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return feeTable.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The last-row test uses ==, which for this plain class is reference identity, so only the
        // very object at the end of the list counts as last. last() cannot fail here, because rows
        // are bound only when getItemCount is above zero.
        val model = feeTable[position]
        (holder as FeePercentViewHolder).bind(model, model == feeTable.last())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeePercentViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_fee_percent, parent, false)
        return FeePercentViewHolder(view)
    }

    inner class FeePercentViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        private val feePercentTitle: TextView = v.findViewById<View>(R.id.tvFeePercentTitle) as TextView
        private val feePercentValue: TextView = v.findViewById<View>(R.id.tvFeePercentValue) as TextView
        var feeTable: FeeRateItemViewModel? = null

        private fun updateValueStyle(isLast: Boolean) {
            // Both branches set the background and the colour because holders are recycled.
            // Without the reset, a row reused after showing the last item would keep the
            // highlight.
            if (isLast) {
                feePercentValue.background = context.getDrawable(R.drawable.round16_bluterium_100)
                feePercentValue.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                feePercentValue.background = null
                feePercentValue.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }

        fun bind(feeTable: FeeRateItemViewModel, isLast: Boolean) {
            this.feeTable = feeTable
            feePercentTitle.text = feeTable.title
            feePercentValue.text = feeTable.value

            updateValueStyle(isLast)
        }
    }
}
