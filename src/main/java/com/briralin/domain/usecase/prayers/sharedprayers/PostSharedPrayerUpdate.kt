/*
 * Posts an audio update to a shared prayer in the same steps as the response flow: it requests an
 * upload slot, uploads the file, then calls postPrayerUpdate instead of postPrayerResponse.
 */
package com.briralin.domain.usecase.prayers.sharedprayers

import com.briralin.domain.repo.prayers.SharedPrayersRepository
import java.io.File

class PostSharedPrayerUpdate(
    private val sharedPrayersRepository: SharedPrayersRepository,
) {
    suspend operator fun invoke(
        audioFile: File,
        prayerId: String,
        audioFrequencies: List<Float>,
        duration: Int?,
    ) {
        val requestUploadRecordingDto = sharedPrayersRepository.requestUploadRecording()
        sharedPrayersRepository.uploadRecording(requestUploadRecordingDto, audioFile)
        // The audio id comes from the upload request's key, so the request and upload must run
        // before the update is posted.
        val audioId = requestUploadRecordingDto.uploadUrlDto.fields.key
        sharedPrayersRepository.postPrayerUpdate(
            prayerId, audioId, audioFrequencies, duration
        )
    }
}
