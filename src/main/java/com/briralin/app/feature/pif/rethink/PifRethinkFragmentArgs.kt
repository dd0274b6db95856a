/*
 * Carries one boolean navigation argument for the rethink screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "isPostDailyWorship". Both readers fall back to false
 * when the key is absent, matching the constructor default, so the key string must stay identical
 * in every method.
 */
package com.briralin.app.feature.pif.rethink

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PifRethinkFragmentArgs(
    val isPostDailyWorship: Boolean = false,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isPostDailyWorship", this.isPostDailyWorship)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isPostDailyWorship"] = this.isPostDailyWorship
        return result
    }

    override fun toString(): String = "PifRethinkFragmentArgs(isPostDailyWorship=$isPostDailyWorship)"

    companion object {
        @Suppress("CyclomaticComplexMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PifRethinkFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = PifRethinkFragmentArgs::class.java.classLoader
            val __isPostDailyWorship =
                if (bundle.containsKey("isPostDailyWorship")) {
                    val _value = bundle.getBoolean("isPostDailyWorship")
                    _value
                } else {
                    // A missing key yields false, so a bundle with no arguments builds the same
                    // object as the no-argument constructor.
                    false
                }
            return PifRethinkFragmentArgs(__isPostDailyWorship)
        }

        @Suppress("CyclomaticComplexMethod")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PifRethinkFragmentArgs {
            val __isPostDailyWorship =
                if (savedStateHandle.contains("isPostDailyWorship")) {
                    // A key that is present but holds null throws IllegalArgumentException instead
                    // of falling back to false.
                    val _value =
                        requireNotNull(savedStateHandle.get<Boolean>("isPostDailyWorship")) {
                            "Argument \"isPostDailyWorship\" of type boolean does not support null values"
                        }
                    _value
                } else {
                    false
                }
            return PifRethinkFragmentArgs(__isPostDailyWorship)
        }
    }
}
