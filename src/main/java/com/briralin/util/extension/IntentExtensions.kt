/*
 * Reads parcelable extras through the deprecated untyped getters, ignoring the class argument, and
 * tells whether an intent names a target component.
 */
package com.briralin.util.extension

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Parcelable
import java.util.ArrayList

@Suppress("DEPRECATION", "UNUSED_PARAMETER")
@SuppressLint("NewApi")
fun <T : Parcelable> Intent.getParcelableExtraCompat(key: String?, clazz: Class<T>): T? =
    getParcelableExtra(key)

@Suppress("DEPRECATION", "UNUSED_PARAMETER")
@SuppressLint("NewApi")
fun <T : Parcelable> Intent.getParcelableArrayListExtraCompat(key: String?, clazz: Class<T>): ArrayList<T>? =
    getParcelableArrayListExtra(key)

/**
 * True only when a component is set.
 */
val Intent.isExplicit: Boolean
    get() = component != null
