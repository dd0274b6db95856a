/*
 * Supplies the fragment's arguments Bundle when invoked and throws IllegalStateException if the
 * fragment has no arguments.
 */
package com.briralin.app.feature.dailyworship.devotional

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * ------------------------
 * Navigation Helpers
 * ------------------------
 */
class NavArgsBundle(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        // The message names the fragment through its toString.
        return args ?: error("Fragment $fragment has null arguments")
    }
}
