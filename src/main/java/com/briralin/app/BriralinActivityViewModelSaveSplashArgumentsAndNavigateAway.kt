/*
 * Saves splash arguments under the key and then exposes the navigate-away callback once the save
 * returns.
 */
package com.briralin.app

import com.briralin.model.arguments.splash.SplashArguments

suspend fun BriralinActivityViewModel.saveSplashArgumentsAndNavigateAway(key: String, arguments: SplashArguments, navigateAway: () -> Unit) {
    splashArgumentsLocalSource.saveArguments(key, arguments)
    _navigateAway.value = navigateAway
}
