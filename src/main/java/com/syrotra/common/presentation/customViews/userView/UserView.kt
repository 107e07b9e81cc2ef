/*
 * A custom view that shows a title, a subtitle and an optional right icon through a
 * ViewUserBinding created in bindingInflate. The right icon can come from the rightDrawable
 * attribute of the WalletView styleable in XML. setup() reads that attribute from the attribute
 * set kept by the two-argument constructor. Code can later replace or clear the icon, and it can
 * set the two texts directly.
 */
package com.syrotra.common.presentation.customViews.userView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.syrotra.common.R
import com.syrotra.common.databinding.ViewUserBinding
import com.syrotra.common.presentation.customViews.CommonVMVBView

class UserView : CommonVMVBView<UserViewViewModel, ViewUserBinding> {

    /**
     * Null when built from code, so setup() then leaves the right icon untouched.
     */
    private var attributeSet: AttributeSet?

    constructor(context: Context) : super(context, null) {
        attributeSet = null
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attributeSet = attrs
    }

    override fun bindingInflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewUserBinding {
        return ViewUserBinding.inflate(layoutInflater, parent, attachToRoot)
    }

    override fun setup() {
        // With no attribute set, nothing is read and the icon keeps whatever the layout gave it.
        attributeSet?.let { attrs ->
            (context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.WalletView,
                0, 0
            )).apply {
                try {
                    val rightDrawable = getDrawable(R.styleable.WalletView_rightDrawable)
                    binding.ivRightIcon.setImageDrawable(rightDrawable)
                } finally {
                    // Recycling in finally returns the TypedArray even if reading the drawable
                    // throws.
                    recycle()
                }
            }
        }
    }

    fun updateRightIcon(context: Context?, iconRes: Int?) {
        // A null iconRes clears the icon, and context is only dereferenced when iconRes is
        // non-null.
        binding.ivRightIcon.setImageDrawable(iconRes?.let { ContextCompat.getDrawable(context!!, it) })
    }


    fun setup(title: String?, subtitle: String?) {
        setTitle(title)
        setSubtitle(subtitle)
    }

    fun clearRightIcon() {
        // Passing null for both arguments clears the icon without needing a context.
        updateRightIcon(null, null)
    }


    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun setSubtitle(subtitle: String?) {
        binding.tvSubtitle.text = subtitle
    }
}
