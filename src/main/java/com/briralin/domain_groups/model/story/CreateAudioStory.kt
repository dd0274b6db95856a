/*
 * Carries the input for creating an audio story: the local media file, its duration and verse,
 * plus an optional background and extras.
 */
package com.briralin.domain_groups.model.story

import com.briralin.domain.model.file_upload.FileUploaded
import kotlinx.parcelize.Parcelize
import java.io.File

/**
 * spaceId defaults to an empty string and uploadedFileData to null, so callers may omit both.
 */
@Parcelize
data class CreateAudioStory(
    override val spaceId: String = "",

    //mandatory fields
    val mediaFile: File,
    val audioDuration : Int,
    val verse: StoryVerse?,

    val uploadedFileData: FileUploaded? = null,

    //optional fields
    override val storyBackground: StoryBackground?,
    override val storyExtras: List<StoryExtra>,

    ): CreateStory()
