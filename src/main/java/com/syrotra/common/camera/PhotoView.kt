/*
 * Compound view that forwards any tap on itself to a PhotoViewCallback and shows either an add
 * state or an edit state with a loaded photo. Every constructor runs init first, so the children
 * exist before updatePhoto looks them up by id.
 */
package com.syrotra.common.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.syrotra.common.R
import com.syrotra.common.domain.utils.ResourceHelper

class PhotoView : FrameLayout {

    /**
     * Read at click time; null means taps are ignored.
     */
    var callback: PhotoViewCallback? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun getViewLayoutId(): Int {
        return R.layout.view_photo
    }

    private fun init() {
        // Attaches the inflated children directly to this FrameLayout, which is what lets
        // findViewById in updatePhoto find ivIcon, ivIconBackground and ivPhoto.
        FrameLayout.inflate(context, getViewLayoutId(), this)
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                callback?.onMakePhotoClicked()
            }

        })
    }

    fun updatePhoto(url: String?) {
        // Null or empty only restores full background alpha; the icon and photo keep whatever they
        // showed before.
        if (!url.isNullOrEmpty()) {
            // update icon
            findViewById<ImageView>(R.id.ivIcon).setImageDrawable(ResourceHelper.getDrawable(context, R.drawable.ic_edit))
            // update icon background
            findViewById<ImageView>(R.id.ivIconBackground).alpha = EDIT_ICON_BACKGROUND_ALPHA
            // update photo
            Glide.with(context)
                .load(url)
                .into(findViewById<ImageView>(R.id.ivPhoto))
        } else {
            // update icon background
            findViewById<ImageView>(R.id.ivIconBackground).alpha = ADD_ICON_BACKGROUND_ALPHA
        }
    }

    companion object {
        private const val ADD_ICON_BACKGROUND_ALPHA = 1.0f
        private const val EDIT_ICON_BACKGROUND_ALPHA = 0.5f
    }
}
