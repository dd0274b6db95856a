/*
 * Reads the stored font size index through the inherited Int preference delegate, turning any
 * value outside 0 through 5 into 1.
 */
package com.briralin.app.util.manager

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class FontSizeIndexDelegate(
    preferences: SharedPreferences,
    key: kotlin.String,
    defaultValue: kotlin.Int
) : InternalStorageManager.InternalStorageFieldDelegate.Int(preferences, key, defaultValue) {

    override fun getValue(thisRef: InternalStorageManager, property: KProperty<*>): kotlin.Int {
        val value = super.getValue(thisRef, property)
        // For example, a stored 7 or -1 reads as 1.
        return value.takeIf { it in 0..5 } ?: 1
    }
}
