/*
 * Supplies a fragment's arguments Bundle on demand, throwing IllegalStateException when the
 * fragment has no arguments set.
 */
package com.briralin.app.feature.dailyworship.passage

import android.os.Bundle
import androidx.fragment.app.Fragment

@Suppress("DEPRECATION")
class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments 
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
