/*
 * Uploads a story background image file through UploadImage on Dispatchers.IO, under a fixed
 * upload scope for group story backgrounds. It returns whatever UploadImage gives back.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.model.file_upload.FileUploadConfig
import com.briralin.domain.usecase.file_upload.UploadImage
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.util.UUID
import javax.inject.Inject

class UploadStoryBackgroundImage @Inject constructor(
    private val uploadImage: UploadImage,
    private val withContextAndException: WithContextAndException,
){
    /**
     * Whatever UploadImage returns is stored by UploadAndUpdateStoryBackgroundImage directly as
     * imageUrlKey, so this result must stay compatible with that field.
     */
    suspend operator fun invoke(imageBackgroundFile: File) =
        withContextAndException(Dispatchers.IO){
            // Each call gets a new random UUID as its filename, so the local file's own name is
            // never sent.
            uploadImage(
                FileUploadConfig(
                    file = imageBackgroundFile,
                    filename = UUID.randomUUID().toString(),
                    uploadScope = "small-groups/stories/upload/backgroundImg"
                )
            )
        }
}
