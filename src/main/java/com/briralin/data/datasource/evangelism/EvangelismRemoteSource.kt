/*
 * Fetches an evangelism center by id and records a share by id through EvangelismService. Each
 * call runs on Dispatchers.IO inside the injected WithContextAndException wrapper. Whatever error
 * handling that wrapper applies decides what callers see when the service call fails.
 */
package com.briralin.data.datasource.evangelism

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.evangelism.EvangelismService
import com.briralin.data.service.evangelism.dto.EvangelismCenterResponseDto
import com.briralin.data.service.evangelism.dto.EvangelismShareResponseDto
import kotlinx.coroutines.Dispatchers

class EvangelismRemoteSource(
    private val evangelismService: EvangelismService,
    private val withContextAndException: WithContextAndException,
) {
    suspend fun getEvangelismCenter(centerId: String): EvangelismCenterResponseDto =
        withContextAndException(Dispatchers.IO) { evangelismService.getEvangelismCenter(centerId) }

    suspend fun recordShare(shareId: String): EvangelismShareResponseDto =
        withContextAndException(Dispatchers.IO) { evangelismService.recordShare(shareId) }
}
