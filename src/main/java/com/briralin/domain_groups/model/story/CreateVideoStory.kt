/*
 * Carries a request to create a video story: its media File, plus the space id, optional
 * background and extras it overrides from CreateStory, which all default to empty or null, and the
 * uploaded file once the video is uploaded.
 */
package com.briralin.domain_groups.model.story

import com.briralin.domain.model.file_upload.FileUploaded
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
data class CreateVideoStory(
    override val spaceId: String = "",
    val mediaFile: File,
    override val storyBackground: StoryBackground? = null,
    override val storyExtras: List<StoryExtra> = listOf(),
    val uploadedFileData: FileUploaded? = null
) : CreateStory()
