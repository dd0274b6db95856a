/*
 * Sends the create-space request body with the token to the space service and returns the space
 * DTO it yields, with nothing checked or changed before the call.
 */
package com.briralin.data_groups.datasource.spaces

import com.briralin.data_groups.service.groups.dto.CreateSpaceRequestBody
import com.briralin.data_groups.service.groups.dto.SpaceDto

internal class CreateSpaceServiceLambda(
    private val source: SpacesRemoteSource,
    private val body: CreateSpaceRequestBody,
    private val token: String
) : suspend () -> SpaceDto {

    override suspend fun invoke(): SpaceDto {
        return source.spaceService.createSpace(
            body,
            token
        )
    }
}
