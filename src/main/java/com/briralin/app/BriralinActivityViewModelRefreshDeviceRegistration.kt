/*
 * Passes the token to the device repository's refresh-if-needed registration call.
 */
package com.briralin.app

suspend fun BriralinActivityViewModel.refreshDeviceRegistration(token: String) {
    deviceRepository.refreshDeviceRegistrationIfNeeded(token)
}
