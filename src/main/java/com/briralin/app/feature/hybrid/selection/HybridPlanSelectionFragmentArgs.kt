/*
 * Carries the single navigation argument isFromSponsorship for this screen and converts it to and
 * from a Bundle or a SavedStateHandle. Both directions use the same key.
 */
package com.briralin.app.feature.hybrid.selection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HybridPlanSelectionFragmentArgs(
    val isFromSponsorship: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromSponsorship", this.isFromSponsorship)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isFromSponsorship"] = this.isFromSponsorship
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HybridPlanSelectionFragmentArgs {
            // The class loader is set on the bundle before any read from it.
            bundle.setClassLoader(HybridPlanSelectionFragmentArgs::class.java.classLoader)
            val tmpis_from_sponsorship : Boolean
            // An absent key falls back to false, matching the constructor default, so an empty
            // Bundle yields isFromSponsorship false.
            if (bundle.containsKey("isFromSponsorship")) {
                tmpis_from_sponsorship = bundle.getBoolean("isFromSponsorship")
            } else {
                tmpis_from_sponsorship = false
            }
            return HybridPlanSelectionFragmentArgs(tmpis_from_sponsorship)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HybridPlanSelectionFragmentArgs {
            val tmpis_from_sponsorship : Boolean?
            if (savedStateHandle.contains("isFromSponsorship")) {
                tmpis_from_sponsorship = savedStateHandle["isFromSponsorship"]
                // A key that is present but holds null throws IllegalArgumentException instead of
                // defaulting. Only a missing key becomes false.
                if (tmpis_from_sponsorship == null) {
                    throw IllegalArgumentException("Argument \"isFromSponsorship\" of type boolean does not support null values")
                }
            } else {
                tmpis_from_sponsorship = false
            }
            return HybridPlanSelectionFragmentArgs(tmpis_from_sponsorship)
        }
    }
}
