/*
 * Returns the very fragment passed in, unchanged, each time it is invoked.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.fragment.app.Fragment

internal class PassageListeningFragmentFragmentProvider(

	private val fragment: Fragment

) : Function0<Fragment> {

	override fun invoke(): Fragment = fragment

}
