/*
 * Shows the selfie screen's take-photo button and passes its click to a callback. The callback is
 * set by newInstance or setCallback. It keeps the status bar kind that CommonFragment gives, since
 * it has no override of its own.
 */
package com.syrotra.cards.screens.kyc1.identityPhoto.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonFragment
import com.syrotra.common.utils.setOnSingleClickListener

class TakeSelfieFragment : CommonFragment() {
    private var callback: TakeSelfieFragmentCallback? = null

    override fun onCreateView(
            layoutInflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_identity_photo_take_selfie, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wires the button only once the view exists, because setupView looks it up through the
        // fragment's view property.
        setupView()
    }

    private fun setupView() {
        view?.findViewById<TextView?>(R.id.btnTakePhoto)?.setOnSingleClickListener {
            // Does nothing when no callback is set.
            callback?.onTakeSelfieClicked()
        }
    }

    fun setCallback(callback: TakeSelfieFragment.TakeSelfieFragmentCallback) {
        this.callback = callback
    }

    companion object {
        @JvmStatic
        fun newInstance(callback: TakeSelfieFragmentCallback): TakeSelfieFragment {
            // Sets the callback on the new instance before it is returned, so it is in place
            // before the fragment is shown.
            return TakeSelfieFragment().apply {
                setCallback(callback)
            }
        }
    }

    interface TakeSelfieFragmentCallback {
        fun onTakeSelfieClicked()
    }
}
