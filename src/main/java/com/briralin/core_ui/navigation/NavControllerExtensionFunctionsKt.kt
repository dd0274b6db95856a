/*
 * Adds NavController extensions that skip or soften navigation that cannot go ahead. NavDirections
 * are followed only when the current destination declares the action. The overload that takes
 * destinationId also registers a one-shot listener that runs a callback once that destination is
 * reached and then removes itself. The Uri overloads apply the shared slide animations or none,
 * and can pop up to a destination. changeTabs builds a scheme-plus-authority deep link and sends
 * it down the no-animation path.
 */
package com.briralin.core_ui.navigation

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.briralin.core_ui.R
import java.util.NoSuchElementException

fun NavController.navigateSafe(
    direction: NavDirections,
    navOptions: NavOptions? = null,
    @IdRes destinationId: Int,
    onReachDestination: () -> Unit,
) {
    val destinationChangedListener = object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            if (destination.id == destinationId) {
                onReachDestination.invoke()
                this@navigateSafe.removeOnDestinationChangedListener(this)
            }
        }
    }
    // Checked before navigating, because a successful navigate changes currentDestination and the
    // lookup would then test the wrong screen.
    val canNavigate = currentDestination?.getAction(direction.actionId) != null
    addOnDestinationChangedListener(destinationChangedListener)
    navigateSafe(direction, navOptions)
    // When the action is missing nothing navigates, so the listener is dropped rather than left
    // behind; otherwise it stays until destinationId is reached, even across later moves.
    if (!canNavigate) {
        removeOnDestinationChangedListener(destinationChangedListener)
    }
}

fun NavController.navigateSafe(
    direction: NavDirections,
    navOptions: NavOptions? = null,
) {
    // A null current destination and an action id it doesn't define both skip navigate silently.
    currentDestination?.getAction(direction.actionId)?.run {
        navigate(direction, navOptions)
    }
}

fun NavController.navigateSafe(
    uriString: String,
    @IdRes popUpTo: Int? = null,
    popUpToInclusive: Boolean = false,
) {
    val uri = uriString.toUri()
    navigateSafe(uri, popUpTo, popUpToInclusive)
}

fun NavController.navigateSafe(
    uri: Uri,
    @IdRes popUpTo: Int? = null,
    popUpToInclusive: Boolean = false,
) {
    val animations = NavOptions.Builder()
        .setEnterAnim(R.anim.nav_slide_in_right)
        .setExitAnim(R.anim.nav_default_exit_anim)
        .setPopEnterAnim(R.anim.nav_default_enter_anim)
        .setPopExitAnim(R.anim.nav_slide_out_right)
    // The builder stays open so popUpTo can be added; a null popUpTo leaves the back stack
    // unpopped.
    if (popUpTo != null) {
        animations.setPopUpTo(popUpTo, popUpToInclusive)
    }
    navigate(uri, animations.build())
}

fun NavController.changeTabs(
    tabRootDeepLinkScheme: String = "quiet-time-app",
    tabRootDeepLinkAuthority: String,
    @IdRes popUpTo: Int?,
    popUpToInclusive: Boolean
) {
    val uri = Uri.Builder().scheme(tabRootDeepLinkScheme).authority(tabRootDeepLinkAuthority)
        .build()
    navigateSafeWithoutAnimation(uri, popUpTo, popUpToInclusive)
}

fun NavController.navigateSafeWithoutAnimation(
    uri: Uri,
    @IdRes popUpTo: Int? = null,
    popUpToInclusive: Boolean = false,
) {
    val animations = NavOptions.Builder()
    if (popUpTo != null) {
        animations.setPopUpTo(popUpTo, popUpToInclusive)
    }
    navigate(uri, animations.build())
}

fun NavController.navigateUpSafe(): Boolean {
    return try {
        this.navigateUp()
    } catch (noSuchElementException: NoSuchElementException) {
        false
    }
}
