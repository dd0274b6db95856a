/*
 * Carries the sponsorship-ended screen's two navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "subscriptionSku" and "isFromPaywallIntercept". Each
 * writer and its matching reader share these key strings, so renaming a key on one side must be
 * matched on the other. Both readers require a non-null sku and fall back to false when the flag
 * is absent.
 */
package com.briralin.app.feature.hybrid.sponsorship

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The false default on isFromPaywallIntercept matches the fallback that both readers use when the
 * key is missing.
 */
data class HybridSponsorshipEndedFragmentArgs(
    public val subscriptionSku: String,
    public val isFromPaywallIntercept: Boolean = false,
) : NavArgs {
    /**
     * Round trip: HybridSponsorshipEndedFragmentArgs("sku", true).toBundle() passed to fromBundle
     * yields an equal instance, because data class equality compares both fields.
     */
    public fun toBundle(): Bundle = Bundle().apply {
        this.putString("subscriptionSku", this@HybridSponsorshipEndedFragmentArgs.subscriptionSku)
        this.putBoolean("isFromPaywallIntercept",
            this@HybridSponsorshipEndedFragmentArgs.isFromPaywallIntercept)
    }

    public fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("subscriptionSku", this@HybridSponsorshipEndedFragmentArgs.subscriptionSku)
        set("isFromPaywallIntercept",
            this@HybridSponsorshipEndedFragmentArgs.isFromPaywallIntercept)
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): HybridSponsorshipEndedFragmentArgs {
            bundle.setClassLoader(HybridSponsorshipEndedFragmentArgs::class.java.classLoader)
            val __subscriptionSku : String?
            if (bundle.containsKey("subscriptionSku")) {
                __subscriptionSku = bundle.getString("subscriptionSku")
                // containsKey can be true while the stored value is null, for example after
                // putString("subscriptionSku", null), so a null value is rejected separately from
                // a missing key.
                if (__subscriptionSku == null) {
                    throw IllegalArgumentException("Argument \"subscriptionSku\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscriptionSku\" is missing and does not have an android:defaultValue")
            }
            val __isFromPaywallIntercept : Boolean
            // A missing flag becomes false, the same value the constructor default gives.
            if (bundle.containsKey("isFromPaywallIntercept")) {
                __isFromPaywallIntercept = bundle.getBoolean("isFromPaywallIntercept")
            } else {
                __isFromPaywallIntercept = false
            }
            return HybridSponsorshipEndedFragmentArgs(__subscriptionSku, __isFromPaywallIntercept)
        }

        @JvmStatic
        public
                fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HybridSponsorshipEndedFragmentArgs {
            val __subscriptionSku : String?
            if (savedStateHandle.contains("subscriptionSku")) {
                __subscriptionSku = savedStateHandle["subscriptionSku"]
                if (__subscriptionSku == null) {
                    throw IllegalArgumentException("Argument \"subscriptionSku\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscriptionSku\" is missing and does not have an android:defaultValue")
            }
            // A SavedStateHandle can hold a null under the key, so the flag is read as nullable,
            // and an explicit null throws instead of becoming false.
            val __isFromPaywallIntercept : Boolean?
            if (savedStateHandle.contains("isFromPaywallIntercept")) {
                __isFromPaywallIntercept = savedStateHandle["isFromPaywallIntercept"]
                if (__isFromPaywallIntercept == null) {
                    throw
                            IllegalArgumentException("Argument \"isFromPaywallIntercept\" of type boolean does not support null values")
                }
            } else {
                __isFromPaywallIntercept = false
            }
            return HybridSponsorshipEndedFragmentArgs(__subscriptionSku, __isFromPaywallIntercept)
        }
    }
}
