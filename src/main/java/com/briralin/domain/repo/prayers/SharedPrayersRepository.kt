/*
 * Gives the app one entry point for shared-prayer data on top of PrayersRemoteSource. Lists that
 * can grow (responses, members, updates) come back as Paging flows, and each Pager builds a new
 * paging source whenever it needs one. Single actions are suspend calls that wrap their arguments
 * in request DTOs and pass them on. Prayer details and newly created prayers are mapped to
 * SharedPrayer, while the other mutations return the remote result untyped. Uploading a recording
 * takes two calls in order: requestUploadRecording first, because uploadRecording needs the
 * UploadDto it returns.
 */
package com.briralin.domain.repo.prayers

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.briralin.data.datasource.prayers.PrayersRemoteSource
import com.briralin.data.service.prayers.dto.CreatePrayerDto
import com.briralin.data.service.prayers.dto.MainAudioDto
import com.briralin.data.service.prayers.dto.TraitsDto
import com.briralin.data.service.prayers.dto.UpdatePrayerDto
import com.briralin.data.service.user.dto.UploadDto
import com.briralin.domain.mapper.toSharedPrayer
import com.briralin.domain.repo.prayers.paging.PrayerResponsesPagingSource
import com.briralin.domain.repo.prayers.paging.PrayerUpdatesPagingSource
import com.briralin.domain.repo.prayers.paging.PrayerUsersPagingSource
import com.briralin.model.prayers.SharedPrayer
import com.briralin.model.prayers.SharedPrayerMember
import com.briralin.model.prayers.SharedPrayerResponse
import com.briralin.model.prayers.SharedPrayerUpdate

import java.io.File

import kotlinx.coroutines.flow.Flow

class SharedPrayersRepository(
    private val prayersRemoteSource: PrayersRemoteSource
) {

    /**
     * Responses load ten at a time. initialLoadSize is set to the same 10, so the first page is
     * not the Paging default of three page sizes and the offsets of later pages stay in steps of
     * 10. The factory lambda builds a fresh source on each call because Paging cannot reuse a
     * PagingSource once it has been invalidated.
     */
    fun getPrayerResponses(prayerId: String): Flow<PagingData<SharedPrayerResponse>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                PrayerResponsesPagingSource(prayerId, prayersRemoteSource)
            }
        ).flow
    }

    /**
     * Members come in pages of 50, and the first load is set to the same size.
     */
    fun getPrayerUsers(prayerId: String): Flow<PagingData<SharedPrayerMember>> {
        return Pager(
            config = PagingConfig(
                pageSize = 50,
                enablePlaceholders = false,
                initialLoadSize = 50
            ),
            pagingSourceFactory = {
                PrayerUsersPagingSource(prayerId, prayersRemoteSource)
            }
        ).flow
    }

    suspend fun getPrayerDetails(prayerId: String, fromDeeplink: Boolean): SharedPrayer {
        // fromDeeplink is passed on unchanged. Only the nested prayer of the response is mapped,
        // so anything else in the details payload is dropped here.
        val details = prayersRemoteSource.getSharedPrayerDetails(prayerId, fromDeeplink)
        return details.prayer.toSharedPrayer()
    }

    suspend fun postPrayer(
        title: String?,
        shareType: String,
        audioKey: String?,
        audioFrequencies: List<Float>,
        duration: Int?
    ): SharedPrayer {
        // The request type is always "shared", and shareType travels inside traits. The three
        // audio arguments are grouped into one MainAudioDto, and a null audioKey or duration is
        // sent as given.
        val row = prayersRemoteSource.postSharedPrayer(
            CreatePrayerDto(
                type = "shared",
                title = title,
                mainAudio = MainAudioDto(
                    audioKey = audioKey,
                    audioFrequencies = audioFrequencies,
                    duration = duration
                ),
                traits = TraitsDto(shareType = shareType)
            )
        )
        return row.toSharedPrayer()
    }

    suspend fun requestUploadRecording(): UploadDto {
        return prayersRemoteSource.requestUploadRecordingFields()
    }

    suspend fun uploadRecording(
        uploadDto: UploadDto,
        audioFile: File,
    ): String {
        return prayersRemoteSource.uploadPrayerRecording(uploadDto, audioFile)
    }

    suspend fun postPrayerUpdate(
        prayerId: String,
        audioKey: String?,
        audioFrequencies: List<Float>,
        duration: Int?
    ): Any? {
        // Updates and responses (below) build the same MainAudioDto shape but go to different
        // remote calls, and neither result is mapped to a model.
        return prayersRemoteSource.postPrayerUpdate(
            prayerId,
            MainAudioDto(
                audioKey = audioKey,
                audioFrequencies = audioFrequencies,
                duration = duration
            )
        )
    }

    suspend fun postPrayerResponse(
        prayerId: String,
        audioKey: String?,
        audioFrequencies: List<Float>,
        duration: Int?
    ): Any? {
        return prayersRemoteSource.postPrayerResponse(
            prayerId,
            MainAudioDto(
                audioKey = audioKey,
                audioFrequencies = audioFrequencies,
                duration = duration
            )
        )
    }

    suspend fun removeUserFromPrayer(prayerId: String, userId: String): Any? {
        return prayersRemoteSource.removeUserFromSharedPrayer(prayerId, userId)
    }

    suspend fun updatePrayer(
        prayerId: String,
        updatePrayerDto: UpdatePrayerDto,
    ): Any? {
        return prayersRemoteSource.updateSharedPrayer(prayerId, updatePrayerDto)
    }

    suspend fun unsubscribeFromPrayer(prayerId: String): Any? {
        return prayersRemoteSource.unsubscribeFromSharedPrayer(prayerId)
    }

    /**
     * isExpanded is captured when the Pager is built, so every source this flow creates uses the
     * same value. Using a different value needs a new call to this method.
     */
    fun getPrayerUpdates(prayerId: String, isExpanded: Boolean): Flow<PagingData<SharedPrayerUpdate>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                PrayerUpdatesPagingSource(prayerId, prayersRemoteSource, isExpanded)
            }
        ).flow
    }
}
