package com.syrotra.common.presentation.customViews.recyclerView

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list adapter whose rows are built by the ViewHolderBuilder registered for each item's class. */
abstract class CommonAdapter<T : CommonViewHolderItem> : RecyclerView.Adapter<CommonViewHolder<T, ViewBinding>>() {

    abstract var viewHolderBuilders: List<ViewHolderBuilder>

    private var items: List<T> = emptyList()
    private var clickListener: ItemClickListener<T>? = null

    fun interface ItemClickListener<T> {
        fun onItemClick(item: T)
    }

    fun setClickListener(listener: ItemClickListener<T>?) {
        clickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun update(newItems: List<T>) {
        items = newItems
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val cls = items[position].javaClass
        val index = viewHolderBuilders.indexOfFirst { it.commonViewItemClass.isAssignableFrom(cls) }
        check(index >= 0) { "No ViewHolderBuilder for ${cls.name}" }
        return index
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder<T, ViewBinding> =
        viewHolderBuilders[viewType].create(parent) as CommonViewHolder<T, ViewBinding>

    override fun onBindViewHolder(holder: CommonViewHolder<T, ViewBinding>, position: Int) {
        val item = items[position]
        holder.bind(item)
        holder.itemView.setOnClickListener { clickListener?.onItemClick(item) }
    }
}
