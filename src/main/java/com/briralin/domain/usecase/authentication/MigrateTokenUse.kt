/*
 * Moves the stored user from the old access-token version to the new one. It reads the user from
 * storage and asks UserSelectionManager whether that user id still holds an old token; only then
 * does it call migrateToken. On success the user is marked as migrated and the new token is saved.
 * A TokenAlreadyMigratedException only marks the user; any other failure changes nothing, so a
 * later call tries again.
 */
package com.briralin.domain.usecase.authentication

import com.briralin.data.network.exception.TokenAlreadyMigratedException
import com.briralin.domain.repo.user.UserRepository
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager

class MigrateTokenUse(
    private val userRepository: UserRepository,
    private val userSelectionManager: UserSelectionManager,
    private val internalStorageManager: StorageManager
) {
    suspend operator fun invoke() {
        // Returns quietly when no user is stored or the user has no id, because the old-token flag
        // is looked up by user id.
        val currentUser = internalStorageManager.getUser() ?: return
        val userId = currentUser.userId ?: return

        val isOldTokenUser = userSelectionManager.isOldAccessToken(userId)
        if (!isOldTokenUser) return

        runCatching { userRepository.migrateToken() }
            .onSuccess { newToken: String ->
                // Update selection managers, so app no longer treats this user as old-tokened
                userSelectionManager.updateToNewTokenVersion(userId)
                // Also store new token in internal storage manager
                internalStorageManager.saveAuthToken(newToken)
            }.onFailure { error: Throwable ->
                if (error is TokenAlreadyMigratedException) {
                    // No token comes back in this case, so only the version flag is updated and
                    // the stored token is left as it is.
                    userSelectionManager.updateToNewTokenVersion(userId)
                }
            }
    }
}
