/*
 * Carries the one required prayerId argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "prayerId". Both readers throw IllegalArgumentException when the
 * key is absent or holds null. So a round trip such as fromBundle(args.toBundle()) returns an
 * equal instance.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The navigation safe arguments for Private Prayer Details fragment.
 *
 * @property prayerId The ID of the prayer to view details of.
 */
data class PrivatePrayerDetailsFragmentArgs(val prayerId: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("prayerId", this.prayerId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("prayerId", this.prayerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivatePrayerDetailsFragmentArgs {
            // The class loader is set before reading, so any parcelled contents are unmarshalled
            // with this class's loader.
            bundle.setClassLoader(PrivatePrayerDetailsFragmentArgs::class.java.classLoader)
            val _prayerId : String?
            if (bundle.containsKey("prayerId")) {
                _prayerId = bundle.getString("prayerId")
                if (_prayerId == null) {
                    throw IllegalArgumentException("Argument \"prayerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prayerId\" is missing and does not have an android:defaultValue")
            }
            return PrivatePrayerDetailsFragmentArgs(_prayerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrivatePrayerDetailsFragmentArgs {
            val _prayerId : String?
            if (savedStateHandle.contains("prayerId")) {
                _prayerId = savedStateHandle["prayerId"]
                if (_prayerId == null) {
                    throw IllegalArgumentException("Argument \"prayerId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prayerId\" is missing and does not have an android:defaultValue")
            }
            return PrivatePrayerDetailsFragmentArgs(_prayerId)
        }
    }
}
