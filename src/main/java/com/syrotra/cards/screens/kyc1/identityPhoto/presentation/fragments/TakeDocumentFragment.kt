/*
 * Shows a screen with one take-photo button and passes its click to a callback. The callback is
 * given through newInstance or setCallback and kept only in a field, so a click does nothing while
 * none is set.
 */
package com.syrotra.cards.screens.kyc1.identityPhoto.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonFragment
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.utils.setOnSingleClickListener

class TakeDocumentFragment : CommonFragment() {
    private var callback: TakeDocumentFragmentCallback? = null

    /**
     * Requests the black status bar kind from CommonFragment for this screen.
     */
    override fun kindOfStatusBar(): StatusBarKind {
        return StatusBarKind.Black
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_identity_photo_take_document, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here, after onCreateView, because setupView reads the fragment's view, which is
        // null before then.
        setupView()
    }

    private fun setupView() {
        // If the layout has no btnTakePhoto, the safe calls skip the listener and no error is
        // raised.
        view?.findViewById<TextView?>(R.id.btnTakePhoto)?.setOnSingleClickListener {
            callback?.onTakeDocumentClicked()
        }
    }

    /**
     * Replaces any earlier callback; later clicks go only to the new one.
     */
    fun setCallback(callback: TakeDocumentFragment.TakeDocumentFragmentCallback) {
        this.callback = callback
    }

    companion object {
        @JvmStatic
        fun newInstance(callback: TakeDocumentFragmentCallback): TakeDocumentFragment {
            return TakeDocumentFragment().apply {
                setCallback(callback)
            }
        }
    }

    interface TakeDocumentFragmentCallback {
        fun onTakeDocumentClicked()
    }
}
