/*
 * Holds the single required prayerId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, using the key "prayerId" on every path. The two factories throw
 * IllegalArgumentException both for a missing key and for a key stored with a null value, so a
 * built instance always holds a non-null id.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class SharedPrayerDetailsFragmentArgs(
    public val prayerId: String,
) : NavArgs {
    /**
     * The key written here must match the one fromBundle reads, or the round trip fails with the
     * missing-argument error.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("prayerId", this.prayerId)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("prayerId", this.prayerId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SharedPrayerDetailsFragmentArgs {
            // Sets the class loader before any read, so stored values are unpacked with this
            // class's loader.
            bundle.setClassLoader(SharedPrayerDetailsFragmentArgs::class.java.classLoader)
            val __prayerId : String?
            if (bundle.containsKey("prayerId")) {
                __prayerId = bundle.getString("prayerId")
                // containsKey is true even when the stored value is null, so a null value is
                // checked separately from an absent key.
                if (__prayerId == null) {
                    throw IllegalArgumentException("Argument \"prayerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prayerId\" is missing and does not have an android:defaultValue")
            }
            return SharedPrayerDetailsFragmentArgs(__prayerId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SharedPrayerDetailsFragmentArgs {
            val __prayerId : String?
            if (savedStateHandle.contains("prayerId")) {
                __prayerId = savedStateHandle["prayerId"]
                if (__prayerId == null) {
                    throw IllegalArgumentException("Argument \"prayerId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prayerId\" is missing and does not have an android:defaultValue")
            }
            return SharedPrayerDetailsFragmentArgs(__prayerId)
        }
    }
}
