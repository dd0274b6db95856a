/*
 * Supplies the fragment's arguments Bundle on demand, throwing IllegalStateException that names
 * the fragment when no arguments were set.
 */
package com.briralin.app.feature.dailyworship.passage

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class PassageListeningFragmentArgumentsProvider(

	private val fragment: Fragment

) : Function0<Bundle> {

	override fun invoke(): Bundle {
		return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
	}

}
