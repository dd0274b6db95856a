/*
 * Coordinates user data between the remote user API, the local user store, the cached stats store
 * and the daily worship repository. Stats reads check the cache first, then fetch, cache the
 * result, and fall back to the cache if the fetch fails. Profile reads and writes take the
 * server's answer, map it to a User and save it locally, so the local copy follows the server.
 * Changing the profile picture is a two-step upload: first request signed upload fields for the
 * user id, then post the file with those fields.
 */
package com.briralin.domain.repo.user

import com.briralin.data.datasource.user.UserLocalSource
import com.briralin.data.datasource.user.UserRemoteSource
import com.briralin.data.datasource.user.UserStatsLocalSource
import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.user.dto.UploadDto
import com.briralin.domain.mapper.toUser
import com.briralin.domain.mapper.toUsersProperties
import com.briralin.domain.repo.dailyworship.DailyWorshipRepository
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.user.User
import com.briralin.model.user.UserProperties
import com.briralin.model.user.UserStats
import com.briralin.util.service.DateTimeService

import java.io.File
import java.time.OffsetDateTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UserRepository(
    private val userRemoteSource: UserRemoteSource,
    private val userLocalSource: UserLocalSource,
    private val userStatsLocalSource: UserStatsLocalSource,
    private val dailyWorshipRepository: DailyWorshipRepository,
    private val withContextAndException: WithContextAndException,
    private val dateTimeService: DateTimeService,
) {

    /**
     * Builds UserStats from the daily worship stats response for the given day strings; a missing
     * total pray time becomes 0.
     */
    private suspend fun getUserStats(
        startDate: String,
        endDate: String,
    ): UserStats {
        val userStatsResponse = dailyWorshipRepository.getDailyWorshipUserStats(startDate, endDate)

        return UserStats(
            userSessions = userStatsResponse.userSessions,
            currentStreak = userStatsResponse.currentStreak,
            longestStreak = userStatsResponse.longestStreak,
            prayingTime = userStatsResponse.totalPrayTime ?: 0,
        )
    }

    suspend fun addPhoneNumber(
        phone: String,
        code: String,
    ): User {
        // The mapped user is returned to the caller; nothing is written to the local store here.
        val userProfileDto = userRemoteSource.addPhoneNumber(phone, code)
        return userProfileDto.toUser()
    }

    suspend fun createInviteLink(): String? {
        // The returned user is saved locally before its invite link is returned, and that link may
        // be null.
        return withContextAndException(Dispatchers.IO) {
            val userProfileDto = userRemoteSource.createInviteLink()
            val user = userProfileDto.user.toUser()
            userLocalSource.saveUser(user)
            user.inviteLink
        }
    }

    suspend fun getBulkUsersProperties(userIds: Collection<String>): List<UserProperties> {
        return userRemoteSource.getBulkUsersProperties(userIds).toUsersProperties()
    }

    suspend fun getLocaleUserStats(
        start: OffsetDateTime,
        end: OffsetDateTime,
    ): UserStats? = supervisorScope {
        // A cache hit for this exact range skips the network; on a miss, getProfileInfoWithStats
        // fetches and caches the stats.
        return@supervisorScope userStatsLocalSource.get(start, end) ?: getProfileInfoWithStats(start, end)
    }
    suspend fun getProfileInfoWithStats(
        start: OffsetDateTime,
        end: OffsetDateTime,
    ): UserStats? = supervisorScope {
        // Any exception from formatting, fetching or caching is caught and turns into whatever the
        // cache holds for the range, which may be null.
        return@supervisorScope try {
            // Both bounds are sent as day strings using the yyyy-MM-dd pattern, while the cache
            // below is keyed by the original OffsetDateTime values.
            val startDate = dateTimeService.getDateFormatted(
                dateFormat = "yyyy-MM-dd",
                date = start,
            )
            val endDate = dateTimeService.getDateFormatted(
                dateFormat = "yyyy-MM-dd",
                date = end,
            )
            val userStats = getUserStats(startDate = startDate, endDate = endDate)
            // Caching here lets the next getLocaleUserStats call for the same range be answered
            // without a fetch.
            userStatsLocalSource.cache(userStats, start, end)
            userStats
        } catch (e: Exception) {
            userStatsLocalSource.get(start, end)
        }
    }

    suspend fun getUser(): User? {
        return withContextAndException(Dispatchers.IO) {
            // A logged-out user gets null without any network call.
            if (!userLocalSource.isUserLoggedIn()) return@withContextAndException null

            // A failure anywhere in the fetch, the habits flag update or the mapping yields null
            // instead of throwing. The habits flag is set from the server's longest streak before
            // mapping.
            val user = runCatching {
                val userProfileWithStatsDto = userRemoteSource.getProfileInfo()
                userLocalSource.setIfHabitsWereSeen(userProfileWithStatsDto.user.stats.longestStreak)
                userProfileWithStatsDto.user.toUser()
            }.getOrNull()
            // The user is saved only when the fetch succeeded, so a failed refresh leaves the
            // stored user unchanged even though the caller gets null.
            if (user != null) userLocalSource.saveUser(user)

            user
        }
    }

    suspend fun migrateToken(): String {
        return userRemoteSource.migrateToken()
    }

    fun refreshUserStats() {
        // After a reset, the next getLocaleUserStats call misses the cache and goes to the
        // network.
        userStatsLocalSource.resetCache()
    }

    suspend fun requestAuthenticationCode(phone: String) {
        userRemoteSource.requestAuthenticationCode(phone)
    }

    suspend fun requestUploadPictureFields(userId: String): UploadDto {
        return userRemoteSource.requestUploadPictureFields(userId)
    }

    suspend fun setNotificationSettings(
        groupInvitations: Boolean,
        groupNewStoryPosted: Boolean,
        prayerRequests: Boolean,
        prayerUpdates: Boolean,
        prayerResponses: Boolean,
        fellowshipRequests: Boolean,
        feedLikes: Boolean,
        feedComments: Boolean,
    ): User {
        val updatedUser = userRemoteSource.setNotificationSettings(
            groupInvitations = groupInvitations,
            groupNewStoryPosted = groupNewStoryPosted,
            prayerRequests = prayerRequests,
            prayerUpdates = prayerUpdates,
            prayerResponses = prayerResponses,
            fellowshipRequests = fellowshipRequests,
            feedComments = feedComments,
            feedLikes = feedLikes,
        )
        val user = updatedUser.user.toUser()
        // The saved user is the server's response, not the arguments sent, so the local settings
        // match what the server accepted.
        userLocalSource.saveUser(user)
        return user
    }

    fun updateLocalDailyWorshipUserSession(dailyWorshipUserSession: DailyWorshipUserSession) {
        userStatsLocalSource.updateDailyWorshipUserSession(dailyWorshipUserSession)
    }

    suspend fun updateProfile(
        newUserName: String,
        newImage: File? = null,
    ): String? {
        return withContextAndException(Dispatchers.IO) {
            // The name update runs first, and the upload needs the user id from its response.
            val userProfileDto = userRemoteSource.updateProfile(newUserName)
            // Without an image this returns null even though the name was already updated.
            newImage ?: return@withContextAndException null
            val uploadDto = requestUploadPictureFields(userProfileDto.user.userId)
            val (imageUrl, objectId) = uploadPicture(uploadDto, newImage)
            // The local picture is changed only after the upload returns, so a failed upload
            // leaves it as it was.
            userLocalSource.updateUserProfilePicture(imageUrl, objectId)
            imageUrl
        }
    }

    suspend fun uploadPicture(uploadDto: UploadDto, picture: File): Pair<String, String> {
        return withContextAndException(Dispatchers.IO) {
            // Each signed field is sent as its own text part, named with the key the upload
            // endpoint expects in an S3-style POST form.
            val map = HashMap<String, RequestBody>()
            val fields = uploadDto.uploadUrlDto.fields
            map["key"] = fields.key.toRequestBody("application/text".toMediaTypeOrNull())
            map["bucket"] = fields.bucket.toRequestBody("application/text".toMediaTypeOrNull())
            map["success_action_redirect"] =
                fields.successActionRedirect.toRequestBody("application/text".toMediaTypeOrNull())
            map["Content-Type"] =
                fields.contentType.toRequestBody("application/text".toMediaTypeOrNull())
            map["X-Amz-Algorithm"] =
                fields.amzAlgorithm.toRequestBody("application/text".toMediaTypeOrNull())
            map["X-Amz-Credential"] =
                fields.amzCredential.toRequestBody("application/text".toMediaTypeOrNull())
            map["X-Amz-Date"] = fields.amzDate.toRequestBody("application/text".toMediaTypeOrNull())
            map["Policy"] = fields.policy.toRequestBody("application/text".toMediaTypeOrNull())
            map["X-Amz-Signature"] =
                fields.amzSignature.toRequestBody("application/text".toMediaTypeOrNull())

            val requestFile = picture.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The file goes in a part named "file" and keeps the local file name.
            val image = MultipartBody.Part.createFormData("file", picture.name, requestFile)

            val response =
                userRemoteSource.uploadPicture(uploadDto.uploadUrlDto.url, map, image)

            // The first value is the image url and the second is the key; updateProfile
            // destructures them in that order as imageUrl and objectId.
            Pair(first = response.url, second = response.key)
        }
    }
}
