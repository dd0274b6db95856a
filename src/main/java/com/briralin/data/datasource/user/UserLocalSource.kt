/*
 * Forwards login checks, user saves and profile-picture updates to the StorageManager, and clears
 * the first-time habit flags once a user has a non-zero longest streak.
 */
package com.briralin.data.datasource.user

import com.briralin.model.user.User
import com.briralin.util.manager.StorageManager

class UserLocalSource(
    private val storageManager: StorageManager
) {
    fun isUserLoggedIn(): Boolean {
        return storageManager.isUserLoggedIn()
    }

    fun saveUser(newUser: User) {
        storageManager.saveUser(newUser)
    }

    fun setIfHabitsWereSeen(longestStreak: Int) {
        // A non-zero streak means the first-time habit screens were already seen
        if (longestStreak != 0) {
            // These flags are only ever set to false here; a zero streak leaves them unchanged.
            storageManager.isFirstPassageEver = false
            storageManager.isFirstDevotionEver = false
            storageManager.isFirstReflectionEver = false
        }
    }

    fun updateUserProfilePicture(pictureUrl: String?, pictureId: String?) {
        storageManager.updateUserProfilePicture(pictureUrl, pictureId)
    }
}
