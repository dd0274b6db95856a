/*
 * Suspend function value that forwards each load status to the fragment's
 * onUpdateLoadSpacesStatus.
 */
package com.briralin.groups.ui.spaces

private class UpdateLoadSpacesStatusHandler(
    private val f: SpacesFragment,
) : suspend (SpacesViewModel.LoadSpacesStatus) -> Unit {
    override suspend fun invoke(status: SpacesViewModel.LoadSpacesStatus) {
        f.onUpdateLoadSpacesStatus(status)
    }
}
