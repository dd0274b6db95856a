/*
 * Turns on hyperlinks in a SocialTextView, colors them from a color resource, and passes each
 * clicked link's text to onClick as a String.
 */
package com.briralin.core_ui.extensions

import androidx.annotation.ColorRes
import com.briralin.core_ui.R
import com.briralin.util.extension.color
import com.hendraanggrian.appcompat.socialview.widget.SocialTextView

fun SocialTextView.enableHyperlinks(@ColorRes linkColor: Int = R.color.Brand_TropicalIndigo, onClick: (String) -> Unit) {
    setHyperlinkColor(
        context.color(linkColor)
    )
    setHyperlinkEnabled(true)
    setOnHyperlinkClickListener { _, text ->
        onClick(text.toString())
    }
}
