/*
 * Shows a photo prompt screen: a caller-chosen title and image given as resource ids, a fixed
 * description built from an HTML string resource, and a button whose tap goes to
 * TakePhotoFragmentCallback. newInstance stores the ids and callback, and onViewCreated fills the
 * description before setupView applies the title, image and click listener. The screen asks for a
 * black status bar.
 */
package com.syrotra.cards.screens.applyFlow.residence.presentation.fragments

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonFragment
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.utils.toHtmlSpannable

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.btnTakePhoto get() = requireView().findViewById<TextView>(R.id.btnTakePhoto)
private val Fragment.description get() = requireView().findViewById<TextView>(R.id.description)
private val Fragment.imageView get() = requireView().findViewById<ImageView>(R.id.imageView)
private val Fragment.tvTitle get() = requireView().findViewById<TextView>(R.id.tvTitle)

class TakePhotoFragment : CommonFragment() {

    private var callback: TakePhotoFragmentCallback? = null
    // Both ids default to 0 and are only filled by newInstance; setupView hands them to
    // setBackgroundResource and setText.
    private var imageRes = 0
    private var titleRes = 0

    private fun setupView() {
        btnTakePhoto.setOnClickListener {
            callback?.onTakePhotoClicked()
        }
        imageView.setBackgroundResource(imageRes)
        tvTitle.setText(titleRes)
    }

    override fun kindOfStatusBar(): StatusBarKind {
        return StatusBarKind.Black
    }

    override fun onCreateView(
            layoutInflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_kokard_residence_verificaiton_take_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The string resource is passed through toHtmlSpannable so that its markup is shown as
        // styled text rather than raw tags.
        description.text = getString(
                R.string.kokard_residence_doc_photo_desc
        ).toHtmlSpannable()

        setupView()
    }

    // Replaces the callback given to newInstance. The button listener reads callback on each tap,
    // so the new one receives later taps.
    fun setCallback(callback: TakePhotoFragmentCallback) {
        this.callback = callback
    }

    companion object {
        @JvmStatic
        fun newInstance(titleRes: Int, imageRes: Int, callback: TakePhotoFragmentCallback): TakePhotoFragment {
            val f = TakePhotoFragment()
            f.callback = callback
            f.imageRes = imageRes
            f.titleRes = titleRes

            return f
        }
    }

    interface TakePhotoFragmentCallback {
        fun onTakePhotoClicked()
    }
}
