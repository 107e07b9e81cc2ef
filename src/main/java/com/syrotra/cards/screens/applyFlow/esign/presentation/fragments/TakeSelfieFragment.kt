/*
 * Shows the selfie prompt screen and passes its button tap to a callback supplied by the host. The
 * callback is set by newInstance or setCallback. onViewCreated attaches the btnTakePhoto click
 * listener once the layout is inflated. A tap with no callback set does nothing.
 */
package com.syrotra.cards.screens.applyFlow.esign.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonFragment

class TakeSelfieFragment : CommonFragment() {
    
    private var callback: TakeSelfieFragmentCallback? = null
    
    companion object {
        @JvmStatic
        fun newInstance(callback: TakeSelfieFragmentCallback): TakeSelfieFragment {
            val fragment = TakeSelfieFragment()
            fragment.callback = callback
            return fragment
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = layoutInflater.inflate(R.layout.fragment_kokard_esign_take_selfie, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // This runs only from onViewCreated, so view is already set when it is read here; the
        // listener reads callback at tap time, so a later setCallback still applies.
        view!!.findViewById<TextView>(R.id.btnTakePhoto).setOnClickListener {
            callback?.onTakeSelfieClicked()
        }
    }
    
    fun setCallback(callback: TakeSelfieFragmentCallback) {
        this.callback = callback
    }
    
    interface TakeSelfieFragmentCallback {
        fun onTakeSelfieClicked()
    }
}
