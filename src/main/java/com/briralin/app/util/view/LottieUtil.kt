/*
 * Extensions for LottieAnimationView. One calls a callback only when an animation ends. The other
 * loads an animation from a URL after checking it, and reports each rejection or load failure to
 * Embrace instead of throwing.
 */
package com.briralin.app.util.view

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.briralin.util.extension.logException
import io.embrace.android.embracesdk.Embrace
import java.net.URL

fun LottieAnimationView.addOnAnimationEndListener(onEnd: (animation: Animator.AnimatorListener) -> Unit) {
    this.addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // Here `this` is the anonymous listener, so the callback receives the listener object,
            // not the Animator.
            onEnd(this)
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })
}


private fun isValidLottieUrl(url: String): Boolean {
    return try {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            false
        } else if (url.contains(" ")) { // Check for spaces in the URL
            false
        } else {
            URL(url) // Try to create URL object to validate
            true
        }
    } catch (e: Exception) {
        false
    }
}

fun LottieAnimationView.setAnimationFromUrlSafe(url: String?) {
    // Check if URL is null or blank
    if (url.isNullOrBlank()) {
        // A plain Throwable is created only so the report carries a stack trace.
        Embrace.getInstance().logException(Throwable("Stack trace"), "Lottie URL null or blank: $url")
        return
    }

    // Validate URL format
    val trimmedUrl = url.trim()
    if (!isValidLottieUrl(trimmedUrl)) {
        Embrace.getInstance().logException(IllegalArgumentException("Invalid Lottie URL format"), "Lottie URL validation failed: $trimmedUrl")
        return
    }

    // Try to set animation from URL
    try {
        // The failure listener is set before loading, so asynchronous load errors are logged; the
        // catch below only covers exceptions thrown synchronously.
        setFailureListener { throwable ->
            Embrace.getInstance().logException(throwable, "Lottie async load failure for URL: $trimmedUrl")
        }
        setAnimationFromUrl(trimmedUrl)
    } catch (e: Exception) {
        Embrace.getInstance().logException(e, "Lottie URL error: $trimmedUrl")
    }
}
