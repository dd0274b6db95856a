/*
 * Supplies the fragment's arguments bundle on each call, and throws IllegalStateException when the
 * fragment has no arguments.
 */
package com.briralin.app.feature.dailyworship.completion

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleLambda(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
