/*
 * Wraps each call on PrayersService so that it runs through withContextAndException on
 * Dispatchers.IO, and usually returns one field of the response rather than the whole response.
 * Paged reads pass the caller's page and page size straight through, except
 * getSelectedPrayerNotes, which uses the fixed values from the companion object. Uploading audio
 * takes two calls in order: requestUploadRecordingFields() fetches the presigned fields, and
 * uploadPrayerRecording() then posts the file to that URL as a multipart form. The class keeps no
 * state between calls apart from the two injected dependencies.
 */
package com.briralin.data.datasource.prayers

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.prayers.PrayersService
import com.briralin.data.service.prayers.dto.CreatePrayerDto
import com.briralin.data.service.prayers.dto.CreatePrayerNoteDto
import com.briralin.data.service.prayers.dto.GetSharedPrayerDetailsRequestDto
import com.briralin.data.service.prayers.dto.MainAudioDto
import com.briralin.data.service.prayers.dto.PrayerNoteDto
import com.briralin.data.service.prayers.dto.PrivatePrayerUpdatedDto
import com.briralin.data.service.prayers.dto.SharedPrayerDto
import com.briralin.data.service.prayers.dto.SharedPrayerMemberDto
import com.briralin.data.service.prayers.dto.SharedPrayerUpdateDto
import com.briralin.data.service.prayers.dto.UpdatePrayerDto
import com.briralin.data.service.prayers.dto.UpdatePrivatePrayerDto
import com.briralin.data.service.user.dto.RequestUploadUrlDto
import com.briralin.data.service.user.dto.UploadDto
import java.io.File
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PrayersRemoteSource(
    private val service: PrayersService,
    private val withContextAndException: WithContextAndException,
) {

    /**
     * Returns the whole service response as it is, whereas postSharedPrayer below unwraps the
     * created prayer from its response.
     */
    suspend fun postPrivatePrayer(
        createPrayerDto: CreatePrayerDto,
    ) = withContextAndException(Dispatchers.IO) {
        service.postPrivatePrayer(createPrayerDto)
    }

    suspend fun postSharedPrayer(
        createPrayerDto: CreatePrayerDto,
    ) = withContextAndException(Dispatchers.IO) {
        service.postSharedPrayer(createPrayerDto).prayer
    }

    suspend fun updateSharedPrayer(
        prayerId: String,
        updatePrayerDto: UpdatePrayerDto,
    ) = withContextAndException(Dispatchers.IO) {
        service.updateSharedPrayer(prayerId, updatePrayerDto)
    }

    /**
     * The type string is passed to the service unchanged, and the caller receives only the prayers
     * list, not any other part of the paged response.
     */
    suspend fun getPrivatePrayers(
        type: String,
        page: Int,
        pageSize: Int,
    ) = withContextAndException(Dispatchers.IO) {
        service.getPrivatePrayers(
            type = type,
            page = page,
            pageSize = pageSize,
        ).prayers
    }

    /**
     * The explicit return type ties this method to the service returning PrivatePrayerUpdatedDto,
     * so a change there shows up here at compile time.
     */
    suspend fun updatePrivatePrayer(
        prayerId: String,
        updatePrivatePrayerDto: UpdatePrivatePrayerDto,
    ): PrivatePrayerUpdatedDto = withContextAndException(Dispatchers.IO) {
        service.updatePrivatePrayer(
            prayerId = prayerId,
            updatePrivatePrayerDto = updatePrivatePrayerDto,
        )
    }

    suspend fun deletePrayer(prayerId: String) = withContextAndException(Dispatchers.IO) {
        service.deletePrayer(prayerId)
    }

    suspend fun getSharedPrayers(
        type: String,
        page: Int,
        pageSize: Int,
    ): List<SharedPrayerDto> = withContextAndException(Dispatchers.IO) {
        service.getSharedPrayers(
            type = type,
            page = page,
            pageSize = pageSize,
        ).prayers
    }

    suspend fun postPrayerUpdate(
        prayerId: String,
        mainAudioDto: MainAudioDto,
    ) = withContextAndException(Dispatchers.IO) {
        service.postPrayerUpdate(
            prayerId = prayerId,
            mainAudioDto = mainAudioDto,
        )
    }

    suspend fun getSharedPrayerUpdates(
        prayerId: String,
        page: Int,
        pageSize: Int,
    ): List<SharedPrayerUpdateDto> = withContextAndException(Dispatchers.IO) {
        service.getSharedPrayerUpdates(
            prayerId = prayerId,
            page = page,
            pageSize = pageSize,
        ).updates
    }

    /**
     * The fromDeeplink flag travels inside a GetSharedPrayerDetailsRequestDto, not as a separate
     * argument, and the full details response is returned.
     */
    suspend fun getSharedPrayerDetails(
        prayerId: String,
        fromDeeplink: Boolean,
    ) = withContextAndException(Dispatchers.IO) {
        service.getSharedPrayerDetails(
            prayerId = prayerId,
            request = GetSharedPrayerDetailsRequestDto(fromDeeplink),
        )
    }

    /**
     * The declared result is nullable because it is taken directly from the response's users
     * field, so callers must handle null as well as an empty list.
     */
    suspend fun getSharedPrayerUsers(
        prayerId: String,
        page: Int,
        pageSize: Int,
    ): List<SharedPrayerMemberDto>? = withContextAndException(Dispatchers.IO) {
        service.getSharedPrayerUsers(
            prayerId = prayerId,
            page = page,
            pageSize = pageSize,
        ).users
    }

    suspend fun getPrayerTopicTitles(
        topicId: String,
        page: Int,
        pageSize: Int,
    ) = withContextAndException(Dispatchers.IO) {
        service.getPrayerTopicTitles(
            topicId = topicId,
            page = page,
            pageSize = pageSize,
        ).titles
    }

    /**
     * Takes no paging arguments and returns only the prayerTopics list from the response.
     */
    suspend fun getPrayerTopics() = withContextAndException(Dispatchers.IO) {
        service.getPrayerTopics().prayerTopics
    }

    suspend fun getSharedPrayerResponses(
        prayerId: String,
        page: Int,
        pageSize: Int,
    ) = withContextAndException(Dispatchers.IO) {
        service.getSharedPrayerResponses(
            prayerId = prayerId,
            page = page,
            pageSize = pageSize,
        ).responses
    }

    /**
     * Both ids go to the service; this method does not check which user is calling.
     */
    suspend fun removeUserFromSharedPrayer(
        prayerId: String,
        userId: String,
    ) = withContextAndException(Dispatchers.IO) {
        service.removeUserFromSharedPrayer(
            prayerId = prayerId,
            userId = userId,
        )
    }

    /**
     * Returns only the created note from the response, and the same holds for updatePrayerNote.
     */
    suspend fun postPrayerNote(
        createPrayerNoteDto: CreatePrayerNoteDto,
    ): PrayerNoteDto = withContextAndException(Dispatchers.IO) {
        service.postPrayerNote(
            createPrayerNoteDto = createPrayerNoteDto,
        ).prayerNote
    }

    suspend fun updatePrayerNote(
        prayerNoteId: String,
        createPrayerNoteDto: CreatePrayerNoteDto,
    ): PrayerNoteDto = withContextAndException(Dispatchers.IO) {
        service.updatePrayerNote(
            noteId = prayerNoteId,
            createPrayerNoteDto = createPrayerNoteDto,
        ).prayerNote
    }

    /**
     * Chooses between two endpoints, and loadSize is sent as the service's pageSize.
     */
    suspend fun getPrayerNotes(
        prayerId: String?,
        page: Int,
        loadSize: Int,
    ): List<PrayerNoteDto> = withContextAndException(Dispatchers.IO) {
        // A null prayerId requests notes with no prayer filter. Any other id, empty strings
        // included, goes to the per-prayer endpoint.
        if (prayerId == null) {
            service.getPrayerNotes(
                page = page,
                pageSize = loadSize,
            ).notes
        } else {
            service.getPrayerNotesForId(
                prayerId = prayerId,
                page = page,
                pageSize = loadSize,
            ).notes
        }
    }

    /**
     * Always asks for page INITIAL_PAGE (0) with PAGE_SIZE (50). For example, if a prayer has 70
     * selected notes, this call never requests the later ones.
     */
    suspend fun getSelectedPrayerNotes(
        prayerId: String,
    ): List<PrayerNoteDto> = withContextAndException(Dispatchers.IO) {
        service.getSelectedPrayerNotes(
            prayerId = prayerId,
            page = INITIAL_PAGE,
            pageSize = PAGE_SIZE,
        ).notes
    }

    suspend fun postPrayerResponse(
        prayerId: String,
        mainAudioDto: MainAudioDto,
    ) = withContextAndException(Dispatchers.IO) {
        service.postPrayerResponse(
            prayerId = prayerId,
            mainAudioDto = mainAudioDto,
        )
    }

    /**
     * This asks the server for presigned upload fields for an m4a audio recording. The result is
     * what uploadPrayerRecording() expects.
     */
    suspend fun requestUploadRecordingFields(): UploadDto = withContextAndException(Dispatchers.IO) {
        // Name, MIME type and scope are fixed here, so every upload-field request asks for the
        // same kind of audio upload.
        service.requestUploadUrl(
            requestUploadUrlDto = RequestUploadUrlDto(
                name = "audio",
                mimeType = "audio/x-m4a",
                scope = "prayerV2Audio"
            )
        )
    }

    suspend fun uploadPrayerRecording(
        uploadDto: UploadDto,
        picture: File,
    ) = withContextAndException(Dispatchers.IO) {

        // Collects the presigned form fields as named text parts. Each key is sent verbatim as a
        // form field name, so its spelling and case must match what the upload target signed.
        val map = HashMap<String, RequestBody>()
        val fields = uploadDto.uploadUrlDto.fields

        // Every field is turned into a request body with the same "application/text" media type,
        // and the same pattern repeats for the eight fields that follow.
        map["key"] = fields.key
            .toRequestBody("application/text".toMediaTypeOrNull())

        map["bucket"] = fields.bucket
            .toRequestBody("application/text".toMediaTypeOrNull())

        map["success_action_redirect"] = fields.successActionRedirect
            .toRequestBody("application/text".toMediaTypeOrNull())

        map["Content-Type"] = fields.contentType
            .toRequestBody("application/text".toMediaTypeOrNull())

        map["X-Amz-Algorithm"] = fields.amzAlgorithm
            .toRequestBody("application/text".toMediaTypeOrNull())

        map["X-Amz-Credential"] = fields.amzCredential
            .toRequestBody("application/text".toMediaTypeOrNull())

        map["X-Amz-Date"] = fields.amzDate
            .toRequestBody("application/text".toMediaTypeOrNull())

        map["Policy"] = fields.policy
            .toRequestBody("application/text".toMediaTypeOrNull())

        map["X-Amz-Signature"] = fields.amzSignature
            .toRequestBody("application/text".toMediaTypeOrNull())

        // The file passed as picture is streamed from disk as the request body and is not read
        // into memory first.
        val requestBody = picture.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The file goes in a separate part named "file", which keeps its name on disk as the
        // filename, rather than in the text-field map.
        val file = MultipartBody.Part.createFormData("file", picture.name, requestBody)
        // The full presigned URL from the upload fields is passed as url. Only the url of the
        // response is returned.
        service.uploadPrayerRecording(
            url = uploadDto.uploadUrlDto.url,
            partMap = map,
            file = file,
        ).url
    }

    /**
     * Sends only the prayer id and returns the service result as it is.
     */
    suspend fun unsubscribeFromSharedPrayer(prayerId: String) = withContextAndException(Dispatchers.IO) {
        service.unsubscribeFromSharedPrayer(
            prayerId = prayerId,
        )
    }

    /**
     * Fixed paging values used only by getSelectedPrayerNotes. INITIAL_PAGE being 0 means that
     * call treats the first page as zero.
     */
    companion object {
        private const val INITIAL_PAGE = 0
        private const val PAGE_SIZE = 50
    }
}
