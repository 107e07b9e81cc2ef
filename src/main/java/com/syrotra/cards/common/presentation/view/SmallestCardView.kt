/*
 * Reuses SmallCardView's setup() with a smaller layout, because the init() override is what the
 * base constructor calls.
 */
package com.syrotra.cards.common.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.syrotra.cards.R

class SmallestCardView : SmallCardView {

  constructor(context: Context) : super(context, null)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  override fun init() {
    View.inflate(context, R.layout.view_smallest_card_view, this)
  }

}
