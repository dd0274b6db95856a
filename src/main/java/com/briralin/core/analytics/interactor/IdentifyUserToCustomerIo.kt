/*
 * Identifies the given user to Customer.io by user id and attaches profile traits such as email,
 * nickname, streaks, push permission and creation time.
 */
package com.briralin.core.analytics.interactor

import com.briralin.model.user.User

import io.customer.sdk.CustomerIO

import java.time.ZoneId

class IdentifyUserToCustomerIo {

    operator fun invoke(user: User) {
        CustomerIO.instance().identify(user.userId, traits = buildTraits(user))
    }

    /**
     * registration_date_user_tz keeps createdAt's instant but shows it in the device's default
     * zone, so 12:00Z on a +02:00 device becomes 14:00+02:00.
     */
    private fun buildTraits(user: User) = mapOf(
        "email" to user.email,
        "name" to user.nickname,
        "created_at" to user.createdAt.toString(),
        "registration_date_user_tz" to
            user.createdAt.atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime().toString(),
        "current_streak" to user.currentStreak,
        "longest_streak" to user.longestStreak,
        "has_push_notifications" to user.pushNotificationsAllowed,
    )
}
