/*
 * Clickable span that reports its fixed integer id to a callback whenever the span is tapped.
 */
package com.briralin.core_ui.common_ui.spans

import android.text.style.ClickableSpan
import android.view.View

internal class BriralinClickableSpan(
    private val spanId: Int,
    private val onSpanClicked: (Int) -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onSpanClicked.invoke(spanId)
    }
}
