/*
 * An underline span that always draws its text underlined and in the app's white color, overriding
 * the paint's own color.
 */
package com.briralin.app.views

import android.content.Context
import android.text.TextPaint
import android.text.style.UnderlineSpan
import com.briralin.app.R

class TutorialUnderlineSpan(val context: Context) : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = context.getColor(R.color.white)
    }
}
