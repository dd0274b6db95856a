/*
 * Carries this screen's single boolean navigation argument under the key "isBeforeAuth" and
 * converts it to and from Bundle and SavedStateHandle. When the key is absent, both readers fall
 * back to false, matching the constructor default.
 */
package com.briralin.app.feature.offline

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OfflineEmptyStateFragmentArgs(
    val isBeforeAuth: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isBeforeAuth", this.isBeforeAuth)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isBeforeAuth"] = this.isBeforeAuth
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfflineEmptyStateFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(OfflineEmptyStateFragmentArgs::class.java.classLoader)
            val __isBeforeAuth: Boolean
            // A missing key yields false, so a screen opened without arguments shows the
            // after-auth variant.
            if (bundle.containsKey("isBeforeAuth")) {
                __isBeforeAuth = bundle.getBoolean("isBeforeAuth")
            } else {
                __isBeforeAuth = false
            }
            return OfflineEmptyStateFragmentArgs(__isBeforeAuth)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OfflineEmptyStateFragmentArgs {
            val __isBeforeAuth: Boolean?
            if (savedStateHandle.contains("isBeforeAuth")) {
                // A present key with a null value throws, while an absent key yields false; a
                // stored true or false passes through unchanged.
                __isBeforeAuth = savedStateHandle["isBeforeAuth"]
                if (__isBeforeAuth == null) {
                    throw IllegalArgumentException(
                        "Argument \"isBeforeAuth\" of type boolean does not support null values"
                    )
                }
            } else {
                __isBeforeAuth = false
            }
            return OfflineEmptyStateFragmentArgs(__isBeforeAuth)
        }
    }
}
