/*
 * Fetches screen priority data for an optional screen id, maps the DTO to the domain model and
 * returns only its list of intro screen types. All of this runs inside the block passed to
 * withContextAndException with Dispatchers.IO.
 */
package com.briralin.domain.usecase.screenspriority

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.screenspriority.ScreensPriorityService
import com.briralin.data.service.screenspriority.dto.ScreenPriorityDto
import com.briralin.domain.mapper.toScreenPriority
import com.briralin.model.settings.IntroScreenPriorityType
import kotlinx.coroutines.Dispatchers

class GetIntroScreenPriority(
    private val screensPriorityService: ScreensPriorityService,
    private val withContextAndException: WithContextAndException
) {
    /**
     * screenId defaults to null and is passed on as is, so how a null id is treated is up to the
     * service.
     */
    suspend operator fun invoke(screenId: String?=null): List<IntroScreenPriorityType> {
        return withContextAndException.invoke(Dispatchers.IO) {
            val screenPriorityObj:ScreenPriorityDto= screensPriorityService.getScreenPriority(screenId)
            val screenPriority = screenPriorityObj.toScreenPriority()
            val screens: List<IntroScreenPriorityType> = screenPriority.screens
            screens
        }
    }
}
