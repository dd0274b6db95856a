/*
 * Wraps a fragment in a no-argument function that returns it unchanged.
 */
package com.briralin.app.feature.dailyworship.reflection

import androidx.fragment.app.Fragment

internal class ReflectionViewModelOwner(
	private val fragment: Fragment
): Function0<Fragment> {
	public override operator fun invoke(): Fragment = fragment
}
