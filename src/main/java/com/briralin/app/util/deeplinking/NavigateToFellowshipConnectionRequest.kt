package com.briralin.app.util.deeplinking

import androidx.navigation.NavController
import com.briralin.app.SplashGraphDirections
import com.briralin.model.arguments.splash.FellowshipConnectionRequestBottomSheetArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun DeepLinkNavigationService.navigateToFellowshipConnectionRequest(
    memberId: String, memberName: String, fellowshipId: String, fellowshipName: String,
    requestSent: Boolean, navController: NavController?
) {
    val arguments = FellowshipConnectionRequestBottomSheetArguments(
        memberId,
        memberName,
        fellowshipId,
        fellowshipName,
        requestSent
    )
    // The action below carries no arguments, so they are saved first. Saving happens even when
    // navController is null.
    splashArgumentsLocalSource.saveArguments("Id_Fellowship_Connection_Request_Arguments", arguments)
    // NavController must be driven from the main thread.
    withContext(Dispatchers.Main) {
        navController?.navigate(
            SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()
        )
    }
}
