/*
 * Saves eight notification preferences by passing them to the user repository and returns the User
 * it gives back.
 */
package com.briralin.domain.usecase.profile

import com.briralin.domain.repo.user.UserRepository
import com.briralin.model.user.User

class SetNotificationsSettings(
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(
        groupInvitations: Boolean,
        groupNewStoryPosted: Boolean,
        prayerRequests: Boolean,
        prayerUpdates: Boolean,
        prayerResponses: Boolean,
        fellowshipRequests: Boolean,
        feedLikes: Boolean,
        feedComments: Boolean
    ) : User {
        // Arguments are passed by position, so their order must match the repository method's
        // parameter order, and two swapped Boolean flags would still compile.
        return userRepository.setNotificationSettings(
            groupInvitations,
            groupNewStoryPosted,
            prayerRequests,
            prayerUpdates,
            prayerResponses,
            fellowshipRequests,
            feedLikes,
            feedComments
        )
    }
}
