/*
 * Navigates to shared prayer details by saving their arguments and then publishing the
 * notification id as the navigation target.
 */
package com.briralin.app

import com.briralin.model.arguments.prayer.SharedPrayerDetailsArguments

suspend fun BriralinActivityViewModel.navigateToSharedPrayerDetails(notificationId: String, isSharedFamilyPrayer: Boolean) {
    val arguments = SharedPrayerDetailsArguments(
        notificationId = notificationId,
        isSharedFamilyPrayer = isSharedFamilyPrayer
    )
    // Saved before the id is published below, so the arguments are stored first.
    prayersArgumentsLocalSource.saveArguments(
        key = notificationId,
        arguments = arguments
    )
    _navigateToSharedPrayerDetails.value = notificationId
}
