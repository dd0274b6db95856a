/*
 * Converts user records from the service layer into app models: sign-up results become a login
 * response, full user records become User, and share sources map both ways. toLoginResponse hands
 * the embedded user to toUser, which calls toNotificationSettings, toShareSource and toReferral
 * for nested records, so a default chosen in one helper applies on every path that reaches it. The
 * functions hold no state of their own and can be called in any order.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.user.dto.NotificationSettingsDto
import com.briralin.data.service.user.dto.ShareSourceDto
import com.briralin.data.service.user.dto.UserDto
import com.briralin.data.service.user.dto.UserSignUpDto
import com.briralin.model.subscription.SubscriptionPlatform
import com.briralin.model.subscription.SubscriptionVariation
import com.briralin.model.subscription.UserSubscriptionType
import com.briralin.model.user.LoginResponse
import com.briralin.model.user.NotificationSettings
import com.briralin.model.user.ShareSource
import com.briralin.model.user.User
import com.briralin.model.user.UserRole

/**
 * The auth token is passed through unchanged, and only the nested user is converted.
 */
fun UserSignUpDto.toLoginResponse(): LoginResponse {
    return LoginResponse(
        user = user.toUser(),
        authToken = authToken
    )
}

/**
 * Every flag the server leaves null becomes false, so a missing setting reads as switched off; for
 * example feedLikes null and feedComments true map to false and true.
 */
fun NotificationSettingsDto.toNotificationSettings(): NotificationSettings {
    return NotificationSettings(
        groupInvitations = groupInvitations ?: false,
        groupNewStoryPosted = groupNewStoryPosted ?: false,
        prayerRequests = prayerRequests ?: false,
        prayerUpdates = prayerUpdates ?: false,
        prayerResponses = prayerResponses ?: false,
        fellowshipRequests = fellowshipRequests ?: false,
        feedLikes = feedLikes ?: false,
        feedComments = feedComments ?: false,
    )
}

/**
 * Copies all four fields one to one, and toShareSourceDto below is the exact reverse, so a new
 * field must be added to both.
 */
fun ShareSourceDto.toShareSource(): ShareSource {
    return ShareSource(
        userId = userId,
        linkType = linkType,
        contentId = contentId,
        contentTitle = contentTitle,
    )
}

fun ShareSource.toShareSourceDto(): ShareSourceDto {
    return ShareSourceDto(
        userId = userId,
        linkType = linkType,
        contentId = contentId,
        contentTitle = contentTitle,
    )
}

/**
 * stats is read without a null check, and among its values only totalDailySessions gets a default
 * of 0.
 */
fun UserDto.toUser(): User {
    // Each nullable nested record is read once into a local and then accessed with safe calls; for
    // example a null gamification gives false for both hasUnclaimedReferralGift and isActivated.
    val gamification = gamification
    val emailConfirmation = emailConfirmation
    val referral = referral
    val accountSource = accountSource
    val sharingStats = sharingStats

    // subscriptionType drives both subscriptionType and subscriptionPlatform. Missing
    // gamification, counts and strings become false, 0 and "". isEmailConfirmed stays null when
    // there is no confirmation data. previousRole goes through fromPreviousRole, not from.
    return User(
        userId = userId,
        email = email,
        nickname = nickname,
        dailySessions = stats.dailySessions,
        longestStreak = stats.longestStreak,
        musicTime = stats.musicTime,
        mindTime = stats.mindTime,
        prayTime = stats.prayTime,
        isEmailConfirmed = emailConfirmation?.confirmed,
        pushNotificationsAllowed = pushNotifications,
        emailNotificationsAllowed = emailNotifications,
        didSeeSurvey = didSeeSurvey,
        status = status,
        profilePictureUrl = profilePictureUrl,
        profilePictureUploadId = profilePictureUploadId,
        role = UserRole.from(role),
        subscriptionVariation = SubscriptionVariation.from(subscriptionVariation),
        subscriptionType = UserSubscriptionType.from(subscriptionType),
        subscriptionPlatform = SubscriptionPlatform.from(subscriptionType),
        subscriptionExpirationDate = subscriptionExpirationDate,
        isInSubscriptionFreeTrialPeriod = isInSubscriptionFreeTrialPeriod,
        inAppPurchaseOption = inAppPurchaseOption,
        createdAt = createdTs,
        referral = referral?.let { it.toReferral() },
        phone = phone,
        hasUnclaimedReferralGift = gamification?.hasUnclaimedReferralGift ?: false,
        isActivated = gamification?.isActivated ?: false,
        totalDailyWorships = stats.totalDailySessions ?: 0,
        referredBy = referredBy,
        hasDoneDemoPrayer = hasDoneDemoPrayer,
        prayerMigrationStatus = prayerMigrationStatus ?: "",
        inviteLink = inviteLink ?: "",
        accountSource = accountSource?.toShareSource(),
        sharingTotalInvites = sharingStats?.totalInvites ?: 0,
        notificationSettings = notificationSettings.toNotificationSettings(),
        personaType = personaType,
        previousRole = UserRole.fromPreviousRole(previousRole)
    )
}
