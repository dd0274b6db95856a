/*
 * Sealed variants wrap a story, a playlist, a course, or the category id behind a see-more button.
 */
package com.briralin.model.listen

import com.briralin.model.listen.course.Course

sealed class ListenDisplayItem {
    class StoryItem(val story: Story) : ListenDisplayItem()
    class SeeMoreButton(val categoryId: String) : ListenDisplayItem()
    class PlaylistItem(val playlist: Playlist) : ListenDisplayItem()
    class CourseItem(val course: Course) : ListenDisplayItem()
}

/**
 * False for every variant other than StoryItem; for a story it mirrors the story's isFree flag.
 */
val ListenDisplayItem.isFreeStory get() = this is ListenDisplayItem.StoryItem && this.story.isFree
