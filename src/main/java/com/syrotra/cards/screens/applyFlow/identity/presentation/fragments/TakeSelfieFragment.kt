/*
 * Shows the selfie prompt and forwards taps on its button to the callback set by newInstance or
 * setCallback.
 */
package com.syrotra.cards.screens.applyFlow.identity.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonFragment

class TakeSelfieFragment : CommonFragment() {

    interface TakeSelfieFragmentCallback {
        fun onTakeSelfieClicked()
    }

    /**
     * Stays null until newInstance or setCallback runs, and a tap with no callback does nothing.
     */
    private var callback: TakeSelfieFragmentCallback? = null

    private fun setupView() {
        // The selfie layout reuses the btnTakePhoto id. Unlike TakePhotoFragment, this uses a
        // plain click listener and sends no analytics event.
        view?.findViewById<TextView>(R.id.btnTakePhoto)?.setOnClickListener { callback?.onTakeSelfieClicked() }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_identity_verificaiton_take_selfie, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    fun setCallback(callback: TakeSelfieFragmentCallback) {
        this.callback = callback
    }

    companion object {
        @JvmStatic
        fun newInstance(callback: TakeSelfieFragmentCallback): TakeSelfieFragment {
            val fragment = TakeSelfieFragment()
            fragment.callback = callback
            return fragment
        }
    }
}
