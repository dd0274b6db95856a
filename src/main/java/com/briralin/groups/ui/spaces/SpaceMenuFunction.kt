/*
 * Adapts SpacesFragment.showPopupMenu into a (Space, View) -> Boolean handler, and the Boolean it
 * returns is exactly the result of showPopupMenu.
 */
package com.briralin.groups.ui.spaces

import android.view.View
import com.briralin.domain_groups.model.space.Space

        internal class SpaceMenuFunction(private val receiver: SpacesFragment) : (Space, View) -> Boolean {
            override fun invoke(space: Space, view: View) = receiver.showPopupMenu(space, view)
        }
