package com.briralin.domain_groups.usecase.story

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.model.file_upload.FileUploadConfig
import com.briralin.domain.model.file_upload.FileUploaded
import com.briralin.domain.usecase.file_upload.UploadVideo
import kotlinx.coroutines.Dispatchers
import java.io.File
import javax.inject.Inject

class UploadStoryVideo @Inject constructor(
    private val uploadVideo: UploadVideo,
    private val withContextAndException: WithContextAndException
) {
    /**
     * Runs on Dispatchers.IO because the upload reads the file and uses the network. The filename
     * and upload scope tie this upload to video stories.
     */
    suspend operator fun invoke(videoFile: File): FileUploaded =
        withContextAndException(Dispatchers.IO){
            uploadVideo(
                FileUploadConfig(
                    file = videoFile,
                    filename = "video",
                    uploadScope = "videoStory"
                )
            )
        }
}
