/*
 * Asks the user service to start the referral program, maps the referral it sends back to the
 * domain model, copies it into the locally stored user and returns it, all inside the block passed
 * to withContextAndException with Dispatchers.IO.
 */
package com.briralin.domain.usecase.referral

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.user.UserService
import com.briralin.domain.mapper.toReferral
import com.briralin.model.referral.Referral
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.Dispatchers

class StartReferral(
    private val userService: UserService,
    private val internalStorageManager: StorageManager,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(): Referral {
        return withContextAndException(Dispatchers.IO) {
            val newReferralDto = userService.startReferralProgram().user.referral
            val newReferral = newReferralDto.toReferral()

            val cachedUser = internalStorageManager.getUser()
            // With no stored user nothing is saved, but the new referral is still returned.
            cachedUser?.let {
                val updatedUser = it.copy(referral = newReferral)
                internalStorageManager.saveUser(updatedUser)
            }
            newReferral
        }
    }
}
