/*
 * Lottie loader that fades in and out as loading toggles and remembers the last state it faded to.
 */
package com.briralin.core_ui.common_ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.briralin.core_ui.common_ui.extensions.fadeInAnimation
import com.briralin.core_ui.common_ui.extensions.fadeOutAnimation

class LottieLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LottieAnimationView(context, attrs) {

    companion object {
        private const val FADE_ANIMATION_DURATION = 400L
    }

    /**
     * Stays null until the first change is handled, so an initial false is not treated as a
     * change.
     */
    private var isLoadingStarted: Boolean? = null

    fun setIsLoading(isLoading: Boolean) {
        // Example: a first call with false gives null != false but is neither non-null nor
        // loading, so there is no fade and the view is just hidden; repeating the current state
        // also falls through to a plain visibility set.
        val shouldHandleChange = isLoadingStarted != isLoading
                && (isLoadingStarted != null || isLoading)
        if (shouldHandleChange) {
            isLoadingStarted = isLoading
            if (isLoading) fadeInAnimation(FADE_ANIMATION_DURATION)
            else fadeOutAnimation(FADE_ANIMATION_DURATION)
        } else {
            isVisible = isLoading
        }
    }
}
