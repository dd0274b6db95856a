/*
 * Posts a candle action to the server, stores the user returned in the response as the new local
 * user, and returns that user's candle balance.
 */
package com.briralin.domain.usecase.gamification

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.candle.CandleService
import com.briralin.data.service.candle.dto.CandleActionDto
import com.briralin.data.service.user.dto.UserDto
import com.briralin.domain.mapper.toUser
import com.briralin.util.manager.StorageManager

import kotlinx.coroutines.Dispatchers

class ReceiveCandleUseCase(
    private val candleService: CandleService,
    private val internalStorageManager: StorageManager,
    private val withContextAndException: WithContextAndException,
) {
    suspend operator fun invoke(action: String): Int {
        return withContextAndException.invoke(Dispatchers.IO) {
            // Nothing here catches errors, so if the post or the mapping fails, the stored user is
            // left as it was.
            val receiveCandleDto: UserDto = candleService.postNewCandleAction(CandleActionDto(action))
            val user = receiveCandleDto.toUser()
            internalStorageManager.saveUser(user)
            user.candles
        }
    }
}
