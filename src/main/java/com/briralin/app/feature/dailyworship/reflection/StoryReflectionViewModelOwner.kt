/*
 * Wraps a fragment in a no-argument function that returns it, matching the storeOwner producer
 * that the initializer casts to ViewModelStoreOwner.
 */
package com.briralin.app.feature.dailyworship.reflection

import androidx.fragment.app.Fragment

/**
 * StoryReflectionViewModelOwner - Simple ViewModelStoreOwner provider
 */
internal class StoryReflectionViewModelOwner(
	private val fragment: Fragment
): Function0<Fragment> {
	public override operator fun invoke(): Fragment = fragment
}
