/*
 * Attaches the given click handlers to two image views once the showcase layout is inflated, so
 * the tutorial overlay gets working next and previous controls.
 */
package com.briralin.core_ui.common_ui.tutorials

import android.view.View
import android.widget.ImageView
import me.toptas.fancyshowcase.listener.OnViewInflateListener

class ReflectionAudioTutorialViewInflateListener(private val nextViewId: Int, private val prevViewId: Int, private val onNext: View.OnClickListener, private val onPrev: View.OnClickListener) : OnViewInflateListener {

    override fun onViewInflated(view: View) {

        // requireViewById throws if either id is absent from the inflated layout, rather than
        // returning null.
        val next = view.requireViewById<ImageView>(nextViewId)
        val prev = view.requireViewById<ImageView>(prevViewId)

        next.setOnClickListener(onNext)
        prev.setOnClickListener(onPrev)
    }
}
