/*
 * Holds one entry of a public groups activity feed: the kind of activity, the entity it targets as
 * a path of ids, and a free-form string map for extra data.
 */
package com.briralin.domain_groups.model.group

data class PublicGroupsActivitySummaryItem(
    val id: String,
    val title: String,
    val thumbnailUrl: String,
    val activityType:ActivityType,
    val entityType: EntityType,
    val extraFields: Map<String, String>,
) {

    enum class ActivityType(val value: String) {
        NEW_STORY("new_story"), COMMENTED_STORY("commented_story"), TAGGED_STORY("tagged_story") , TAGGED_COMMENT("tagged_comment");

        companion object {
            /**
             * Any string other than the four known values falls back to NEW_STORY instead of
             * failing, so "liked_story" yields NEW_STORY.
             */
            fun fromString(value: String): ActivityType {
                return when (value) {
                    NEW_STORY.value -> NEW_STORY
                    COMMENTED_STORY.value -> COMMENTED_STORY
                    TAGGED_STORY.value -> TAGGED_STORY
                    TAGGED_COMMENT.value -> TAGGED_COMMENT
                    else -> NEW_STORY
                }
            }
        }

    }

    interface EntityType {
        companion object {
            const val ENTITY_TYPE_STORY = "story"
            const val ENTITY_TYPE_SPACE = "space"
            const val ENTITY_TYPE_COMMENT = "comment"
        }
        /**
         * Each deeper level repeats its parent ids, so Comments needs the group, space, story and
         * comment ids.
         */
        data class Spaces(val groupId:String,val spaceId: String):EntityType
        data class Stories(val groupId:String,val spaceId: String, val storyId: String):EntityType
        data class Comments(val groupId:String,val spaceId: String, val storyId: String, val commentId: String):EntityType
    }

    companion object {
        /**
         * Keys into extraFields; the map holds only strings, so the counter is kept as text.
         */
        const val EXTRA_FIELDS_GROUP_ID_KEY= "groupId"
        const val EXTRA_FIELDS_COUNTER_KEY = "counter"
    }
}
