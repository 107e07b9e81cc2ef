/*
 * Displays history entries in a RecyclerView as two row kinds: date headers and operation rows.
 * updateHistory replaces the whole list, getItemViewType picks the kind by whether an entry is a
 * HistoryDateAdapterItem, and both onCreateViewHolder and onBindViewHolder branch on that code.
 * Operation rows fill their icon, status, texts and colour at once. For phone transfers and mobile
 * top-ups they then ask ContactsPresenter for a contact photo and load it with Glide, but only if
 * the holder still shows the same entry. Taps on clickable rows go through ClickHelper to the
 * OnItemClickListener with the entry's History.
 */
package com.syrotra.common.presentation.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.syrotra.common.R
import com.syrotra.common.data.api.history.History
import com.syrotra.common.data.api.history.HistoryItem
import com.syrotra.common.domain.dto.ClickHelper
import com.syrotra.common.domain.dto.HistoryAdapterItem
import com.syrotra.common.domain.dto.HistoryDateAdapterItem
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.presentors.ContactsPresenter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.request.RequestOptions
import androidx.core.content.ContextCompat

class HistoryListAdapter(
    private var contactsPresenter: ContactsPresenter,
    private val callback: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes; every entry that is not a HistoryDateAdapterItem gets TYPE_ITEM.
     */
    private var TYPE_DATE = 0
    private val TYPE_ITEM = 1
    /**
     * Starts empty, so getItemCount returns 0 until updateHistory is first called.
     */
    private var items: List<HistoryAdapterItem> = emptyList()

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is HistoryDateAdapterItem) TYPE_DATE else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View
        if (viewType == TYPE_DATE) {
            v = LayoutInflater.from(parent.context).inflate(R.layout.item_history_date, parent, false)
            return HistoryDateViewHolder(v)
        } else {
            v = LayoutInflater.from(parent.context).inflate(R.layout.item_history_element, parent, false)
            return HistoryItemViewHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The casts hold because onCreateViewHolder built the holder class for the same type
            // code that getItemViewType returned.
            TYPE_DATE -> (holder as HistoryDateViewHolder).bind(items[position])
            TYPE_ITEM -> (holder as HistoryItemViewHolder).bind(items[position])
        }
    }

    override fun getItemCount(): Int = items.size

    fun updateHistory(items: List<HistoryAdapterItem>?) {
        // A null list is treated as empty, so the list shows no rows instead of failing.
        this.items = items ?: emptyList()
        // Every row is redrawn because no per-item difference is worked out.
        notifyDataSetChanged()
    }

    inner class HistoryItemViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Remembers the bound entry so late photo callbacks and the click listener act on the
         * current entry, not the one bound when they were set up.
         */
        private var item: HistoryAdapterItem? = null

        fun bind(item: HistoryAdapterItem?) {
            this.item = item
            // Cancels any Glide load still pending on this recycled view, so a photo meant for a
            // previous entry cannot appear after rebinding.
            Glide.with(view.image).clear(view.image)
            // A missing or zero resource id means no icon, and the drawable is cleared so a
            // recycled view does not keep the old one.
            if ((item?.iconRes ?: 0) > 0)
                view.image.setImageDrawable(
                    ContextCompat.getDrawable(
                        SyrotraCommon.appContext,
                        item?.iconRes ?: 0
                    )
                )
            else view.image.setImageDrawable(null)

            // Only these two operation types give a phone number to look up; a photo found later
            // replaces the plain icon set above.
            if (item?.history?.historyOperationType == HistoryItem.HistoryOperationType.TRANSFER_PHONE) {
                contactsPresenter.getPhotoUriByPhoneNumber(
                    item.history?.walletHistoryRecordTransferPhone?.toPhone,
                    object : JICommonNetworkResponse<String?> {
                        override fun onResponseSuccess(t: String?) {
                            t?.run {
                                // Reference check: if the holder was rebound to another entry
                                // before the lookup returned, the photo is dropped. A null or
                                // empty URI leaves the icon as it is.
                                if (this.isNotEmpty() && this@HistoryItemViewHolder.item === item)
                                    Glide.with(view.image).load(this).apply(RequestOptions.circleCropTransform()).into(view.image)
                            }
                        }
                    })
            } else if (item?.history?.historyOperationType == HistoryItem.HistoryOperationType.TOPUP_MOBILE) {
                contactsPresenter.getPhotoUriByPhoneNumber(
                    item.history?.walletHistoryRecordTopUpMobile?.toPhone,
                    object : JICommonNetworkResponse<String?> {
                        override fun onResponseSuccess(t: String?) {
                            t?.run {
                                if (this.isNotEmpty() && this@HistoryItemViewHolder.item === item)
                                    Glide.with(view.image).load(this).apply(RequestOptions.circleCropTransform()).into(view.image)
                            }
                        }
                    })
            }

            // With no status resource, the status image is GONE, so it takes up no space in the
            // row.
            if ((item?.statusIconRes ?: 0) > 0) {
                view.imageStatus.visibility = View.VISIBLE
                view.imageStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        SyrotraCommon.appContext,
                        item?.statusIconRes ?: 0
                    )
                )
            } else {
                view.imageStatus.visibility = View.GONE
            }

            view.title.text = item?.title
            view.typeFull.text = item?.description
            view.amount.text = item?.amount
            view.amount.setTextColor(
                ContextCompat.getColor(
                    SyrotraCommon.appContext,
                    item?.amountTextColorRes ?: 0
                )
            )
            view.fiatAmount.text = item?.fiatAmount
        }

        init {
            // Set once per holder, and it reads item at tap time, so it always reports the entry
            // bound now. Rows whose clickable is not true ignore taps.
            view.setOnClickListener {
                // The callback runs through ClickHelper.onClick, keyed by this adapter's hash
                // code, not called directly.
                if (item?.clickable == true) ClickHelper.onClick(this@HistoryListAdapter.hashCode()) {
                    callback.onItemClick(item?.history)
                }
            }
        }
    }

    interface OnItemClickListener {
        /**
         * The History may be null when the entry carries none.
         */
        fun onItemClick(historyItem: History?)
    }

    inner class HistoryDateViewHolder(var v: View) : RecyclerView.ViewHolder(v) {
        fun bind(item: HistoryAdapterItem?) {
            // The divider is hidden on the first row, so the list does not open with a line above
            // the first date.
            v.vDivider.visibility = if (adapterPosition == 0) View.GONE else View.VISIBLE
            v.textHistoryDate.text = item?.title
        }

    }
}

// Views of the layout, looked up by id (in place of kotlinx.android.synthetic).
private val View.textHistoryDate: TextView get() = findViewById<TextView>(R.id.textHistoryDate)!!
/**
 * Each access calls findViewById again, and !! throws if the inflated layout lacks that id.
 */
private val View.vDivider: View get() = findViewById<View>(R.id.vDivider)!!
private val View.amount: TextView get() = findViewById<TextView>(R.id.amount)!!
private val View.fiatAmount: TextView get() = findViewById<TextView>(R.id.fiatAmount)!!
private val View.image: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.image)!!
private val View.imageStatus: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.imageStatus)!!
private val View.title: TextView get() = findViewById<TextView>(R.id.title)!!
private val View.typeFull: TextView get() = findViewById<TextView>(R.id.typeFull)!!
