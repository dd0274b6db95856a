/*
 * Describes where the feed should forward the user when it opens, with the analytics launch
 * context attached to each target. It is Parcelable so it can travel in saved-state arguments.
 */
package com.briralin.app.feature.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FeedNavigationForwardingInstructions(
    open val analyticsLaunchContext: String,
) : Parcelable {
    @Parcelize
    data class ToBibleHubAnnotationId(
        val bibleAnnotationId: String,
        override val analyticsLaunchContext: String,
    ) : FeedNavigationForwardingInstructions(analyticsLaunchContext)
}
