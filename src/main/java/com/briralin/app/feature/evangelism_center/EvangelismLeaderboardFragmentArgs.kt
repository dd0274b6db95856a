/*
 * Carries the leaderboard screen's single navigation argument, selectedPeriod, and converts it to
 * and from a Bundle or a SavedStateHandle. The writers and readers all use the literal key
 * "selectedPeriod", so a change to that string must be made in all four places. A missing key on
 * either read path yields 0, the same default as the constructor.
 */
package com.briralin.app.feature.evangelism_center

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class EvangelismLeaderboardFragmentArgs(
    val selectedPeriod: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selectedPeriod", this.selectedPeriod)
        return result
    }



    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedPeriod", this.selectedPeriod)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EvangelismLeaderboardFragmentArgs {
            bundle.setClassLoader(EvangelismLeaderboardFragmentArgs::class.java.classLoader)
            val selectedPeriod: Int
            if (bundle.containsKey("selectedPeriod")) {
                selectedPeriod = bundle.getInt("selectedPeriod")
            } else {
                selectedPeriod = 0
            }

            return EvangelismLeaderboardFragmentArgs(selectedPeriod)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EvangelismLeaderboardFragmentArgs {
            val selectedPeriod: Int
            if (savedStateHandle.contains("selectedPeriod")) {
                // A key that is present but holds null throws IllegalArgumentException instead of
                // falling back to 0, and a value that is not an Int fails the cast.
                selectedPeriod = savedStateHandle.get<Any>("selectedPeriod") as Int? ?: throw IllegalArgumentException("Argument \"selectedPeriod\" of type integer does not support null values")
            } else {
                selectedPeriod = 0
            }

            return EvangelismLeaderboardFragmentArgs(selectedPeriod)
        }
    }
}
