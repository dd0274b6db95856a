/*
 * Adapts SpacesFragment.onClickSpace into a (Space) -> Unit handler that forwards each space it
 * receives.
 */
package com.briralin.groups.ui.spaces

import com.briralin.domain_groups.model.space.Space

				internal class SpaceClickFunction(private val receiver: SpacesFragment) : (Space) -> Unit {
							override fun invoke(space: Space) = receiver.onClickSpace(space)
			        }
