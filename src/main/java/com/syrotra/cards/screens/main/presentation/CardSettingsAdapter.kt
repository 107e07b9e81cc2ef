/*
 * Renders CardSettings entries as rows, giving the entry equal to CardSettings.CANCEL its own
 * layout and holder. The type from getItemViewType picks the layout in onCreateViewHolder and the
 * holder cast in onBindViewHolder. Each holder forwards its last bound entry to the callback on
 * click.
 */
package com.syrotra.cards.screens.main.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.CardSettings
import com.syrotra.common.utils.setOnSingleClickListener

class CardSettingsAdapter(
    private val items: List<CardSettings>?,
    val callback: CardSettingsAdapterCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; if they
     * disagree, the holder casts fail.
     */
    private val TYPE_SETTING_BTN = 1
    private val TYPE_CANCEL_BTN = 2

    override fun getItemCount() = items?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val item = items?.getOrNull(position)
        // A missing item yields null, which is not CANCEL, so it gets the setting row type; a null
        // list gives a count of zero.
        return if (item == CardSettings.CANCEL) TYPE_CANCEL_BTN else TYPE_SETTING_BTN
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Re-derives the type from the item so the cast matches the holder that onCreateViewHolder
        // built for this position.
        getItemViewType(position).let {
            if (it == TYPE_CANCEL_BTN) {
                (holder as CancelSettingsViewHolder).bind(items?.getOrNull(position))
            } else {
                (holder as SettingsViewHolder).bind(items?.getOrNull(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == TYPE_CANCEL_BTN) {
            val view = inflater.inflate(R.layout.item_card_settings_cancel, parent, false)
            CancelSettingsViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_card_settings, parent, false)
            SettingsViewHolder(view)
        }

    }

    inner class SettingsViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Rewritten on every bind; the listener set once in init reads it at click time, so a
         * recycled holder reports its current entry.
         */
        var setting: CardSettings? = null

        init {
            v.setOnSingleClickListener {
                callback.onSettingClicked(setting)
            }
        }

        fun bind(setting: CardSettings?) {
            this.setting = setting
            // A null titleRes or textColorRes leaves the previous text or color in place, so a
            // recycled row can keep another entry's values.
            setting?.titleRes?.let { res -> v.findViewById<TextView>(R.id.tvTitle).setText(res) }

            setting?.textColorRes?.let { textColor ->
                v.findViewById<TextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(v.context, textColor))
            }
        }

    }

    inner class CancelSettingsViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
        var setting: CardSettings? = null

        init {
            v.setOnSingleClickListener {
                callback.onSettingClicked(setting)
            }
        }

        fun bind(setting: CardSettings?) {
            this.setting = setting
            setting?.titleRes?.let { res -> v.findViewById<TextView>(R.id.tvCancel).setText(res) }
        }

    }

    interface CardSettingsAdapterCallback {
        fun onSettingClicked(setting: CardSettings?)
    }


}
