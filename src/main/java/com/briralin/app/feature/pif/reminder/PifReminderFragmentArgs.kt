/*
 * Carries the optional variant string passed to the PIF reminder screen. It converts that value to
 * and from a Bundle or a SavedStateHandle under the same "variant" key, so either round trip
 * rebuilds an equal instance.
 */
package com.briralin.app.feature.pif.reminder

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PifReminderFragmentArgs(
    val variant: String? = null,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            putString("variant", this@PifReminderFragmentArgs.variant)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            this["variant"] = this@PifReminderFragmentArgs.variant
        }

    companion object {
        @JvmStatic
        fun fromBundle(
            bundle: Bundle,
        ): PifReminderFragmentArgs {
            bundle.classLoader = PifReminderFragmentArgs::class.java.classLoader
            // A missing key gives null, the same as the constructor default, and a key stored with
            // null also gives null.
            val __variant =
                if (bundle.containsKey("variant")) {
                    bundle.getString("variant")
                } else {
                    null
                }
            return PifReminderFragmentArgs(__variant)
        }

        @JvmStatic
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle,
        ): PifReminderFragmentArgs {
            // Reads the stored value as a String?, and returns null when the key is absent.
            val __variant: String? =
                if (savedStateHandle.contains("variant")) {
                    savedStateHandle["variant"]
                } else {
                    null
                }
            return PifReminderFragmentArgs(__variant)
        }
    }
}
