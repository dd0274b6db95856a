/*
 * Navigation arguments for the Bible Hub summary screen: a required start verse id and an optional
 * end verse id. The class converts both ways, to and from a Bundle and a SavedStateHandle, and
 * uses the same keys in every direction. Reading is strict for startVerseId and lenient for
 * endVerseId, so a round trip through toBundle and fromBundle returns equal args.
 */
package com.briralin.app.feature.bible_hub

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BibleHubSummaryFragmentArgs(
    val startVerseId: String,
    val endVerseId: String? = null
) : NavArgs {

    public fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must match the ones the from methods read, or the values will not be
        // found.
        result.putString("startVerseId", this.startVerseId)
        // A null end id is still stored under its key. When read back, it gives null, which is the
        // same result as a missing key.
        result.putString("endVerseId", this.endVerseId)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["startVerseId"] = this.startVerseId
        result["endVerseId"] = this.endVerseId
        return result
    }

    companion object {
        @Suppress("CanBeVal", "LocalVariableName")
        @JvmStatic
        fun fromBundle(bundle: Bundle): BibleHubSummaryFragmentArgs {
            // The class loader is set on the bundle before any values are read from it.
            bundle.setClassLoader(BibleHubSummaryFragmentArgs::class.java.classLoader)
            val __startVerseId : String?
            if (bundle.containsKey("startVerseId")) {
                __startVerseId = bundle.getString("startVerseId")
                if (__startVerseId == null) {
                    throw IllegalArgumentException("Argument \"startVerseId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"startVerseId\" is missing and does not have an android:defaultValue")
            }
            val __endVerseId : String?
            if (bundle.containsKey("endVerseId")) {
                __endVerseId = bundle.getString("endVerseId")
            } else {
                __endVerseId = null
            }
            return BibleHubSummaryFragmentArgs(
                    startVerseId = __startVerseId,
                    endVerseId = __endVerseId
            )
        }

        @Suppress("CanBeVal", "LocalVariableName")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BibleHubSummaryFragmentArgs {
            val __startVerseId : String?
            if (savedStateHandle.contains("startVerseId")) {
                __startVerseId = savedStateHandle["startVerseId"]
                if (__startVerseId == null) {
                    throw IllegalArgumentException("Argument \"startVerseId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"startVerseId\" is missing and does not have an android:defaultValue")
            }
            val __endVerseId : String?
            if (savedStateHandle.contains("endVerseId")) {
                __endVerseId = savedStateHandle["endVerseId"]
            } else {
                __endVerseId = null
            }
            return BibleHubSummaryFragmentArgs(
                    startVerseId = __startVerseId,
                    endVerseId = __endVerseId
            )
        }
    }
}
