/*
 * Abstraction that returns a SharedPreferences instance for a given file name.
 */
package com.briralin.util

import android.content.SharedPreferences

interface EncryptedSharedPreferencesUtil {
    fun getSharedPreferences(fileName: String): SharedPreferences
}
