/*
 * Fetches the space list through the source's all-spaces joiner; the request key goes only to the
 * joiner, while the service lambda it builds gets just the token.
 */
package com.briralin.data_groups.datasource.spaces

import com.briralin.data_groups.service.groups.dto.SpaceDto

internal class AllSpacesRequestLambda(
    private val source: SpacesRemoteSource,
    private val key: GetAllSpacesRequestKey,
    private val token: String
) : suspend () -> List<SpaceDto> {

    override suspend fun invoke(): List<SpaceDto> {
        return source.getAllSpacesJoiner.doRequest(
            key, AllSpacesServiceLambda(
                source = source,
                token = token
            )
        )
    }
}
