/*
 * Suspend function value that forwards each loaded list of space items to showLoadedState.
 */
package com.briralin.groups.ui.spaces

private class ShowLoadedStateHandler(
    private val f: SpacesFragment,
) : suspend (List<SpaceItemData>) -> Unit {
    override suspend fun invoke(items: List<SpaceItemData>) {
        f.showLoadedState(items)
    }
}
