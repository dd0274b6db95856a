/*
 * Publishes a shared prayer in three steps: fetch upload details, upload the audio file with them,
 * then post the prayer pointing at that upload's key.
 */
package com.briralin.domain.usecase.prayers.sharedprayers

import com.briralin.data.service.user.dto.UploadDto
import com.briralin.domain.repo.prayers.SharedPrayersRepository
import com.briralin.model.prayers.SharedPrayer
import java.io.File

class PostSharedPrayer(private val sharedPrayersRepository: SharedPrayersRepository) {
    suspend operator fun invoke(
        audioFile: File,
        title: String?,
        shareType: String,
        audioFrequencies: List<Float>,
        duration: Int?
    ): SharedPrayer? {
        val uploadRequest: UploadDto = sharedPrayersRepository.requestUploadRecording()
        // Runs before posting so the key names stored audio; if this throws, postPrayer is never
        // called.
        sharedPrayersRepository.uploadRecording(uploadRequest, audioFile)
        // The audio key comes from the upload request, not from the upload call's result, which is
        // ignored.
        return sharedPrayersRepository.postPrayer(
            title = title,
            shareType = shareType,
            audioKey = uploadRequest.uploadUrlDto.fields.key,
            audioFrequencies = audioFrequencies,
            duration = duration
        )
    }
}
