/*
 * Row view that shows a phone number, its country and an avatar. init injects the repository and
 * presenter, inflates the layout and applies an optional right icon from XML. Both setup overloads
 * fill the text views and then call updateAvatar. updateAvatar asks the presenter for a contact
 * photo using only the digits of the number. In the callback, it either loads that photo as a
 * circle or falls back to a drawable, chosen by whether the number matches the cached profile's
 * mobile.
 */
package com.syrotra.common.presentation.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.syrotra.common.R
import com.syrotra.common.data.repo.ProfileRepository
import com.syrotra.common.di.SyrotraCommonComponent
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.utils.PhoneFormatterHelper
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.presentors.ContactsPresenter
import com.bumptech.glide.request.RequestOptions

class PhoneView : FrameLayout {

    /**
     * Code constructor. Injects and inflates like the XML constructor, without styled attributes.
     */
    constructor(context: Context) : super(context, null) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    /**
     * Both fields are set by the inject call in init. updateAvatar reads them, so injection must
     * happen before any setup call.
     */
    lateinit var profileRepository: ProfileRepository

    lateinit var presenter: ContactsPresenter

    private fun init(attrs: AttributeSet?) {
        (SyrotraCommon.component as SyrotraCommonComponent).inject(this)
        View.inflate(context, R.layout.view_phone, this)

        if (attrs != null) {
            // Attributes are read from the WalletView styleable, and only its rightDrawable entry
            // is used.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.WalletView, 0, 0)

            try {
                val rightDrawable = typedArray.getDrawable(R.styleable.WalletView_rightDrawable)
                findViewById<ImageView>(R.id.ivRightIcon).setImageDrawable(rightDrawable)
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun setup(phone: String?) {
        findViewById<TextView>(R.id.tvPhone).text = PhoneFormatterHelper.instance.formatPhone(phone)
        findViewById<TextView>(R.id.tvCountry).text = PhoneFormatterHelper.instance.getCountryByPhone(phone)

        updateAvatar(phone)
    }

    /**
     * This overload takes already formatted values. The photo lookup still works because
     * updateAvatar strips everything except digits, e.g. "+44 20 7946" becomes "44207946".
     */
    fun setup(formattedPhone: String?, country: String?) {
        findViewById<TextView>(R.id.tvPhone).text = formattedPhone
        findViewById<TextView>(R.id.tvCountry).text = country

        updateAvatar(formattedPhone)
    }

    private fun updateAvatar(phone: String?) {
        val digitsOnlyPhone = phone?.replace("\\D".toRegex(), "")

        val profile = profileRepository.syncCachedValue
        val currentPhone = profile?.mobile
        // The phone string is compared exactly as passed, not in its digits-only form, with the
        // cached profile's mobile. A null cached profile means the number is not treated as the
        // current user.
        val isCurrentUser = currentPhone != null && currentPhone == phone

        // A null phone, or one with no digits, skips the presenter lookup and shows the generic
        // profile icon directly.
        if (digitsOnlyPhone.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.ivIcon).setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_profile_white
                )
            )
        } else {
            // Loads the contact photo if one exists, otherwise shows a placeholder icon
            presenter.getPhotoUriByPhoneNumber(digitsOnlyPhone, object : JICommonNetworkResponse<String?> {
                override fun onResponseSuccess(result: String?) {
                    // If no photo is found, the current user's own number gets a distinct icon and
                    // any other number gets the generic profile icon.
                    if (result.isNullOrEmpty()) {
                        if (isCurrentUser) {
                            findViewById<ImageView>(R.id.ivIcon).setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_phone_me
                                )
                            )
                        } else {
                            findViewById<ImageView>(R.id.ivIcon).setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_profile_white
                                )
                            )
                        }
                    } else {
                        // Passing the view to Glide.with ties the load to that view's lifecycle,
                        // and the returned URI string is cropped into a circle.
                        Glide.with(findViewById<ImageView>(R.id.ivIcon))
                            .load(result)
                            .apply(RequestOptions.circleCropTransform())
                            .into(findViewById<ImageView>(R.id.ivIcon))
                    }

                }
            })
        }
    }
}
