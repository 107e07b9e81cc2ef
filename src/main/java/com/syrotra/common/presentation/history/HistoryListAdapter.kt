package com.syrotra.common.presentation.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.c
import com.syrotra.common.R
import com.syrotra.common.data.api.history.History
import com.syrotra.common.data.api.history.HistoryItem
import com.syrotra.common.domain.dto.ClickHelper
import com.syrotra.common.domain.dto.HistoryAdapterItem
import com.syrotra.common.domain.dto.HistoryDateAdapterItem
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.presentors.ContactsPresenter

import kotlinx.android.synthetic.main.item_history_date.view.*
import kotlinx.android.synthetic.main.item_history_element.view.*

import unnamed.hr
import unnamed.k3
import unnamed.u63

class HistoryListAdapter(
    private var contactsPresenter: ContactsPresenter,
    private val callback: OnItemClickListener
) : RecyclerView.g<RecyclerView.d0>() {
    private var TYPE_DATE = 0
    private val TYPE_ITEM = 1
    private var items: List<HistoryAdapterItem> = u63.g()

    /**
     * Every HistoryDateAdapterItem gets the date header layout; all other items get the history
     * row layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is HistoryDateAdapterItem) TYPE_DATE else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.d0 {
        val v: View
        if (viewType == TYPE_DATE) {
            v = LayoutInflater.from(parent.context).inflate(R.layout.item_history_date, parent, false)
            return HistoryDateViewHolder(v)
        } else {
            v = LayoutInflater.from(parent.context).inflate(R.layout.item_history_element, parent, false)
            return HistoryItemViewHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.d0, position: Int) {
        when (holder.itemViewType) {
            TYPE_DATE -> (holder as HistoryDateViewHolder).bind(items[position])
            TYPE_ITEM -> (holder as HistoryItemViewHolder).bind(items[position])
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null list shows an empty history. The whole list is redrawn on every update.
     */
    fun updateHistory(items: List<HistoryAdapterItem>?) {
        this.items = items ?: u63.g()
        notifyDataSetChanged()
    }

    inner class HistoryItemViewHolder(var view: View) : RecyclerView.d0(view) {
        private var item: HistoryAdapterItem? = null

        fun bind(item: HistoryAdapterItem?) {
            this.item = item
            // A missing or non-positive icon resource clears the image, so a recycled row never
            // keeps the previous row's icon.
            if ((item?.iconRes ?: 0) > 0)
                view.image.setImageDrawable(
                    k3.f(
                        SyrotraCommon.appContext,
                        item?.iconRes ?: 0
                    )
                )
            else view.image.setImageDrawable(null)

            // Phone transfers and mobile top-ups ask for the contact photo of the destination
            // number. A non-empty result is loaded into the same image, over the icon set above. A
            // null or empty result leaves the icon as it is.
            if (item?.history?.historyOperationType == HistoryItem.HistoryOperationType.TRANSFER_PHONE) {
                contactsPresenter.getPhotoUriByPhoneNumber(
                    item.history?.walletHistoryRecordTransferPhone?.toPhone,
                    object : JICommonNetworkResponse<String> {
                        override fun onResponseSuccess(t: String?) {
                            t?.run {
                                if (this.isNotEmpty())
                                    c.v(view.image).s(this).a(hr.o0()).A0(view.image)
                            }
                        }
                    })
            } else if (item?.history?.historyOperationType == HistoryItem.HistoryOperationType.TOPUP_MOBILE) {
                contactsPresenter.getPhotoUriByPhoneNumber(
                    item.history?.walletHistoryRecordTopUpMobile?.toPhone,
                    object : JICommonNetworkResponse<String> {
                        override fun onResponseSuccess(t: String?) {
                            t?.run {
                                if (this.isNotEmpty())
                                    c.v(view.image).s(this).a(hr.o0()).A0(view.image)
                            }
                        }
                    })
            }

            // GONE rather than INVISIBLE, so rows without a status icon reserve no space for it.
            if ((item?.statusIconRes ?: 0) > 0) {
                view.imageStatus.visibility = View.VISIBLE
                view.imageStatus.setImageDrawable(
                    k3.f(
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
                k3.d(
                    SyrotraCommon.appContext,
                    item?.amountTextColorRes ?: 0
                )
            )
            view.fiatAmount.text = item?.fiatAmount
        }

        /**
         * Set once per holder. The handler reads the item bound at click time, not at creation.
         * Only clickable items reach the callback, through ClickHelper keyed by this adapter's
         * hashCode.
         */
        init {
            view.setOnClickListener {
                if (item?.clickable == true) ClickHelper.onClick(this@HistoryListAdapter.hashCode()) {
                    callback.onItemClick(item?.history)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(historyItem: History?)
    }

    inner class HistoryDateViewHolder(var v: View) : RecyclerView.d0(v) {
        fun bind(item: HistoryAdapterItem?) {
            // The header at the top of the list has no divider above it. Later headers show one.
            v.vDivider.visibility = if (adapterPosition == 0) View.GONE else View.VISIBLE
            v.textHistoryDate.text = item?.title
        }

    }
}
