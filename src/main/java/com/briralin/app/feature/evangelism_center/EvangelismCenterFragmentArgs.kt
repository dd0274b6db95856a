/*
 * Carries one string navigation argument with a default value, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "entryContext". Both readers use "bottom_nav" when
 * the key is absent and throw when the key is present with a null value. A value written by either
 * writer therefore reads back as an equal object.
 */
package com.briralin.app.feature.evangelism_center

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EvangelismCenterFragmentArgs(
        val entryContext: String = "bottom_nav"
) : NavArgs {
    @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("entryContext", this.entryContext)
        return result
    }

    @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("entryContext", this.entryContext)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EvangelismCenterFragmentArgs {
            // Sets the class loader before reading so that any parcelled values in the bundle
            // resolve against this class's loader.
            bundle.setClassLoader(EvangelismCenterFragmentArgs::class.java.classLoader)
            val __entryContext : String
            if (bundle.containsKey("entryContext")) {
                // A key mapped to null is rejected outright, unlike a missing key, which falls
                // back to the default.
                __entryContext = bundle.getString("entryContext") ?: throw IllegalArgumentException("Argument \"entryContext\" is marked as non-null but was passed a null value.")
            } else {
                __entryContext = "bottom_nav"
            }
            return EvangelismCenterFragmentArgs(__entryContext)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EvangelismCenterFragmentArgs {
            val __entryContext : String?
            if (savedStateHandle.contains("entryContext")) {
                // Follows the same rule as fromBundle: an absent key gives "bottom_nav", and a
                // present null throws.
                __entryContext = savedStateHandle["entryContext"]
                if (__entryContext == null) {
                    throw IllegalArgumentException("Argument \"entryContext\" is marked as non-null but was passed a null value")
                }
            } else {
                __entryContext = "bottom_nav"
            }
            return EvangelismCenterFragmentArgs(__entryContext)
        }
    }
}
