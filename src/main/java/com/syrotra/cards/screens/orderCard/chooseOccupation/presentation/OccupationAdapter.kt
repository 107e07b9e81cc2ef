/*
 * Renders occupation rows as single text lines and reports taps through OccupationAdapterCallback.
 * updateQuestions swaps in a new list and redraws everything. Each view holder remembers the item
 * it last bound, so its click listener, set once at creation, always reports the row currently
 * shown.
 */
package com.syrotra.cards.screens.orderCard.chooseOccupation.presentation

import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.cards.R
import com.syrotra.cards.screens.orderCard.chooseOccupation.domain.dto.OccupationItem

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val View.tvQuestion get() = findViewById<TextView>(R.id.tvQuestion)

class OccupationAdapter(private var callback: OccupationAdapterCallback?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<OccupationItem>? = null

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates QuestionViewHolder. Adding a
        // second view type would make it throw.
        val questionHolder = holder as OccupationAdapter.QuestionViewHolder
        questionHolder.bind(items?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Reuses item_sequrity_question, whose tvQuestion view displays the occupation
        // description.
        val v = inflater.inflate(R.layout.item_sequrity_question, parent, false)
        return QuestionViewHolder(v)
    }

    inner class QuestionViewHolder(var v: View) : RecyclerView.ViewHolder(v) {

        private var occupationItem: OccupationItem? = null

        init {
            // The listener is attached once per holder. It reads occupationItem at click time, so
            // it stays correct after the holder is recycled to another position.
            v.setOnClickListener {
                callback?.onItemClicked(occupationItem)
            }
        }

        fun bind(occupationItem: OccupationItem?) {
            this.occupationItem = occupationItem
            v.tvQuestion.text = occupationItem?.occupation?.description
        }
    }

    fun updateQuestions(items: ArrayList<OccupationItem>?) {
        this.items = items
        // Redraws every row without per-item animations, since no finer change is reported.
        notifyDataSetChanged()
    }

    interface OccupationAdapterCallback {
        fun onItemClicked(item: OccupationItem?)
    }
}
