package com.syrotra.common.presentation.customViews.paymentView

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.syrotra.common.data.api.wallets.list.Account
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.AccountsType
import com.syrotra.common.domain.dto.Price

/** A wallet or account row: a colour dot with the currency, and the balance at the end. */
class PaymentEntityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val dot = TextView(context)
    private val name = TextView(context)
    private val balance = TextView(context)

    var entity: IPaymentEntity? = null
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        addView(dot, LayoutParams(size, size).apply { marginEnd = size })
        addView(name, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(balance, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setup(entity: IPaymentEntity) {
        this.entity = entity
        val colour = try {
            Color.parseColor(entity.color ?: "#9E9E9E")
        } catch (e: IllegalArgumentException) {
            Color.GRAY
        }
        dot.background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(colour) }
        name.text = when (entity) {
            is Account -> "${AccountsType.getAccount(entity).accountName} ${entity.currency.orEmpty()}"
            is Wallet -> entity.currency.orEmpty()
            else -> entity.currency.orEmpty()
        }
        balance.text = Price(entity.balance, currency = entity.currency).formattedPrice()
    }

    fun getName(): CharSequence = name.text
    fun getBalanceText(): CharSequence = balance.text
}
