/*
 * Wraps PifService's convert and gratitude-card calls. Each call runs inside
 * withContextAndException with Dispatchers.IO, and the service DTO comes back unchanged. Whatever
 * withContextAndException does with a thrown error decides what callers see.
 */
package com.briralin.data.datasource.pif

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.pif.PifService
import com.briralin.data.service.pif.dto.PifConvertRequestDto
import com.briralin.data.service.pif.dto.PifConvertResponseDto
import com.briralin.data.service.pif.dto.PifGratitudeCardResponseDto
import kotlinx.coroutines.Dispatchers

class PifRemoteSource constructor(
    private val pifService: PifService,
    private val withContextAndException: WithContextAndException
) {
    /**
     * The request goes to the service as is, with no checks here.
     */
    suspend fun convert(request: PifConvertRequestDto): PifConvertResponseDto {
        return withContextAndException(Dispatchers.IO) {
            pifService.convert(request)
        }
    }

    suspend fun generateGratitudeCard(): PifGratitudeCardResponseDto {
        return withContextAndException(Dispatchers.IO) {
            pifService.generateGratitudeCard()
        }
    }
}
