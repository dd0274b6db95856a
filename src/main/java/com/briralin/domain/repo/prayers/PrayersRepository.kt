/*
 * Wraps one remote source for prayer topics, prayers and prayer notes. Each paged list is a Pager
 * flow whose factory lambda calls one of the public create methods, so a fresh paging source is
 * built whenever Paging invalidates the old one. One-shot reads and writes are suspend functions
 * that map the remote DTOs to model types. Notes load five times the base page size, which is 50
 * items per page, while topic titles and prayers load 10.
 */
package com.briralin.domain.repo.prayers

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.briralin.data.datasource.prayers.PrayersRemoteSource
import com.briralin.data.service.prayers.dto.CreatePrayerNoteDto
import com.briralin.domain.mapper.convertToModel
import com.briralin.domain.mapper.toModel
import com.briralin.domain.repo.prayers.paging.PrayerNotesPagingSource
import com.briralin.domain.repo.prayers.paging.PrayerTopicTitlesPagingSource
import com.briralin.domain.repo.prayers.paging.PrayersPagingSource
import com.briralin.model.prayers.Prayer
import com.briralin.model.prayers.PrayerNote
import com.briralin.model.prayers.PrayerTopic
import kotlinx.coroutines.flow.Flow

class PrayersRepository(
    private val prayersRemoteSource: PrayersRemoteSource
) {
    companion object {
        /**
         * Base page size for every pager; the initial load matches it, so the first load is not
         * the default triple-size load.
         */
        private const val PAGE_SIZE = 10
    }

    suspend fun getPrayerTopics(): List<PrayerTopic> = prayersRemoteSource.getPrayerTopics().convertToModel()

    fun getPagedTopicTitles(topicId: String): Flow<PagingData<String>> {
        // The lambda must build a new source on each call, because a PagingSource cannot be reused
        // after it is invalidated.
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = PAGE_SIZE,
            ),
            pagingSourceFactory = { createPrayerTopicTitlesPagingSource(topicId) },
        ).flow
    }

    /**
     * prayerId defaults to null and is passed unchanged to the notes source, which decides what a
     * null id selects.
     */
    fun getPrayerNotes(prayerId: String? = null): Flow<PagingData<PrayerNote>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE * 5,
                enablePlaceholders = false,
                initialLoadSize = PAGE_SIZE * 5,
            ),
            pagingSourceFactory = { createPrayerNotesPagingSource(prayerId) },
        ).flow
    }

    /**
     * Keeps only notes whose isChecked is exactly true, so false and null are both dropped; the
     * result is empty when none are checked.
     */
    suspend fun getSelectedPrayerNotes(prayerId: String): List<PrayerNote> {
        return prayersRemoteSource.getSelectedPrayerNotes(prayerId).toModel().filter {
            it.isChecked == true
        }
    }

    /**
     * Create and update send the same CreatePrayerNoteDto, which carries only the content.
     */
    suspend fun postPrayerNote(content: String): PrayerNote {
        val dto = CreatePrayerNoteDto(content = content)
        return prayersRemoteSource.postPrayerNote(dto).toModel()
    }

    suspend fun updatePrayerNote(prayerNoteId: String, content: String): PrayerNote {
        val dto = CreatePrayerNoteDto(content = content)
        return prayersRemoteSource.updatePrayerNote(prayerNoteId, dto).toModel()
    }

    /**
     * Returns the remote result as Any? without mapping it to a model.
     */
    suspend fun deletePrayer(prayerId: String): Any? {
        return prayersRemoteSource.deletePrayer(prayerId)
    }

    fun getPrayers(type: String): Flow<PagingData<Prayer>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = PAGE_SIZE,
            ),
            pagingSourceFactory = { createPrayersPagingSource(type) },
        ).flow
    }

    /**
     * Each call returns a new instance; sharing one across pagers would break invalidation.
     */
    fun createPrayersPagingSource(type: String): PrayersPagingSource {
        return PrayersPagingSource(type, prayersRemoteSource)
    }

    fun createPrayerNotesPagingSource(
        prayerId: String?,
    ): PrayerNotesPagingSource {
        return PrayerNotesPagingSource(prayersRemoteSource, prayerId)
    }

    fun createPrayerTopicTitlesPagingSource(
        topicId: String,
    ): PrayerTopicTitlesPagingSource {
        return PrayerTopicTitlesPagingSource(topicId, prayersRemoteSource)
    }
}
