/*
 * Carries the quote dialog's one required String argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "dailyQuoteId". The to-methods build a fresh container that
 * holds only that key. The from-methods read the key back and throw IllegalArgumentException when
 * it is absent or its value is null, so every built object holds a non-null id.
 */
package com.briralin.app.feature.dailyworship.dailyquote

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class QuoteDialogFragmentArgs(
    val dailyQuoteId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("dailyQuoteId", this.dailyQuoteId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("dailyQuoteId", this.dailyQuoteId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuoteDialogFragmentArgs {
            // Points the bundle at this class's loader before any value is read, so unparcelling
            // uses it.
            bundle.classLoader = QuoteDialogFragmentArgs::class.java.classLoader
            val dailyQuoteId: kotlin.String?
            if (bundle.containsKey("dailyQuoteId")) {
                dailyQuoteId = bundle.getString("dailyQuoteId")
                // A present key with a null value is rejected just like a missing key, but with
                // its own message.
                if (dailyQuoteId == null) {
                    throw IllegalArgumentException("Argument \"dailyQuoteId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dailyQuoteId\" is missing and does not have an android:defaultValue")
            }
            return QuoteDialogFragmentArgs(dailyQuoteId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuoteDialogFragmentArgs {
            val dailyQuoteId: kotlin.String?
            if (savedStateHandle.contains("dailyQuoteId")) {
                dailyQuoteId = savedStateHandle["dailyQuoteId"]
                if (dailyQuoteId == null) {
                    throw IllegalArgumentException("Argument \"dailyQuoteId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dailyQuoteId\" is missing and does not have an android:defaultValue")
            }
            return QuoteDialogFragmentArgs(dailyQuoteId)
        }
    }
}
