package com.briralin.app.util.deeplinking

import androidx.navigation.NavController
import com.briralin.app.SplashGraphDirections
import com.briralin.core_ui.navigation.navigateSafe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun navigateToPifHome(navController: NavController, visitMissionStatement: Boolean){
    withContext(Dispatchers.Main){
        // The flag travels as a navigation argument rather than through saved arguments.
        navController.navigateSafe(SplashGraphDirections.actionToPifHomeFragment(visitMissionStatement))
    }
}
