/*
 * Holds the two optional string navigation arguments of the see-all stories screen and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "categoryId" and "storyId". Both
 * readers treat a missing key as null, so a round trip through either pair of methods returns an
 * equal instance.
 */
package com.briralin.app.feature.listen.seeall.story

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both arguments default to null, so the screen can be opened with neither one set.
 */
data class SeeAllStoriesFragmentArgs(
    val categoryId: String? = null,
    val storyId: String? = null
): NavArgs {
    /**
     * Both keys are written even when a value is null, so fromBundle finds them and still reads
     * null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("storyId", this.storyId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("categoryId", this.categoryId)
        result.set("storyId", this.storyId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeeAllStoriesFragmentArgs {
            // Set before any read so that values in the bundle are unparcelled with this class's
            // loader.
            bundle.setClassLoader(SeeAllStoriesFragmentArgs::class.java.classLoader)
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
            } else {
                __categoryId = null
            }
            val __storyId : String?
            if (bundle.containsKey("storyId")) {
                __storyId = bundle.getString("storyId")
            } else {
                __storyId = null
            }
            return SeeAllStoriesFragmentArgs(__categoryId, __storyId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SeeAllStoriesFragmentArgs {
            val __categoryId : String?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
            } else {
                __categoryId = null
            }
            val __storyId : String?
            if (savedStateHandle.contains("storyId")) {
                __storyId = savedStateHandle["storyId"]
            } else {
                __storyId = null
            }
            return SeeAllStoriesFragmentArgs(__categoryId, __storyId)
        }
    }
}
