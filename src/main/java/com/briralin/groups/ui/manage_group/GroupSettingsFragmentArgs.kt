/*
 * Carries the single required group id between navigation and the settings screen, converting it
 * to and from a Bundle or a SavedStateHandle under the same "groupId" key. Both from methods
 * reject a missing key and a key holding null with IllegalArgumentException, so a constructed
 * instance always has a non-null id.
 */
package com.briralin.groups.ui.manage_group

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GroupSettingsFragmentArgs(
    val groupId: String,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            putString("groupId", this@GroupSettingsFragmentArgs.groupId)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("groupId", this@GroupSettingsFragmentArgs.groupId)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupSettingsFragmentArgs {
            // Sets this class's loader on the bundle before reading, so any parceled values in it
            // are unmarshalled with that loader.
            bundle.setClassLoader(GroupSettingsFragmentArgs::class.java.classLoader)
            val __groupId: String?
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId")
                // A key that is present but holds null counts as an error, not as an absent
                // argument.
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Absence gets its own message, so the exception tells which of the two cases
                // occurred.
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            return GroupSettingsFragmentArgs(__groupId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroupSettingsFragmentArgs {
            val __groupId: String?
            if (savedStateHandle.contains("groupId")) {
                __groupId = savedStateHandle["groupId"]
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            return GroupSettingsFragmentArgs(__groupId)
        }
    }
}
