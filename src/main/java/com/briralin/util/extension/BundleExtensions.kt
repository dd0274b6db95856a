/*
 * Reads Parcelable values or lists from a Bundle by key through the untyped platform getters,
 * giving null when nothing is stored.
 */
package com.briralin.util.extension

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable

@SuppressLint("NewApi")
fun <T : Parcelable> Bundle.getParcelableArrayListCompat(key: String?, clazz: Class<T>): ArrayList<T>? =
    getParcelableArrayList(key)

@SuppressLint("NewApi")
fun <T : Parcelable> Bundle.getParcelableCompat(key: String?, clazz: Class<T>): T? =
    getParcelable(key)
