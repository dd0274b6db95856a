/*
 * Creates a space through the source's create-space joiner, using the request body itself as the
 * joiner's key and passing the same body to the service lambda that sends it.
 */
package com.briralin.data_groups.datasource.spaces

import com.briralin.data_groups.service.groups.dto.CreateSpaceRequestBody
import com.briralin.data_groups.service.groups.dto.SpaceDto

internal class CreateSpaceRequestLambda(
    private val source: SpacesRemoteSource,
    private val body: CreateSpaceRequestBody,
    private val token: String
) : suspend () -> SpaceDto {

    override suspend fun invoke(): SpaceDto {
        return source.createSpaceJoiner.doRequest(
            body, CreateSpaceServiceLambda(
                source = source,
                body = body,
                token = token
            )
        )
    }
}
