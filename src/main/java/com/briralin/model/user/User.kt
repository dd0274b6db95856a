/*
 * Holds a snapshot of one user account, covering identity, activity counters, notification
 * choices, subscription state, referral links and the candle wallet, as an immutable-by-default
 * data class. Moshi builds its JSON adapter from the constructor, and Parcelize lets the same
 * object pass between Android components through a Parcel.
 */
package com.briralin.model.user

import android.os.Parcelable
import com.briralin.model.referral.Referral
import com.briralin.model.subscription.SubscriptionPlatform
import com.briralin.model.subscription.SubscriptionVariation
import com.briralin.model.subscription.UserSubscriptionType
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * Moshi's generated adapter uses the constructor defaults when those keys are missing from the
 * JSON, and fails on a missing non-null key that has no default. The two profile-picture fields
 * are var, so changing one in place changes this object's equals and hashCode results.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class User(
    val userId: String,
    val email: String,
    val nickname: String,
    val dailySessions: Int,
    val longestStreak: Int,
    val musicTime: Int,
    val mindTime: Int,
    val prayTime: Int,
    val isEmailConfirmed: Boolean?,
    val pushNotificationsAllowed: Boolean,
    val emailNotificationsAllowed: Boolean,
    val didSeeSurvey: Boolean,
    val status: String,
    val currentStreak: Int? = null,
    var profilePictureUrl: String?,
    var profilePictureUploadId: String?,
    val role: UserRole = UserRole.BASIC,
    val subscriptionVariation: SubscriptionVariation = SubscriptionVariation.UNKNOWN,
    val subscriptionType: UserSubscriptionType?,
    val subscriptionPlatform: SubscriptionPlatform? = null,
    val subscriptionExpirationDate: OffsetDateTime? = null,
    val isInSubscriptionFreeTrialPeriod: Boolean?,
    val inAppPurchaseOption: String?,
    val createdAt: OffsetDateTime = OffsetDateTime.MIN,
    val referral: Referral?,
    val phone: String?,
    val hasUnclaimedReferralGift: Boolean = false,
    val isActivated: Boolean = false,
    val totalDailyWorships: Int = 0,
    val referredBy: String?,
    val hasDoneDemoPrayer: Boolean = false,
    val prayerMigrationStatus: String = "",
    val inviteLink: String = "",
    val accountSource: ShareSource?,
    val sharingTotalInvites: Int = 0,
    val notificationSettings: NotificationSettings = NotificationSettings(),
    val personaType: String?,
    val previousRole: UserRole?,
    // The user's candle wallet: candles held, and those earned from referred accounts that are
    // not acknowledged yet.
    val candles: Int = 0,
    val candlesFromReferredAccounts: Int = 0
) : Parcelable
