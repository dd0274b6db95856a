/*
 * Supplies string resources by id to code that holds no Context.
 */
package com.briralin.core_ui

import androidx.annotation.StringRes

interface ResourceProvider {

    fun getString(@StringRes id: Int): String

}
