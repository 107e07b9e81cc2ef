/*
 * Lists every Gender enum value in declaration order and reports taps through an optional
 * callback. Each holder keeps the gender it was last bound to. Its click listener is set once, at
 * creation, so after recycling it still forwards the value currently bound.
 */
package com.syrotra.cards.screens.orderCard.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.Gender
import com.syrotra.cards.data.api.dto.iconText
import com.syrotra.common.presentation.SyrotraCommon

class GenderAdapter(private var callback: GenderAdapterCallback?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = Gender.values()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates QuestionViewHolder.
        val viewHolder = holder as QuestionViewHolder
        viewHolder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_gender, parent, false)
        return QuestionViewHolder(v)
    }

    interface GenderAdapterCallback {
        fun onItemClicked(item: Gender?)
    }

    inner class QuestionViewHolder(var v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Null until the first bind, so a tap before bind would report null.
         */
        private var gender: Gender? = null

        init {
            v.setOnClickListener {
                callback?.onItemClicked(gender)
            }
        }

        fun bind(gender: Gender?) {
            this.gender = gender
            v.findViewById<TextView>(R.id.tvIcon).text = gender?.iconText
            // Only M gets the male title; every other value, including null, shows the female
            // title.
            when (gender) {
                Gender.M -> v.findViewById<TextView>(R.id.tvTitle).text = SyrotraCommon.getString(R.string.card_order_identity_gender_male)
                else -> v.findViewById<TextView>(R.id.tvTitle).text = SyrotraCommon.getString(R.string.card_order_identity_gender_female)
            }
        }
    }
}
