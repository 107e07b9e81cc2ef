/*
 * Shows links in a TextView without underlines. stripUnderlines copies the view's text, replaces
 * each URLSpan with a URLSpanNoUnderline over the same range and URL, and sets the copy back. The
 * subclass keeps default link styling but clears the underline.
 */
package com.syrotra.common.utils

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

class  URLSpanNoUnderline(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }

    companion object {
        fun stripUnderlines(textView: TextView) {
            val text = textView.text
            val s = SpannableString(text)
            val spans = s.getSpans(0, s.length, URLSpan::class.java)
            spans.forEach { span ->
                val start = s.getSpanStart(span)
                val end = s.getSpanEnd(span)
                s.removeSpan(span)
                val newSpan = URLSpanNoUnderline(span.url)
                s.setSpan(newSpan, start, end, 0)
            }
            textView.text = s
        }
    }
}
