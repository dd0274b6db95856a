/*
 * Declares the user account HTTP API as a Retrofit interface in which each suspend function maps
 * to one endpoint: login, registration, phone verification, password reset, profile and
 * notification updates, referral data, bulk name and avatar lookups, deletion, logout and token
 * migration. Request bodies are serialized to JSON and replies are decoded into the matching
 * classes, so these types must stay in step with the JSON adapters beside them.
 */
package com.briralin.data.service.user

import com.briralin.data.service.user.dto.AddPhoneNumberDto
import com.briralin.data.service.user.dto.AddPhoneNumberResponseDto
import com.briralin.data.service.user.dto.BulkUserPropertiesRequestBody
import com.briralin.data.service.user.dto.CreateSocialUserDto
import com.briralin.data.service.user.dto.CreateUserDto
import com.briralin.data.service.user.dto.LoginUserDto
import com.briralin.data.service.user.dto.MigratedTokenDto
import com.briralin.data.service.user.dto.PictureUploadedDto
import com.briralin.data.service.user.dto.ProfileUserDto
import com.briralin.data.service.user.dto.ReferralInviteesResponseDto
import com.briralin.data.service.user.dto.ReferralLeaderboardResponseDto
import com.briralin.data.service.user.dto.RequestCodeVerificationDto
import com.briralin.data.service.user.dto.RequestUploadUrlDto
import com.briralin.data.service.user.dto.ResetPasswordDto
import com.briralin.data.service.user.dto.ResetPasswordResponseDto
import com.briralin.data.service.user.dto.SetNotificationSettingsDto
import com.briralin.data.service.user.dto.StartReferralResponseDto
import com.briralin.data.service.user.dto.UpdateProfileDto
import com.briralin.data.service.user.dto.UpdatedUserDto
import com.briralin.data.service.user.dto.UploadDto
import com.briralin.data.service.user.dto.UserPropertiesDto
import com.briralin.data.service.user.dto.UserSignUpDto
import com.briralin.data.service.user.dto.VerifyAuthenticationCodeDto

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Url

interface UserService {
    /**
     * Retrofit resolves paths with a leading slash, like this one, from the host root and drops
     * any path in the base URL. Paths without the slash are appended to the base URL's path, and
     * both forms appear here.
     */
    @POST("/api/v2/users/login")
    suspend fun loginUser(@Body loginUserDto: LoginUserDto): UserSignUpDto

    @POST("/api/v2/users/social-login")
    suspend fun loginWithSocial(@Body createSocialUserDto: CreateSocialUserDto): UserSignUpDto

    @POST("/api/v2/users/register")
    suspend fun registerUser(@Body createUserDto: CreateUserDto): UserSignUpDto

    /**
     * This returns Unit, so any reply body is ignored, but a non-2xx status still throws an
     * HttpException.
     */
    @POST("api/v2/users/verification/phone")
    suspend fun requestVerificationCode(@Body requestCodeVerificationDto: RequestCodeVerificationDto)

    /**
     * This has the same method and path as signUpUser, so only the JSON body tells the two calls
     * apart.
     */
    @PUT("api/v2/users/verification/phone")
    suspend fun verifyAuthenticationCode(@Body verifyAuthenticationCodeDto: VerifyAuthenticationCodeDto): UserSignUpDto

    @PUT("/api/v2/users/verification/phone")
    suspend fun signUpUser(@Body createUserDto: CreateUserDto): UserSignUpDto

    @POST("/api/v2/users/forgot-password")
    suspend fun resetPassword(@Body resetPasswordDto: ResetPasswordDto): ResetPasswordResponseDto

    @POST("/api/v2/uploads")
    suspend fun requestUploadUrl(@Body requestUploadUrlDto: RequestUploadUrlDto): UploadDto

    @Multipart
    @POST
    suspend fun uploadPicture(
        @Url url: String,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): PictureUploadedDto

    @GET("api/v2/users")
    suspend fun getProfileInfo(): ProfileUserDto

    /**
     * This PUT endpoint is shared with setNotificationsSettings and addPhoneNumber, and each of
     * them sends a different body.
     */
    @PUT("api/v2/users")
    suspend fun updateProfile(@Body updateProfileDto: UpdateProfileDto): UpdatedUserDto

    @PUT("api/v2/users")
    suspend fun setNotificationsSettings(@Body setNotificationSettingsDto: SetNotificationSettingsDto): UpdatedUserDto

    @PUT("api/v2/users/invite-link")
    suspend fun createInviteLink(): UpdatedUserDto

    @GET("api/v2/users/referral/start")
    suspend fun startReferralProgram(): StartReferralResponseDto

    @GET("api/v2/users/referral/leaderboard")
    suspend fun getReferralLeaderboard(): ReferralLeaderboardResponseDto

    /**
     * Page and limit are sent exactly as given, and nothing here bounds them.
     */
    @GET("api/v2/users/referral/invitees")
    suspend fun getReferralInvitees(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ReferralInviteesResponseDto

    /**
     * This is the only v3 call, and it decodes a bare JSON array rather than an object.
     */
    @POST("api/v3/user/bulk-retrieve-user-name-avatar")
    suspend fun getBulkUsersProperties(
        @Body bulkUsersPropertiesRequestBody: BulkUserPropertiesRequestBody
    ): List<UserPropertiesDto>

    @DELETE("api/v2/users")
    suspend fun deleteCurrentUser()

    @PUT("api/v2/users")
    suspend fun addPhoneNumber(
        @Body addPhoneNumberDto: AddPhoneNumberDto
    ): AddPhoneNumberResponseDto

    @POST("api/v2/users/logout")
    suspend fun logoutUser()

    @GET("api/v2/users/migrate-token")
    suspend fun migrateToken(): MigratedTokenDto
}
