/*
 * Saves web view arguments in the profile source and then exposes the navigate-away callback after
 * the save.
 */
package com.briralin.app

import com.briralin.model.arguments.profile.WebViewArguments

suspend fun BriralinActivityViewModel.saveWebArgumentsAndNavigateAway(key: String, arguments: WebViewArguments, navigateAway: () -> Unit) {
    profileArgumentsLocalSource.saveArguments(key, arguments)
    _navigateAway.value = navigateAway
}
