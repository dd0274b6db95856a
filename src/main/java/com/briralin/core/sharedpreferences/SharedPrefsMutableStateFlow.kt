/*
 * Mirrors one SharedPreferences entry as a MutableStateFlow. The public constructor loads the
 * stored value, or the default, into an inner flow. Writes through value or compareAndSet are then
 * saved back with apply. Only Boolean, Int and String values are handled, and any other type
 * throws IllegalArgumentException. Other members, such as emit, are delegated straight to the
 * inner flow.
 */
package com.briralin.core.sharedpreferences

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import kotlinx.coroutines.flow.MutableStateFlow

class SharedPrefsMutableStateFlow<T: Any> internal constructor(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val innerFlow: MutableStateFlow<T>
) : MutableStateFlow<T> by innerFlow {

    /**
     * Falls back to defaultValue only when the key has no stored entry.
     */
    constructor(
        sharedPreferences: SharedPreferences,
        key: String,
        defaultValue: T
    ) : this(sharedPreferences, key, getInnerFlow(sharedPreferences, key, defaultValue))

    override var value: T
        get() {
            return innerFlow.value
        }
        set(value) {
            // Persists on every assignment, even one equal to the current value, which emits
            // nothing.
            innerFlow.value = value
            updateValue(value)
        }

    /**
     * Storage changes only when the swap succeeds. The update extension loops on this method, so
     * its writes persist too.
     */
    override fun compareAndSet(expect: T, update: T): Boolean {
        val result = innerFlow.compareAndSet(expect, update)
        if (result) {
            updateValue(update)
        }
        return result
    }

    private fun updateValue(value: T) {
        val edit = sharedPreferences.edit()
        putValue(edit, key, value)
        // apply changes the in-memory preferences at once and writes to disk in the background,
        // reporting no failure.
        edit.apply()
    }

    private fun putValue(editor: Editor, key: String, value: T): Editor {
        // javaObjectType boxes the runtime class: the value 5 gives java.lang.Integer and takes
        // the Int branch, while a Long matches no branch and throws.
        when {
            value::class.javaObjectType.isAssignableFrom(Boolean::class.javaObjectType) -> {
                return editor.putBoolean(key, value as Boolean)
            }
            value::class.javaObjectType.isAssignableFrom(Int::class.javaObjectType) -> {
                return editor.putInt(key, value as Int)
            }
            value::class.javaObjectType.isAssignableFrom(String::class.java) -> {
                return editor.putString(key, value as String)
            }
            else -> {
                throw IllegalArgumentException("Unsupported type: $value")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    companion object {

        /**
         * Picks the getter from the default's runtime type, and the unchecked cast holds because
         * that type is T.
         */
        private fun <T : Any> getInnerFlow(
            sharedPreferences: SharedPreferences, key: String, defaultValue: T
        ): MutableStateFlow<T> {
            when {
                defaultValue::class.javaObjectType.isAssignableFrom(Boolean::class.javaObjectType) -> {
                    return MutableStateFlow(
                        sharedPreferences.getBoolean(
                            key, defaultValue as Boolean
                        )
                    ) as MutableStateFlow<T>
                }
                defaultValue::class.javaObjectType.isAssignableFrom(Int::class.javaObjectType) -> {
                    return MutableStateFlow(
                        sharedPreferences.getInt(
                            key, defaultValue as Int
                        )
                    ) as MutableStateFlow<T>
                }
                defaultValue::class.javaObjectType.isAssignableFrom(String::class.java) -> {
                    return MutableStateFlow(
                        sharedPreferences.getString(
                            key, defaultValue as String
                        )
                    ) as MutableStateFlow<T>
                }
                else -> {
                    throw IllegalArgumentException("Unsupported type: $defaultValue")
                }
            }
        }
    }
}
