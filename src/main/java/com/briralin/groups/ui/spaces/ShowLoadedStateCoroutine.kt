/*
 * Applies a loaded list of spaces to SpacesFragment: an empty list hides the recycler view and
 * shows the empty-state container, while a non-empty list shows the recycler and is submitted to
 * the adapter.
 */
package com.briralin.groups.ui.spaces

import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.domain_groups.model.space.Space
import com.briralin.util.extension.doIfSafeToAccessBinding

internal class ShowLoadedStateCoroutine(
    private val fragment: SpacesFragment,
    private val list: List<Space>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (list.isEmpty()) {
            fragment.binding.spacesRecyclerView.gone()
            fragment.binding.emptyStateContainer.visible()
        } else {
            fragment.binding.spacesRecyclerView.visible()
            fragment.binding.emptyStateContainer.gone()
            // The callback passed to submitList scrolls back to the first item, but only through
            // doIfSafeToAccessBinding.
            fragment.spaceItemsAdapter.submitList(list) {
                fragment.doIfSafeToAccessBinding { scrollToTop(fragment) }
            }
        }
    }

    companion object {
        fun scrollToTop(fragment: SpacesFragment) {
            fragment.binding.spacesRecyclerView.smoothScrollToPosition(0)
        }
    }
}
