/*
 * Carries the required groupId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "groupId". Both readers accept only a present, non-null value and
 * throw IllegalArgumentException otherwise. For example, toBundle on an instance with groupId "g1"
 * gives a bundle that fromBundle turns back into an equal instance.
 */
package com.briralin.groups.ui.public_groups

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CommunityGuidelinesFragmentArgs(
    val groupId: String,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            putString("groupId", groupId)
        }

    /**
     * Writes the same key, so a view model can read it back with fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("groupId", groupId)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommunityGuidelinesFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = CommunityGuidelinesFragmentArgs::class.java.classLoader
            val __groupId: String
            // A present key holding null is rejected on the next line, and a missing key is
            // rejected in the else branch, because there is no default value.
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId") ?: throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            return CommunityGuidelinesFragmentArgs(__groupId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommunityGuidelinesFragmentArgs {
            val __groupId: String
            if (savedStateHandle.contains("groupId")) {
                __groupId = savedStateHandle.get<String>("groupId") ?: throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            return CommunityGuidelinesFragmentArgs(__groupId)
        }
    }
}
