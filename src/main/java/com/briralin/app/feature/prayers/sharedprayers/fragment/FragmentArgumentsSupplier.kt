/*
 * Supplies a fragment's arguments Bundle on demand, and throws IllegalStateException when the
 * fragment has no arguments set.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsSupplier(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
