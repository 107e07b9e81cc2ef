package com.syrotra.common.presentation.customViews.recyclerView

/** A row of a CommonAdapter; the adapter picks the ViewHolderBuilder registered for the item's class. */
open class CommonViewHolderItem
