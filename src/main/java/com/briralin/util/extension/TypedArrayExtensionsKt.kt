/*
 * Nullable readers for TypedArray attributes. Each one checks hasValue first and returns null when
 * the attribute is unset. Otherwise it reads the attribute through the androidx OrThrow variant.
 */
package com.briralin.util.extension

import android.content.res.TypedArray
import androidx.annotation.ColorInt
import androidx.annotation.StyleableRes
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getDimensionPixelSizeOrThrow
import androidx.core.content.res.getIntegerOrThrow
import androidx.core.content.res.getResourceIdOrThrow

private fun <T> TypedArray.doIfHasIndex(
    index: Int,
    action: TypedArray.() -> T,
): T? {
    // Because hasValue is false for undefined attributes, the action and its throwing reader are
    // skipped for them.
    return if (hasValue(index)) {
        action()
    } else {
        null
    }
}

fun TypedArray.getOptionalResourceId(
    @StyleableRes index: Int,
): Int? =
    doIfHasIndex(index) {
        getResourceIdOrThrow(index)
    }

/**
 * Taking a single argument keeps these names from clashing with the platform getColor,
 * getDimensionPixelSize and getInteger members, which also require a default value.
 */
@ColorInt
fun TypedArray.getColor(
    @StyleableRes index: Int,
): Int? =
    doIfHasIndex(index) {
        getColorOrThrow(index)
    }

fun TypedArray.getDimensionPixelSize(
    @StyleableRes index: Int,
): Int? =
    doIfHasIndex(index) {
        getDimensionPixelSizeOrThrow(index)
    }

fun TypedArray.getInteger(
    @StyleableRes index: Int,
): Int? =
    doIfHasIndex(index) {
        getIntegerOrThrow(index)
    }
