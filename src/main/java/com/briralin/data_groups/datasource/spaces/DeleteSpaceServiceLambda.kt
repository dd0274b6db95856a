/*
 * Calls the space service's delete with the key's space id and the token, returning no value.
 */
package com.briralin.data_groups.datasource.spaces

internal class DeleteSpaceServiceLambda(
    private val source: SpacesRemoteSource,
    private val key: DeleteSpacesRequestKey,
    private val token: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        source.spaceService.deleteSpace(
            key.spaceId,
            token
        )
    }
}
