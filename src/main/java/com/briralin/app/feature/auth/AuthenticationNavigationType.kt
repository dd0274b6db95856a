/*
 * Maps each sign-in or sign-up navigation choice to its deep link.
 */
package com.briralin.app.feature.auth

enum class AuthenticationNavigationType(val link: String) {
    NAVIGATE_TO_SIGN_IN("quiet-time-app://singIn"),
    NAVIGATE_TO_SIGN_UP("quiet-time-app://joinUsSwitchboard")
}
