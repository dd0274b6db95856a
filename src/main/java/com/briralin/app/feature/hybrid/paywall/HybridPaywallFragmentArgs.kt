/*
 * Carries two boolean navigation arguments for the hybrid paywall and converts them to and from a
 * Bundle or a SavedStateHandle. Both directions use the same string keys, so a value written by
 * toBundle or toSavedStateHandle is read back by the matching factory. Both readers fall back to
 * false for a missing key. The SavedStateHandle reader also rejects a key that is present but
 * holds null.
 */
package com.briralin.app.feature.hybrid.paywall

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HybridPaywallFragmentArgs(
    val isFromSponsorship: Boolean = false,
    val isFromOnboarding: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putBoolean("isFromSponsorship", this.isFromSponsorship)
        __outBundle.putBoolean("isFromOnboarding", this.isFromOnboarding)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle["isFromSponsorship"] = this.isFromSponsorship
        __outSavedStateHandle["isFromOnboarding"] = this.isFromOnboarding
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HybridPaywallFragmentArgs {
            bundle.setClassLoader(HybridPaywallFragmentArgs::class.java.classLoader)
            val __isFromSponsorship: Boolean
            // A missing key gives false, matching the constructor default; getBoolean would also
            // return false for an absent key, so this check only makes the default explicit.
            if (bundle.containsKey("isFromSponsorship")) {
                __isFromSponsorship = bundle.getBoolean("isFromSponsorship")
            } else {
                __isFromSponsorship = false
            }
            val __isFromOnboarding: Boolean
            if (bundle.containsKey("isFromOnboarding")) {
                __isFromOnboarding = bundle.getBoolean("isFromOnboarding")
            } else {
                __isFromOnboarding = false
            }
            return HybridPaywallFragmentArgs(__isFromSponsorship, __isFromOnboarding)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HybridPaywallFragmentArgs {
            val __isFromSponsorship: Boolean?
            if (savedStateHandle.contains("isFromSponsorship")) {
                __isFromSponsorship = savedStateHandle["isFromSponsorship"]
                // contains is true even when the stored value is null, so a null here means the
                // key was explicitly set to null, which is rejected rather than read as false.
                if (__isFromSponsorship == null) {
                    throw IllegalArgumentException("Argument \"isFromSponsorship\" of type boolean does not support null values")
                }
            } else {
                __isFromSponsorship = false
            }
            val __isFromOnboarding: Boolean?
            if (savedStateHandle.contains("isFromOnboarding")) {
                __isFromOnboarding = savedStateHandle["isFromOnboarding"]
                if (__isFromOnboarding == null) {
                    throw IllegalArgumentException("Argument \"isFromOnboarding\" of type boolean does not support null values")
                }
            } else {
                __isFromOnboarding = false
            }
            return HybridPaywallFragmentArgs(__isFromSponsorship, __isFromOnboarding)
        }
    }
}
