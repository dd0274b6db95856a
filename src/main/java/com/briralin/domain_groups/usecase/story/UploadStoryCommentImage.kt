/*
 * Uploads an image attached to a story comment through UploadImage on Dispatchers.IO and returns
 * UploadImage's result. Only the comment upload scope differs from UploadStoryBackgroundImage.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.model.file_upload.FileUploadConfig
import com.briralin.domain.usecase.file_upload.UploadImage
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.util.UUID
import javax.inject.Inject

class UploadStoryCommentImage @Inject constructor(
    private val uploadImage: UploadImage,
    private val withContextAndException: WithContextAndException,
) {
    suspend operator fun invoke(imageFile: File) =
        withContextAndException(Dispatchers.IO){
            // The filename is a new random UUID on each call, not the local file's name.
            uploadImage(
                FileUploadConfig(
                    file = imageFile,
                    filename = UUID.randomUUID().toString(),
                    uploadScope = "small-groups/comments/upload/image"
                )
            )
        }
}
