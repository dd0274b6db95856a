package com.briralin.domain_groups.usecase.story

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.model.file_upload.FileUploadConfig
import com.briralin.domain.model.file_upload.FileUploaded
import com.briralin.domain.usecase.file_upload.UploadAudio
import kotlinx.coroutines.Dispatchers
import java.io.File
import javax.inject.Inject

class UploadStoryAudio @Inject constructor(
    private val uploadAudio: UploadAudio,
    private val withContextAndException: WithContextAndException
) {
    /**
     * Runs on Dispatchers.IO because the upload reads the file and uses the network. The filename
     * and upload scope tie this upload to audio stories.
     */
    suspend operator fun invoke(audioFile: File): FileUploaded =
        withContextAndException(Dispatchers.IO){
            uploadAudio(
                FileUploadConfig(
                    file = audioFile,
                    filename = "audio",
                    uploadScope = "audioStory"
                )
            )
        }
}
