/*
 * Reports whether two stories match on nine fields (id, title, imageUploadId, author, category,
 * duration, isFavorite, lastProgress, isFree), ignoring all others.
 */
@file:JvmName("StoryKt")

package com.briralin.model.listen

fun Story.equalsDisplayDetails(newStory: Story): Boolean {
    return id == newStory.id &&
            title == newStory.title &&
            imageUploadId == newStory.imageUploadId &&
            author == newStory.author &&
            category == newStory.category &&
            duration == newStory.duration &&
            isFavorite == newStory.isFavorite &&
            lastProgress == newStory.lastProgress &&
            isFree == newStory.isFree
}
