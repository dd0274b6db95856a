/*
 * Abstraction that returns the string for an Android string resource ID.
 */
package com.briralin.util

import androidx.annotation.StringRes

interface ResourceProvider {
    fun getString(@StringRes id: Int): String
}
