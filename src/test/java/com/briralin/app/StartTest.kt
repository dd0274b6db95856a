package com.briralin.app

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The start: the launcher starts BriralinActivity in BriralinApplication (Koin started by the
 * androidx.startup provider), the splash screen runs and, with nobody signed in, hands over to
 * onboarding, which shows its text.
 */
class StartTest : AppStart() {
    @Test
    fun launcherIntentReachesOnboarding() {
        val activity = launch()

        assertTrue(activity is BriralinActivity)
        assertTrue(activity.application is BriralinApplication)
        waitUntil(what = "onboarding") { currentDestination == R.id.onboardingFragment }
        assertTrue(visibleText().isNotBlank())
        // Sign in's text stands out from its floral-white pill.
        val signIn = viewById(R.id.signInButton) as android.widget.Button
        assertTrue(signIn.currentTextColor != signIn.backgroundTintList!!.defaultColor)
    }
}
