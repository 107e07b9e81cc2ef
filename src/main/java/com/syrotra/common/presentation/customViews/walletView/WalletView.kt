/*
 * A custom view that shows one wallet as a currency icon, a crypto balance and a fiat balance,
 * inflated as ViewWalletBinding. The right icon comes only from XML: the two-argument constructor
 * reads it once from the WalletView styleable, and the overridden setup() does nothing. A Wallet
 * can be bound, which also controls visibility and the clickable background. Preformatted strings
 * can be bound instead, which touches only the icon and the two texts.
 */
package com.syrotra.common.presentation.customViews.walletView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.syrotra.common.R
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.databinding.ViewWalletBinding
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.presentation.customViews.CommonVMVBView
import com.syrotra.common.utils.setVisible

class WalletView : CommonVMVBView<WalletViewViewModel, ViewWalletBinding> {

    /**
     * Built from code, the view skips attribute reading, so no right icon is set here.
     */
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    override fun bindingInflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewWalletBinding {
        return ViewWalletBinding.inflate(layoutInflater, parent, attachToRoot)
    }

    override fun setup() {}

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            (context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.WalletView,
                0, 0
            )).apply {
                try {
                    val rightDrawable = getDrawable(R.styleable.WalletView_rightDrawable)
                    binding.ivRightIcon.setImageDrawable(rightDrawable)
                } finally {
                    // Recycling in finally releases the TypedArray even when getDrawable throws.
                    recycle()
                }
            }
        }
    }

    fun setup(wallet: Wallet?) {
        // A null wallet hides the view and leaves the previous icon and texts as they were.
        setVisible(wallet != null)
        if (wallet != null) {
            enableClickAnimation()
            context?.let {
                val currencyIcon = CryptoCurrencyType.getCryptoCurrencyIcon(wallet.currency)
                // A currency with no known icon falls back to the CRPT icon rather than leaving
                // the image empty.
                val iconRes = currencyIcon ?: CryptoCurrencyType.CRPT.iconRes
                binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(it, iconRes))
            }
            binding.tvBalance.text = Price(wallet.balance, wallet.currency).formattedPrice()
            // fiat may be null, so both the amount and the currency passed to Price can be null
            // here.
            binding.tvFiatBalance.text = Price(wallet.fiat?.amount, wallet.fiat?.customerCurrency)
                    .formattedPrice(true, false, true)
        }
    }

    /**
     * Unlike setup(wallet), this leaves visibility and the click background unchanged, and it
     * shows the strings exactly as given.
     */
    fun setup(currency: String?, balance: String?, fiatBalance: String?) {
        context?.let {
            val currencyIcon = CryptoCurrencyType.getCryptoCurrencyIcon(currency)
            val iconRes = currencyIcon ?: CryptoCurrencyType.CRPT.iconRes
            binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(it, iconRes))
        }

        binding.tvBalance.text = balance
        binding.tvFiatBalance.text = fiatBalance
    }

    fun enableClickAnimation() {
        // The click feedback is carried by this background drawable, so removing it also removes
        // the feedback.
        binding.clRoot.setBackgroundResource(R.drawable.wallet_background)
    }

    fun disableClickAnimation() {
        binding.clRoot.background = null
    }
}
