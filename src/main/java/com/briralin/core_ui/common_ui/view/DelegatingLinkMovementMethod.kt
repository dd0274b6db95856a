package com.briralin.core_ui.common_ui.view

import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.briralin.core_ui.common_ui.extensions.isMotionEventWithinBounds
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * A link movement method that calls onTouchEvent of other views with their instance
 * of motion event when it's not part of hyperlinks of the current text view
 */
class DelegatingLinkMovementMethod(private val delegateViews: List<View>) :
    BetterLinkMovementMethod() {
    override fun onTouchEvent(textView: TextView?, text: Spannable?, event: MotionEvent?): Boolean {
        // Taps on links are handled first, and delegation happens only when no link consumed the
        // event.
        if (super.onTouchEvent(textView, text, event)) return true
        event ?: return false
        if (delegateViews.isEmpty()) return false

        // Views are tried in list order. The first one whose bounds contain the event and that
        // consumes it ends the search.
        delegateViews.forEach { view ->
            if (view.isMotionEventWithinBounds(event) && view.onTouchEvent(event)) {
                return true
            }
        }
        return false
    }
}
