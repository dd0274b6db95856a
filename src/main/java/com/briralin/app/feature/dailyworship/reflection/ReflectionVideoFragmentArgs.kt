/*
 * Navigation arguments for the reflection video screen, carrying one required string id under the
 * key "id". It converts to and from both a Bundle and a SavedStateHandle. Both readers throw
 * IllegalArgumentException when the key is absent or maps to null, so a value written by toBundle
 * or toSavedStateHandle reads back as an equal object.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReflectionVideoFragmentArgs(
    val id: String,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            putString("id", this@ReflectionVideoFragmentArgs.id)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("id", this@ReflectionVideoFragmentArgs.id)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReflectionVideoFragmentArgs {
            // Sets the class loader before any read, so unparcelling uses the loader that knows
            // this app's classes.
            bundle.setClassLoader(ReflectionVideoFragmentArgs::class.java.classLoader)
            // An absent key and a key holding null both throw, but with different messages, so the
            // two cases can be told apart.
            val __id: String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            // Both null paths have thrown by this point, so __id is smart-cast to a non-null
            // String.
            return ReflectionVideoFragmentArgs(__id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReflectionVideoFragmentArgs {
            val __id: String?
            if (savedStateHandle.contains("id")) {
                // Reads the value under the same "id" key that toSavedStateHandle writes.
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return ReflectionVideoFragmentArgs(__id)
        }
    }
}
