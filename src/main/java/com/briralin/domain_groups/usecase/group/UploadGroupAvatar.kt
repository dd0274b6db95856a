package com.briralin.domain_groups.usecase.group

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.model.file_upload.FileUploadConfig
import com.briralin.domain.usecase.file_upload.UploadImage
import java.io.File
import kotlinx.coroutines.Dispatchers

class UploadGroupAvatar(
    private val uploadImage: UploadImage,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(
        file: File
    ): String = withContextAndException(Dispatchers.IO) {
        // Every group avatar is uploaded with filename "avatar" into "smallGroupsThumbnail". The
        // string returned by uploadImage is what callers store as avatarUrl.
        val fileUploadConfig = FileUploadConfig(
            file = file,
            filename = "avatar",
            uploadScope = "smallGroupsThumbnail"
        )

        uploadImage(fileUploadConfig)
    }
}
