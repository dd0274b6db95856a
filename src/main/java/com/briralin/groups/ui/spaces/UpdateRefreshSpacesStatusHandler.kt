/*
 * Forwards each status, of the same load-status type, to the fragment's
 * onUpdateRefreshSpacesStatus instead.
 */
package com.briralin.groups.ui.spaces

private class UpdateRefreshSpacesStatusHandler(
    private val f: SpacesFragment,
) : suspend (SpacesViewModel.LoadSpacesStatus) -> Unit {
    override suspend fun invoke(status: SpacesViewModel.LoadSpacesStatus) {
        f.onUpdateRefreshSpacesStatus(status)
    }
}
