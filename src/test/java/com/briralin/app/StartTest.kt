package com.briralin.app

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The start: the launcher starts BriralinActivity in BriralinApplication (Koin started by the
 * androidx.startup provider), and the nav host of splash_graph shows a screen (the splash routes on:
 * under Robolectric, whose network has no internet capability, to the offline screen).
 */
class StartTest : AppStart() {
    @Test
    fun launcherIntentReachesTheSplashScreen() {
        val activity = launch()

        assertTrue(activity is BriralinActivity)
        assertTrue(activity.application is BriralinApplication)
        assertNotNull(currentDestination)
    }
}
