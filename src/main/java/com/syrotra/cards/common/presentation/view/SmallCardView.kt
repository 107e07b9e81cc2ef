/*
 * Shows a compact card tile. The layout is inflated during construction through the overridable
 * init(). setup() then picks an icon by card type and fills the number field with at most the last
 * four digits. Subclasses change only the layout by overriding init(), so any layout they inflate
 * needs the imageView and tvCardNumber ids that setup() looks up.
 */
package com.syrotra.cards.common.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syrotra.cards.R
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.common.domain.dto.CardType

/**
 * The layout is inflated only through init(), which both constructors reach through the two-argument one.
 */
open class SmallCardView : FrameLayout {

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init()
  }

  // Shows only the last four digits when the number is longer than that
  private fun getCardNumber(card: Card?): String {
    // Example: "1234567890" has length 10, so substring(6, 10) returns "7890". A number of four or
    // fewer characters is returned whole, and a null card or number gives "".
    if (card != null && card.number != null && card.number!!.length > 4)
      return card.number!!.substring(card.number!!.length - 4, card.number!!.length)
    return card?.number ?: ""
  }

  /**
   * The superclass constructor calls this, so an override runs before the subclass's own property
   * initializers.
   */
  open fun init() {
    View.inflate(context, R.layout.view_small_card_view, this)
  }

  fun setup(card: Card?) {
    // A null card or a type not listed leaves the image as the layout or an earlier setup() left
    // it.
    when (card?.cardType) {
      CardType.PLASTIC -> findViewById<ImageView>(R.id.imageView).setImageDrawable(
        ContextCompat.getDrawable(
          context,
          R.drawable.ic_walletto
        )
      )
      CardType.VIRTUAL -> findViewById<ImageView>(R.id.imageView).setImageDrawable(
        ContextCompat.getDrawable(
          context,
          R.drawable.ic_virtual_card
        )
      )
      CardType.KOKARD -> findViewById<ImageView>(R.id.imageView).setImageDrawable(
        ContextCompat.getDrawable(
          context,
          R.drawable.ic_dark_card
        )
      )
      else -> {}
    }
    findViewById<TextView>(R.id.tvCardNumber)?.setTextColor(
      ContextCompat.getColor(
        context,
        R.color.card_text_color
      )
    )
    findViewById<TextView>(R.id.tvCardNumber)?.text = getCardNumber(card)
  }

}
