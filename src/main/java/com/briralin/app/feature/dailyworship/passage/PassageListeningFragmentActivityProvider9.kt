/*
 * Produces the fragment's host activity lazily; calling it before attachment or after detachment
 * throws IllegalStateException.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class PassageListeningFragmentActivityProvider9(

	private val fragment: Fragment

) : Function0<FragmentActivity> {

	override fun invoke(): FragmentActivity = fragment.requireActivity()

}
