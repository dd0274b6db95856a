/*
 * Posts an audio response to a shared prayer in three sequential repository calls: it requests an
 * upload slot, uploads the audio file to that slot, then posts the response that points at the
 * uploaded file.
 */
package com.briralin.domain.usecase.prayers.sharedprayers

import com.briralin.domain.repo.prayers.SharedPrayersRepository
import java.io.File

class PostSharedPrayerResponse(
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
        // The audio id is the key from the upload request's fields, but the response is posted
        // only after uploadRecording returns.
        val audioId = requestUploadRecordingDto.uploadUrlDto.fields.key
        sharedPrayersRepository.postPrayerResponse(
            prayerId, audioId, audioFrequencies, duration
        )
    }
}
