/*
 * Holds one user record as Moshi reads it from JSON, including nested stats, referral,
 * gamification, sharing and notification-settings objects. Some JSON keys differ from the property
 * names: "_id" becomes userId, "__v" becomes v, "profilePicture" becomes profilePictureUploadId
 * and "isInTrialPeriod" becomes isInSubscriptionFreeTrialPeriod. The createdTs, updatedTs and
 * expiration timestamps need an OffsetDateTime adapter on the Moshi instance, since Moshi has none
 * built in.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Moshi codegen builds this class's adapter at compile time. Each non-null property without a
 * default, such as email or notificationSettings, must be present and non-null in the JSON, or
 * parsing throws JsonDataException. subscriptionVariation and subscriptionExpirationDate fall back
 * to null when their keys are missing.
 */
@JsonClass(generateAdapter = true)
data class UserDto(
    @Json(name = "stats") val stats: UserStatsDto,
    @Json(name = "emailConfirmation") val emailConfirmation: EmailConfirmationDto?,
    @Json(name = "status") val status: String,
    @Json(name = "pushNotifications") val pushNotifications: Boolean,
    @Json(name = "emailNotifications") val emailNotifications: Boolean,
    @Json(name = "didSeeSurvey") val didSeeSurvey: Boolean,
    @Json(name = "_id") val userId: String,
    @Json(name = "email") val email: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "createdTs") val createdTs: OffsetDateTime,
    @Json(name = "updatedTs") val updatedTs: OffsetDateTime,
    @Json(name = "__v") val v: Int,
    @Json(name = "profilePictureURL") val profilePictureUrl: String?,
    @Json(name = "profilePicture") val profilePictureUploadId: String?,
    @Json(name = "role") val role: String?,
    @Json(name = "subscriptionVariation") val subscriptionVariation: String? = null,
    @Json(name = "subscriptionType") val subscriptionType: String?,
    @Json(name = "subscriptionExpirationDate") val subscriptionExpirationDate: OffsetDateTime? = null,
    @Json(name = "inAppPurchaseOption") val inAppPurchaseOption: String?,
    @Json(name = "referral") val referral: ReferralDto?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "gamification") val gamification: GamificationModelDto?,
    @Json(name = "referredBy") val referredBy: String?,
    @Json(name = "hasDoneDemoPrayer") val hasDoneDemoPrayer: Boolean,
    @Json(name = "prayerMigrationStatus") val prayerMigrationStatus: String?,
    @Json(name = "inviteLink") val inviteLink: String?,
    @Json(name = "accountSource") val accountSource: ShareSourceDto?,
    @Json(name = "sharingStats") val sharingStats: SharingStatsDto?,
    @Json(name = "notificationSettings") val notificationSettings: NotificationSettingsDto,
    @Json(name = "personaType") val personaType: String?,
    @Json(name = "previousRole") val previousRole: String?,
    @Json(name = "isInTrialPeriod") val isInSubscriptionFreeTrialPeriod: Boolean?,
)
