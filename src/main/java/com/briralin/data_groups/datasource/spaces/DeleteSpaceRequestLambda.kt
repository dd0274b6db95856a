/*
 * Deletes a space through the source's delete-space joiner keyed by the delete key; invoke returns
 * Unit, so any value doRequest yields is dropped.
 */
package com.briralin.data_groups.datasource.spaces

internal class DeleteSpaceRequestLambda(
    private val source: SpacesRemoteSource,
    private val key: DeleteSpacesRequestKey,
    private val token: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        source.deleteSpaceJoiner.doRequest(
            key, DeleteSpaceServiceLambda(
                source = source,
                key = key,
                token = token
            )
        )
    }
}
