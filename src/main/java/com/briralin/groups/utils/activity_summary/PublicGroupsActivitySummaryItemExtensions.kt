/*
 * Turns a public groups activity summary item into a localized message chosen by its activity
 * type. Only new stories use a plural resource, with the count read from extraFields. The other
 * three types map to fixed strings. The when has no else branch, so a new activity type needs its
 * own branch here.
 */
package com.briralin.groups.utils.activity_summary

import android.content.Context
import com.briralin.domain_groups.model.group.PublicGroupsActivitySummaryItem
import com.briralin.groups.R

fun PublicGroupsActivitySummaryItem.getMessage(context: Context): String =
    when (activityType) {
        PublicGroupsActivitySummaryItem.ActivityType.NEW_STORY -> {
            // A missing or non-numeric counter becomes 0; for example, "abc" selects the plural
            // for quantity 0.
            val count = extraFields["counter"]?.toIntOrNull() ?: 0
            context.resources.getQuantityString(
                R.plurals.public_groups_activity_summary_item_message_new_stories,
                count,
                count
            )
        }
        PublicGroupsActivitySummaryItem.ActivityType.COMMENTED_STORY -> {
            context.getString(R.string.public_groups_activity_summary_item_message_commented_story)
        }
        PublicGroupsActivitySummaryItem.ActivityType.TAGGED_STORY -> {
            context.getString(R.string.public_groups_activity_summary_item_message_tagged_story)
        }
        PublicGroupsActivitySummaryItem.ActivityType.TAGGED_COMMENT -> {
            context.getString(R.string.public_groups_activity_summary_item_message_tagged_comment)
        }
    }
