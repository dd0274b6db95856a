package com.briralin.app.feature.auth

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.briralin.app.AppStart
import com.briralin.app.R
import com.briralin.domain.StandInAccount
import com.briralin.util.accessor.UserAccessor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/**
 * Sign up and sign in from the start, against the backend stand-in; a signed-up user's sign in
 * through the same screens is AppStart.launchSignedIn, which the other parts' tests start from.
 */
class SignInJobsTest : AppStart() {
    @Test
    fun signUpWithEmailCreatesTheAccountAndPlantsTheSeedOnTheWayToToday() {
        launch()
        tap(viewById(R.id.createAccountButton)!!)
        // An address new to the server, which serves the whole test run.
        signUpThroughScreens("Naomi")
        waitUntil(what = "the tree") { currentDestination == R.id.treeWelcomeFragment }
        assertEquals("Naomi", GlobalContext.get().get<UserAccessor>().user?.nickname)
        assertTrue(visibleText().contains("Plant a new seed"))
        // Its Sign in is the revamp's, hidden here.
        assertFalse(visibleText().lines().contains("Sign in"))

        // Continue shows once the seed's animation has played for a while; the rest then plays and leads on.
        waitUntil(what = "Continue") { viewById(R.id.continueBtn)!!.alpha == 1f }
        tap(viewById(R.id.continueBtn)!!)
        waitUntil(what = "Today") {
            (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
                .navController.currentBackStack.value.any { it.destination.id == R.id.todayFragment }
        }
    }

    @Test
    fun thePasswordScreenAsksForTheLengthItChecks() {
        launch()
        tap(viewById(R.id.createAccountButton)!!)
        type(R.id.email_input, "mary.${System.nanoTime()}@example.org")
        tap(viewById(R.id.consent_checkbox)!!)
        // The checked consent switch's orange track on the screen's own background, not the orange window.
        assertNotNull(viewById(R.id.scrollView)!!.background)
        tap(viewById(R.id.button_continue_with_auth)!!)
        waitUntil(what = "the password screen") { currentDestination == R.id.createPasswordFragment }
        assertTrue("Use at least 6 characters." in visibleText().lines())
        type(R.id.password_input, "olive")
        tap(viewById(R.id.button_continue)!!)
        assertTrue("The password must have at least 6 characters." in visibleText().lines())
        // The red error on the screen's own background, not the orange window.
        assertNotNull(viewById(R.id.scrollView)!!.background)
        type(R.id.password_input, "olive6")
        tap(viewById(R.id.button_continue)!!)
        waitUntil(what = "the name screen") { currentDestination == R.id.nameFragment }
        assertNotNull(viewById(R.id.scrollView)!!.background)
    }

    @Test
    fun signInWithEmailOpensTodayWithTheBottomBar() {
        launchSignedIn("Ruth")

        assertEquals("Ruth", GlobalContext.get().get<UserAccessor>().user?.nickname)
        assertEquals(R.id.todayFragment, currentDestination)
        assertTrue(viewById(R.id.bar)!!.isShown)
    }

    @Test
    fun aWrongPasswordKeepsThePasswordScreenAndSaysSo() {
        val account = StandInAccount("Ruth", email = "ruth.forgetful@example.org")
        launch()
        tap(viewById(R.id.signInButton)!!)
        // Continue with Facebook and with Google show their icons.
        listOf(R.id.fbIcon, R.id.googleIcon).forEach { assertNotNull((viewById(it) as ImageView).drawable) }
        type(R.id.email_input, account.user.email)
        tap(viewById(R.id.button_continue_with_auth)!!)
        waitUntil(what = "the password screen") { currentDestination == R.id.myPasswordFragment }
        type(R.id.password_input, "not-${StandInAccount.PASSWORD}")
        tap(viewById(R.id.button_sign_in)!!.findViewById<View>(R.id.rebrandButtonsPrimaryButton)!!)
        settle(2_000)

        assertEquals(R.id.myPasswordFragment, currentDestination)
        assertTrue(visibleText().contains("The email or password is incorrect."))
        // The red error on the screen's own background, not the orange window.
        assertNotNull(viewById(R.id.scrollView)!!.background)

        // A password reset leads back to Sign in, whose back no longer returns to "Check your email".
        tap(viewById(R.id.forgotPasswordButton)!!)
        type(R.id.email_input, account.user.email)
        tap(viewById(R.id.button_sign_in)!!.findViewById<View>(R.id.rebrandButtonsPrimaryButton)!!)
        waitUntil(what = "Check your email") { currentDestination == R.id.passwordSentFragment }
        tap(viewById(R.id.button_done)!!)
        waitUntil(what = "Sign in") { currentDestination == R.id.signInFragment }
        pressBack()
        assertEquals(R.id.onboardingFragment, currentDestination)
    }
}
