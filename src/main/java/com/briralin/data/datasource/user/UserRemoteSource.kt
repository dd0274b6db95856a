/*
 * Passes every user-related server call through withContextAndException on Dispatchers.IO,
 * building the request object from the method's arguments and returning the service result or a
 * single field of it. The class keeps no state except one lazily created RequestJoiner, which only
 * getReferralInvitees uses. No method depends on another having been called first.
 */
package com.briralin.data.datasource.user

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.user.UserService
import com.briralin.data.service.user.dto.AddPhoneNumberDto
import com.briralin.data.service.user.dto.CreateSocialUserDto
import com.briralin.data.service.user.dto.NotificationSettingsDto
import com.briralin.data.service.user.dto.PictureUploadedDto
import com.briralin.data.service.user.dto.ProfileUserDto
import com.briralin.data.service.user.dto.ReferralInviteesResponseDto
import com.briralin.data.service.user.dto.ReferralLeaderboardResponseDto
import com.briralin.data.service.user.dto.RequestCodeVerificationDto
import com.briralin.data.service.user.dto.RequestUploadUrlDto
import com.briralin.data.service.user.dto.SetNotificationSettingsDto
import com.briralin.data.service.user.dto.UpdateProfileDto
import com.briralin.data.service.user.dto.UpdatedUserDto
import com.briralin.data.service.user.dto.UploadDto
import com.briralin.data.service.user.dto.UserDto
import com.briralin.data.service.user.dto.UserPropertiesDto
import com.briralin.data.service.user.dto.UserSignUpDto
import com.briralin.data.service.user.dto.BulkUserPropertiesRequestBody
import com.briralin.util.request_efficiency.RequestJoiner
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserRemoteSource constructor(
    private val userService: UserService,
    private val withContextAndException: WithContextAndException
) {

    /**
     * Created on the first getReferralInvitees call and then reused by every later call on this
     * instance. Each call is keyed by GetReferralInviteesRequestKey(page, limit), so page 1 with
     * limit 20 and page 2 with limit 20 use different keys.
     */
    private val getReferralInviteesJoiner by lazy {
        RequestJoiner<GetReferralInviteesRequestKey, ReferralInviteesResponseDto>()
    }

    /**
     * The result type is Unit, so whatever requestVerificationCode returns is dropped and callers
     * only learn whether the call finished or threw.
     */
    suspend fun requestAuthenticationCode(phone: String): Unit =
        withContextAndException(Dispatchers.IO) {
            userService.requestVerificationCode(RequestCodeVerificationDto(phone))
        }

    suspend fun getProfileInfo(): ProfileUserDto = withContextAndException(Dispatchers.IO) {
        userService.getProfileInfo()
    }

    suspend fun requestUploadPictureFields(fileName: String): UploadDto =
        withContextAndException(
            Dispatchers.IO
        ) {
            // Every upload request is built from fixed values: owner is the literal "picture" and
            // mimeType is always "image/jpg", whatever file is named. Only name changes between
            // calls.
            return@withContextAndException userService.requestUploadUrl(
                RequestUploadUrlDto(
                    owner = "picture",
                    mimeType = "image/jpg",
                    scope = "profilePicture",
                    name = fileName
                )
            )
        }

    /**
     * Only the token field of the service response reaches the caller. The return type is inferred
     * from that field.
     */
    suspend fun migrateToken() =
        withContextAndException(Dispatchers.IO) { userService.migrateToken().token }

    /**
     * Only the name is sent. The return type is whatever userService.updateProfile returns, since
     * none is declared here.
     */
    suspend fun updateProfile(name: String) =
        withContextAndException(Dispatchers.IO) { userService.updateProfile(UpdateProfileDto(name)) }

    /**
     * url, fields and body are forwarded to the service unchanged, with no checks or rewriting in
     * this method.
     */
    suspend fun uploadPicture(
        url: String,
        fields: Map<String, RequestBody>,
        body: MultipartBody.Part
    ): PictureUploadedDto =
        withContextAndException(Dispatchers.IO) { userService.uploadPicture(url, fields, body) }

    suspend fun loginWithSocial(dto: CreateSocialUserDto): UserSignUpDto =
        withContextAndException(Dispatchers.IO) {
            userService.loginWithSocial(dto)
        }

    suspend fun createInviteLink(): UpdatedUserDto = withContextAndException(Dispatchers.IO) {
        userService.createInviteLink()
    }

    suspend fun getReferralInvitees(
        page: Int,
        limit: Int
    ): ReferralInviteesResponseDto = withContextAndException(Dispatchers.IO) {
        // page and limit appear both in the key and in the service call, so any change to the
        // call's parameters has to be made to the key as well, or different requests would share a
        // key.
        getReferralInviteesJoiner.doRequest(GetReferralInviteesRequestKey(page, limit)) {
            userService.getReferralInvitees(page = page, limit = limit)
        }
    }

    suspend fun getReferralLeaderboard(): ReferralLeaderboardResponseDto =
        withContextAndException(Dispatchers.IO) {
            userService.getReferralLeaderboard()
        }

    /**
     * The collection is wrapped as given, without removing duplicates or skipping empty input, so
     * an empty collection still causes a request.
     */
    suspend fun getBulkUsersProperties(userIds: Collection<String>): List<UserPropertiesDto> =
        withContextAndException(Dispatchers.IO) {
            userService.getBulkUsersProperties(BulkUserPropertiesRequestBody(userIds))
        }

    /**
     * Only the user field of the response is returned. The rest of what addPhoneNumber sends back
     * is dropped.
     */
    suspend fun addPhoneNumber(phone: String, code: String): UserDto =
        withContextAndException(Dispatchers.IO) {
            userService.addPhoneNumber(AddPhoneNumberDto(phone, code)).user
        }

    suspend fun setNotificationSettings(
        groupInvitations: Boolean,
        groupNewStoryPosted: Boolean,
        prayerRequests: Boolean,
        prayerUpdates: Boolean,
        prayerResponses: Boolean,
        fellowshipRequests: Boolean,
        feedLikes: Boolean,
        feedComments: Boolean
    ): UpdatedUserDto = withContextAndException(Dispatchers.IO) {
        // All eight flags are Booleans, so named arguments are the only thing that keeps each one
        // mapped to its same-named field in NotificationSettingsDto. Positional arguments could
        // silently swap two of them.
        userService.setNotificationsSettings(
            setNotificationSettingsDto = SetNotificationSettingsDto(
                notificationSettings = NotificationSettingsDto(
                    groupInvitations = groupInvitations,
                    groupNewStoryPosted = groupNewStoryPosted,
                    prayerRequests = prayerRequests,
                    prayerUpdates = prayerUpdates,
                    prayerResponses = prayerResponses,
                    fellowshipRequests = fellowshipRequests,
                    feedLikes = feedLikes,
                    feedComments = feedComments
                )
            )
        )
    }
}
