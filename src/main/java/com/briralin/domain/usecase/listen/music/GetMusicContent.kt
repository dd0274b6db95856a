/*
 * Fetches the music ListenCategory list with one suspend call to getMusicContent and returns it
 * unchanged.
 */
package com.briralin.domain.usecase.listen.music

import com.briralin.domain.repo.listen.MusicContentRepository
import com.briralin.model.listen.ListenCategory

class GetMusicContent(private val musicContentRepository: MusicContentRepository) {
    suspend operator fun invoke(): List<ListenCategory> {
        return musicContentRepository.getMusicContent()
    }
}
