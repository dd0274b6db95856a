/*
 * Adapts the remote source to domain models: each call maps its input to a DTO, awaits the remote
 * reply and converts that reply back with toModel.
 */
package com.briralin.domain.repo.pif

import com.briralin.data.datasource.pif.PifRemoteSource
import com.briralin.domain.model.pif.PifConvertRequest
import com.briralin.domain.model.pif.PifConvertResponse
import com.briralin.domain.model.pif.PifGratitudeCardResponse
import com.briralin.domain.model.pif.toDto
import com.briralin.domain.model.pif.toModel

class PifRepository(
    private val remoteSource: PifRemoteSource,
) {
    /**
     * The user strings are first wrapped in a request model, so that toDto does all of the wire
     * mapping.
     */
    suspend fun convert(users: List<String>): PifConvertResponse =
        remoteSource.convert(PifConvertRequest(users).toDto()).toModel()

    suspend fun generateGratitudeCard(): PifGratitudeCardResponse =
        remoteSource.generateGratitudeCard().toModel()
}
