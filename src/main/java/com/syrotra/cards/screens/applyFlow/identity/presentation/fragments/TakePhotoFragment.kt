/*
 * Shows a photo prompt whose title text and image come from resource ids given to newInstance. A
 * tap on the take-photo button logs an analytics event and then notifies the callback. The ids and
 * callback sit in plain fields that setupView reads from onViewCreated, and the kindOfStatusBar
 * override returns StatusBarKind.Black.
 */
package com.syrotra.cards.screens.applyFlow.identity.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonFragment
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.utils.setOnSingleClickListener

class TakePhotoFragment : CommonFragment() {

    interface TakePhotoFragmentCallback {
        fun onTakePhotoClicked()
    }

    private var callback: TakePhotoFragmentCallback? = null

    /**
     * Both ids stay 0 unless newInstance sets them. An image id of 0 clears the background, and 0
     * is not a valid string resource for setText.
     */
    private var imageRes: Int = 0
    private var titleRes: Int = 0

    private fun setupView() {
        // The event is sent before the callback runs, on each tap that setOnSingleClickListener
        // passes through.
        view?.findViewById<TextView>(R.id.btnTakePhoto)?.setOnSingleClickListener {
            analyticsPresenter.sendEvent(AnalyticEvents.CARD_TAKE_PHOTO_SHOW)
            callback?.onTakePhotoClicked()
        }
        view?.findViewById<ImageView>(R.id.imageView)?.setBackgroundResource(imageRes)
        view?.findViewById<TextView>(R.id.tvTitle)?.setText(titleRes)
    }

    override fun kindOfStatusBar(): StatusBarKind {
        return StatusBarKind.Black
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_identity_verificaiton_take_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    fun setCallback(callback: TakePhotoFragmentCallback) {
        this.callback = callback
    }

    companion object {
        @JvmStatic
        fun newInstance(titleRes: Int, imageRes: Int, callback: TakePhotoFragmentCallback): TakePhotoFragment {
            val fragment = TakePhotoFragment()
            fragment.callback = callback
            fragment.imageRes = imageRes
            fragment.titleRes = titleRes
            return fragment
        }
    }
}
