/*
 * Copies each resource id from a TypedArray into a new list, in index order.
 */
package com.briralin.app.extensions

import android.content.res.TypedArray

fun TypedArray.toList(defaultValue: Int): MutableList<Int> {
    return mutableListOf<Int>().also { list ->
        for (index in 0 until length()) {
            // Entries without a resource id become defaultValue.
            list.add(getResourceId(index, defaultValue))
        }
    }
}
