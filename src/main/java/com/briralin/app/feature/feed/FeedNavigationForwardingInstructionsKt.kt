/*
 * Turns a notification's string arguments into feed forwarding instructions. Only a
 * "bible_annotation" target type with a targetId present gives an annotation target, tagged with
 * the "notification" launch context. Any other input gives null.
 */
@file:JvmName("FeedNavigationForwardingInstructionsKt")

package com.briralin.app.feature.feed

fun Map<String, String>.notificationArgsToFeedNavigationForwardingInstructions(): FeedNavigationForwardingInstructions? {
    return if (this["targetType"] == "bible_annotation"
        && this["targetId"] != null
    ) {
        FeedNavigationForwardingInstructions.ToBibleHubAnnotationId(
            bibleAnnotationId = this["targetId"]!!,
            analyticsLaunchContext = "notification",
        )
    } else {
        null
    }
}
