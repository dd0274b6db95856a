/*
 * Carries two required navigation arguments, the chapter and book ids, and converts them to and
 * from a Bundle or a SavedStateHandle. Writers and readers share the literal keys "chapterId" and
 * "bookId", so renaming a key on one side breaks the round trip. Both readers reject a missing or
 * null value with IllegalArgumentException.
 */
package com.briralin.app.feature.bible.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BibleReadingFragmentArgs(
  val chapterId: String,
  val bookId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Both values are non-null here, so a bundle built by toBundle always passes fromBundle's
        // checks.
        result.putString("chapterId", this.chapterId)
        result.putString("bookId", this.bookId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["chapterId"] = this.chapterId
        result["bookId"] = this.bookId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BibleReadingFragmentArgs {
            // The loader is set before reading so that any parcelled contents are unmarshalled
            // with this class's loader.
            bundle.setClassLoader(BibleReadingFragmentArgs::class.java.classLoader)
            val __chapterId : String?
            if (bundle.containsKey("chapterId")) {
                __chapterId = bundle.getString("chapterId")
                // A key that is present but holds null is a separate failure from a missing key
                // and gets its own message.
                if (__chapterId == null) {
                    throw IllegalArgumentException("Argument \"chapterId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chapterId\" is missing and does not have an android:defaultValue")
            }
            val __bookId : String?
            if (bundle.containsKey("bookId")) {
                __bookId = bundle.getString("bookId")
                if (__bookId == null) {
                    throw IllegalArgumentException("Argument \"bookId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
            }
            return BibleReadingFragmentArgs(__chapterId, __bookId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BibleReadingFragmentArgs {
            val __chapterId : String?
            if (savedStateHandle.contains("chapterId")) {
                __chapterId = savedStateHandle["chapterId"]
                if (__chapterId == null) {
                    throw IllegalArgumentException("Argument \"chapterId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chapterId\" is missing and does not have an android:defaultValue")
            }
            val __bookId : String?
            if (savedStateHandle.contains("bookId")) {
                __bookId = savedStateHandle["bookId"]
                if (__bookId == null) {
                    throw IllegalArgumentException("Argument \"bookId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
            }
            return BibleReadingFragmentArgs(__chapterId, __bookId)
        }
    }
}
