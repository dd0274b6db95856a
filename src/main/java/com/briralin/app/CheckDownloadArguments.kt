/*
 * Looks up the stored reflection arguments for the destination's "id" and may redirect to the
 * offline empty state.
 */
package com.briralin.app

import androidx.navigation.NavBackStackEntry
import com.briralin.data.datasource.arguments.ReflectionArgumentsLocalSource
import org.koin.core.component.get

internal suspend fun BriralinActivity.checkDownloadArguments(
    destination: NavBackStackEntry
) {
    val argumentId = destination.arguments?.getString("id") ?: return

    val reflectionArguments = get<ReflectionArgumentsLocalSource>()
        .getReflectionArguments(argumentId)

    // A missing record gives null, which is not false, so nothing happens.
    if (reflectionArguments?.isDownload == false) {
        navigateToOfflineEmptyState(false)
    }
}
