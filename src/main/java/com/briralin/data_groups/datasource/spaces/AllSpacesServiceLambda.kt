/*
 * Calls the space service for the space list using only the token, with no key or paging values
 * involved.
 */
package com.briralin.data_groups.datasource.spaces

import com.briralin.data_groups.service.groups.dto.SpaceDto

internal class AllSpacesServiceLambda(
    private val source: SpacesRemoteSource,
    private val token: String
) : suspend () -> List<SpaceDto> {

    override suspend fun invoke(): List<SpaceDto> {
        return source.spaceService.getAllSpaces(
            token
        )
    }
}
