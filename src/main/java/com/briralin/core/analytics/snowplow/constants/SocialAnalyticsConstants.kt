/*
 * Holds the event names for user content being posted or interacted with, the actions an
 * interaction can carry and the object types those events refer to.
 */
package com.briralin.core.analytics.snowplow.constants

object SocialAnalyticsConstants {
    // Event Names
    object UserContentPosted {
        const val EVENT = "user_content_posted"
    }

    object UserContentInteraction {
        const val EVENT = "user_content_interaction"

        // Action Values
        object Action {
            /**
             * UNLIKED and LIKED are separate values, so removing a like is its own action and not
             * a deletion.
             */
            const val UNLIKED = "unliked"
            const val LIKED = "liked"
            /**
             * DELETED has the same string as ReminderAnalyticsConstants.ACTION_DELETED but belongs
             * to a different event.
             */
            const val DELETED = "deleted"
            const val REPORTED = "reported"
        }
    }

    // Object Types
    object ObjectType {
        const val COMMENT = "comment"
        const val REPLY = "reply"
        /**
         * STORY has the same string as EvangelismCenterAnalyticsConstants.ContentType.STORY.
         */
        const val STORY = "story"
        const val ANNOTATION = "annotation"
        const val SPACE = "space"
    }
}
