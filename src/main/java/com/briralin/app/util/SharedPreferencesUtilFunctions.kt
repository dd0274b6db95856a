/*
 * Extension helpers for SharedPreferences; set, clear and copyTo each go through the local edit
 * helper, which opens an editor, runs the change and applies it asynchronously.
 */
package com.briralin.app.util

import android.content.SharedPreferences

operator fun SharedPreferences.set(key: String, value: Any?) {
    // A null value matches String? first and is stored with putString; a value of any other type
    // writes nothing, so copyTo skips such entries.
    when (value) {
        is String? -> edit { it.putString(key, value) }
        is Int -> edit { it.putInt(key, value) }
        is Boolean -> edit { it.putBoolean(key, value) }
        is Float -> edit { it.putFloat(key, value) }
        is Long -> edit { it.putLong(key, value) }
    }
}

fun SharedPreferences.clear() {
    edit { it.clear() }
}

fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
    edit().let {
        operation(it)
        it.apply()
    }
}

fun SharedPreferences.copyTo(dest: SharedPreferences) {
    this.all.forEach { (key, value) ->
        dest[key] = value
    }
}
