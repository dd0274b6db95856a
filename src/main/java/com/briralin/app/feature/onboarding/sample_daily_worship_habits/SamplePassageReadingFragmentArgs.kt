/*
 * Moves the single required string "id" into and out of a Bundle or a SavedStateHandle under the
 * key "id", so a destination can rebuild its arguments from either form. toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Both readers throw
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SamplePassageReadingFragmentArgs(
    val id: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().apply {
        this.putString("id", this@SamplePassageReadingFragmentArgs.id)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("id", this@SamplePassageReadingFragmentArgs.id)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SamplePassageReadingFragmentArgs {
            // The loader is set before any read, so values unparcelled from this bundle resolve
            // through this class's loader.
            bundle.setClassLoader(SamplePassageReadingFragmentArgs::class.java.classLoader)
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                // A key that is present but maps to null fails here with its own message, separate
                // from the missing-key case below.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return SamplePassageReadingFragmentArgs(__id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SamplePassageReadingFragmentArgs {
            val __id : String?
            if (savedStateHandle.contains("id")) {
                // The value is read as String? through the declared type; the null check below is
                // what enforces the non-null contract.
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return SamplePassageReadingFragmentArgs(__id)
        }
    }
}
