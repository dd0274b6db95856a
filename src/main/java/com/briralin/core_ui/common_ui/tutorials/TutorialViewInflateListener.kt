package com.briralin.core_ui.common_ui.tutorials

import android.view.View
import dev.chrisbanes.insetter.applyInsetter
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * A [OnViewInflateListener] that sets an inset listener on the custom [View].
 */
open class TutorialViewInflateListener(
    private val onInflate: (() -> Unit)? = null,
) : OnViewInflateListener {

    override fun onViewInflated(view: View) {
        // Adds status and navigation bar insets as margins so the custom view clears the system
        // bars.
        view.applyInsetter {
            type(navigationBars = true, statusBars = true) {
                margin()
            }
        }

        // Runs after the inset setup has been registered.
        onInflate?.invoke()
    }
}
