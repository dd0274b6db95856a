/*
 * Defines a base listen category with an id, name, icon and see-all flag, plus extensions that
 * compare two categories for display. equalsDisplayDetails first compares the four base fields. It
 * then compares the item lists when both categories are stories, both are playlists or both are
 * courses, checking each pair of items with that item's own equalsDisplayDetails.
 */
package com.briralin.model.listen

import com.briralin.model.listen.course.CourseCategory
import com.briralin.model.listen.course.equalsDisplayDetails

open class ListenCategory(
    open val id: String,
    open val name: String,
    open val categoryIcon: String,
    open val shouldShowSeeAll: Boolean,
) {
    companion object {
        const val ID_FEATURED = "featured"
    }
}

/**
 * This checks against the same literal as ID_FEATURED.
 */
val ListenCategory.isFeatured get() = this.id == "featured"

fun ListenCategory.equalsDisplayDetails(newItem: ListenCategory): Boolean {
    return id == newItem.id
        && name == newItem.name
        && categoryIcon == newItem.categoryIcon
        && shouldShowSeeAll == newItem.shouldShowSeeAll
        && equalsTheSameStoriesOrPlaylist(newItem)
}

/**
 * If the two categories are not both of one of the three subtypes, the result is true, so only the
 * base fields decide.
 */
private fun ListenCategory.equalsTheSameStoriesOrPlaylist(newItem: ListenCategory): Boolean {
    if (this is StoryCategory && newItem is StoryCategory) {
        // The same list instance counts as equal without a scan; lists of different sizes are
        // never equal.
        if (this.stories === newItem.stories) return true
        else if (this.stories.size != newItem.stories.size) return false

        // Items are compared in pairs at the same index; the return is non-local, so the first
        // mismatch ends the whole function with false.
        newItem.stories.forEachIndexed { index, story ->
            if (!story.equalsDisplayDetails(this.stories[index])) {
                return false
            }
        }
    } else if (this is PlaylistCategory && newItem is PlaylistCategory) {
        if (this.playlists === newItem.playlists) return true
        else if (this.playlists.size != newItem.playlists.size) return false

        newItem.playlists.forEachIndexed { index, item ->
            if (!item.equalsDisplayDetails(this.playlists[index])) {
                return false
            }
        }
    } else if (this is CourseCategory && newItem is CourseCategory) {
        if (this.courses === newItem.courses) return true
        else if (this.courses.size != newItem.courses.size) return false

        newItem.courses.forEachIndexed { index, item ->
            if (!item.equalsDisplayDetails(this.courses[index])) {
                return false
            }
        }
    }

    return true
}
