package com.syrotra.common.presentation.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syrotra.common.R

class SendByConfirmView : ConstraintLayout {

    /**
     * Both constructors inflate the layout (this one through the two-argument one), and setup()
     * depends on the views from that layout.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.send_by_confirm_view, this)
    }

    /**
     * from fills the amount field and to fills the secondary line.
     */
    fun setup(from: String, to: String) {
        findViewById<EditText>(R.id.etAmount).setText(from)
        findViewById<TextView>(R.id.tvSecondaryAmount).apply {
            text = to
        }
    }
}
