/*
 * Moshi-serializable splash arguments holding a required UserPlacementInfo under a constant key.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.gamification.UserPlacementInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfiniteLevelArguments(
    val userPlacementInfo: UserPlacementInfo,
) : SplashArguments() {
    companion object {
        const val KEY_INFINITE_LEVEL_ARGS_ID = "Id_Infinite_Level_Arguments"
    }
}
