/*
 * Carries the listen container screen's navigation arguments: one optional string,
 * listenTabPosition. The same key is used to write the value into a Bundle or SavedStateHandle and
 * to read it back from either. When the key is missing, reading gives null, matching the
 * constructor default.
 */
package com.briralin.app.feature.listen

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
data class ListenContainerFragmentArgs(
    val listenTabPosition: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null position is still written, so the key exists, and fromBundle reads it back as
        // null.
        result.putString("listenTabPosition", this.listenTabPosition)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("listenTabPosition", this.listenTabPosition)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListenContainerFragmentArgs {
            // This class's loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(ListenContainerFragmentArgs::class.java.classLoader)
            val listenTabPosition : String?
            if (bundle.containsKey("listenTabPosition")) {
                listenTabPosition = bundle.getString("listenTabPosition")
            } else {
                listenTabPosition = null
            }
            return ListenContainerFragmentArgs(listenTabPosition)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ListenContainerFragmentArgs {
            val listenTabPosition : String?
            if (savedStateHandle.contains("listenTabPosition")) {
                // The indexed read returns the stored value typed as String?, and a stored null
                // stays null.
                listenTabPosition = savedStateHandle["listenTabPosition"]
            } else {
                listenTabPosition = null
            }
            return ListenContainerFragmentArgs(listenTabPosition)
        }
    }
}
