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

fun UserSignUpDto.toLoginResponse(): LoginResponse {
    return LoginResponse(
        user = user.toUser(),
        authToken = authToken
    )
}

/**
 * Every missing flag becomes false, so a setting the server omits never turns a notification on.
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
 * Copies the same four fields as toShareSourceDto below, in the opposite direction.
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

fun UserDto.toUser(): User {
    // Nullable sections are read into locals. Every use below goes through ?., so a missing
    // section leaves that field null or gives the default shown.
    val gamification = gamification
    val emailConfirmation = emailConfirmation
    val referral = referral
    val accountSource = accountSource
    val sharingStats = sharingStats

    // subscriptionType drives both subscriptionType and subscriptionPlatform. Missing
    // gamification, counts and strings become false, 0 and "". emailConfirmed stays null when
    // there is no confirmation data. previousRole goes through fromPreviousRole, not from.
    return User(
        id = userId,
        email = email,
        nickname = nickname,
        dailySessionCount = stats.dailySessions,
        longestStreak = stats.longestStreak,
        weeklyMusicTime = stats.musicTime,
        weeklyReflectionTime = stats.mindTime,
        weeklyPrayerTime = stats.prayTime,
        emailConfirmed = emailConfirmation?.confirmed,
        pushNotificationsEnabled = pushNotifications,
        emailNotificationsEnabled = emailNotifications,
        didSeeSurvey = didSeeSurvey,
        accountStatus = status,
        profilePictureUrl = profilePictureUrl,
        profilePictureUploadId = profilePictureUploadId,
        userRole = UserRole.from(role),
        subscriptionVariation = SubscriptionVariation.from(subscriptionVariation),
        subscriptionType = UserSubscriptionType.from(subscriptionType),
        subscriptionPlatform = SubscriptionPlatform.from(subscriptionType),
        subscriptionExpirationDate = subscriptionExpirationDate,
        subscriptionInTrialPeriod = isInSubscriptionFreeTrialPeriod,
        inAppPurchaseOption = inAppPurchaseOption,
        createdTs = createdTs,
        referral = referral?.let { it.toReferral() },
        phone = phone,
        hasUnclaimedReferralGift = gamification?.hasUnclaimedReferralGift ?: false,
        isMigratedPrayerUser = gamification?.isActivated ?: false,
        totalDailySessionCount = stats.totalDailySessions ?: 0,
        referredBy = referredBy,
        hasDoneDemoPrayer = hasDoneDemoPrayer,
        prayerMigrationStatus = prayerMigrationStatus ?: "",
        inviteLink = inviteLink ?: "",
        accountSource = accountSource?.toShareSource(),
        totalInvites = sharingStats?.totalInvites ?: 0,
        notificationSettings = notificationSettings.toNotificationSettings(),
        personaType = personaType,
        previousRole = UserRole.fromPreviousRole(previousRole)
    )
}
