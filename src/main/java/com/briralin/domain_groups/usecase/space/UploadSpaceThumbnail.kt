/*
 * Uploads a space thumbnail file by wrapping it in a FileUploadConfig and handing that to
 * UploadImage. This runs through withContextAndException on Dispatchers.IO and returns the String
 * UploadImage produces.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.model.file_upload.FileUploadConfig
import com.briralin.domain.usecase.file_upload.UploadImage
import java.io.File
import kotlinx.coroutines.Dispatchers

class UploadSpaceThumbnail(
    private val uploadImage: UploadImage,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(file: File): String =
        withContextAndException.invoke(Dispatchers.IO) {
            // Apart from the file, the config holds two fixed strings, so every thumbnail upload
            // uses the same values.
            return@invoke uploadImage.invoke(
                FileUploadConfig(
                    file,
                    "thumbnail",
                    "small-groups/spaces/upload/thumbnail"
                )
            )
        }
}
