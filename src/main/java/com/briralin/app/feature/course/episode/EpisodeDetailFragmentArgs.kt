/*
 * Holds the one required string argument, argsId, for the episode detail screen and converts it to
 * and from a Bundle or a SavedStateHandle under the same "argsId" key. The two factory methods
 * reject a missing key or a null value with IllegalArgumentException, so a value written by
 * toBundle or toSavedStateHandle reads back as an equal instance.
 */
package com.briralin.app.feature.course.episode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EpisodeDetailFragmentArgs(
    val argsId: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("argsId", this.argsId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("argsId", this.argsId)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EpisodeDetailFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(EpisodeDetailFragmentArgs::class.java.classLoader)
            val __argsId : String?
            if (bundle.containsKey("argsId")) {
                __argsId = bundle.getString("argsId")
                if (__argsId == null) {
                    throw IllegalArgumentException("Argument \"argsId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsId\" is missing and does not have an android:defaultValue")
            }
            return EpisodeDetailFragmentArgs(__argsId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EpisodeDetailFragmentArgs {
            val __argsId : String?
            if (savedStateHandle.contains("argsId")) {
                // The key can exist with a null value, so the null check below is still needed
                // after contains.
                __argsId = savedStateHandle["argsId"]
                if (__argsId == null) {
                    throw IllegalArgumentException("Argument \"argsId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsId\" is missing and does not have an android:defaultValue")
            }
            return EpisodeDetailFragmentArgs(__argsId)
        }
    }
}
