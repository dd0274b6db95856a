package com.briralin.app

import android.Manifest
import android.app.Notification
import android.content.Intent
import android.net.Uri
import org.robolectric.shadows.ShadowAlarmManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.provider.RuntimeBehaviourProvider
import com.briralin.core.experiment.feature_flags.OnboardingRevampExperiment
import com.briralin.testing.ShadowBitmapWithColorSpace
import com.lanbedor.sdk.android.api.LanbeDorClient
import java.io.File
import java.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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

    /** signed out, a link of the app (the profile's) goes through the splash to onboarding. */
    @Test
    fun aSignedOutLinkLeadsToOnboarding() {
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("quiet-time-app://profile")))
        waitUntil(what = "onboarding") { currentDestination == R.id.onboardingFragment }
        // Opened while onboarding is in front, a link leads there again and the app stays open.
        open(Intent(Intent.ACTION_VIEW, Uri.parse("quiet-time-app://journal")).setPackage(activity.packageName))
        waitUntil(what = "onboarding again") { !activity.isFinishing && currentDestination == R.id.onboardingFragment }
    }

    /**
     * The onboarding revamp's V2 variation (the flag settings give "onboarding-revamp": 2): try it
     * out, plant the seed, the sample daily worship that the server gives, each of its habits read
     * to the end, the tree's growth, sign up, the reminder, Today.
     */
    @Test
    @Config(shadows = [ShadowBitmapWithColorSpace::class])
    fun tryItOutRunsTheSampleDailyWorshipBeforeSignUp() {
        useOnboardingVariation(2)
        launch()
        tapText("Try it out")
        waitUntil(what = "Continue") { viewById(R.id.continueBtn)?.alpha == 1f }
        tap(viewById(R.id.continueBtn)!!)
        waitUntil(what = "the sample") { currentDestination == R.id.onboardingSampleDailyWorshipFragment && viewByText("Passage") != null }
        assertTrue(visibleText().contains("Your first daily worship"))
        // Its Continue shows only once every habit is done.
        assertTrue(!sampleContinueShows())

        openSampleHabit("Passage")
        assertEquals(R.id.samplePassageReadingFragment, currentDestination)
        tap(viewById(R.id.completePassageBtn)!!, 3_000)
        assertEquals(R.id.onboardingSampleDailyWorshipFragment, currentDestination)
        openSampleHabit("Devotional")
        assertEquals(R.id.sampleDevotionalReadingFragment, currentDestination)
        tap(viewById(R.id.completeDevotionButton)!!)
        // With every habit done, the sample moves on by itself.
        waitUntil(what = "the tree's growth") { currentDestination == R.id.onboardingTreeGrowthFragment && viewById(R.id.continueBtn)!!.isLaidOut }
        // Back on the sample, its Continue shows now, at the end of the screen, and leads on again.
        pressBack()
        waitUntil(what = "the sample's Continue") { currentDestination == R.id.onboardingSampleDailyWorshipFragment && sampleContinueShows() }
        repeat(10) { windows().flatMap(::allViews).firstNotNullOfOrNull { scrolling(it, false, 1) }?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f); settle() } }
        tapText("Continue", 3_000)
        waitUntil(what = "the tree's growth") { currentDestination == R.id.onboardingTreeGrowthFragment && viewById(R.id.continueBtn)!!.isLaidOut }

        tap(viewById(R.id.continueBtn)!!)
        signUpThroughScreens("Lydia")
        waitUntil(what = "the reminder") { currentDestination == R.id.onboardingReminderFragment }
        tapText("Continue")
        // The app asks for exact alarms; Allow opens the phone's settings, where the user grants
        // them (and notifications), and Continue again saves the reminder.
        tapText("Allow")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        pressBack()
        tapText("Continue", 3_000)
        tapText("Got it")
        waitUntil(what = "Today") { R.id.todayFragment in backStack() }
        assertEquals("Lydia", GlobalContext.get().get<UserAccessor>().user?.nickname)
    }

    /** The onboarding revamp's V1 variation: the reminder set after sign up fires the next morning. */
    @Test
    fun v1OnboardingReminderFiresTheNextMorning() {
        useOnboardingVariation(1)
        launch()
        tap(viewById(R.id.createAccountButton)!!)
        signUpThroughScreens("Mary")
        waitUntil(what = "the reminder") { currentDestination == R.id.onboardingReminderFragment }
        // Every day at 7:00 AM, as the screen offers; exact alarms and notifications allowed.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        tapText("Continue", 3_000)
        waitUntil(what = "the widget screen") { currentDestination != R.id.onboardingReminderFragment }

        sleepUntil(LocalTime.of(7, 5))
        assertTrue(postedNotifications().any { it.notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Time for your daily worship" })
    }

    /** Gives the onboarding revamp experiment [value] through the flag settings, as the app reads it. */
    private fun useOnboardingVariation(value: Int) {
        val file = File.createTempFile("lanbedor", ".json").apply { deleteOnExit(); writeText("""{"variables": {"onboarding-revamp": $value}}""") }
        System.setProperty(LanbeDorClient.SETTINGS_PROPERTY, file.path)
        // The app reads the experiment once a process, and the tests' app classes serve every test:
        // this test's app reads it afresh, through the app's flag provider, from the file above.
        variationBefore = variation.get(variationLazy)
        variation.set(variationLazy, GlobalContext.get().get<RuntimeBehaviourProvider>()
            .getExperimentVariation(OnboardingRevampExperiment.ONBOARDING_REVAMP_KEY, -1))
    }

    /** Whether the sample's Continue (the button described "nextButton") is laid out on the screen. */
    private fun sampleContinueShows(): Boolean {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        return windows().flatMap(::allViews).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("nextButton") == true && it.layoutInfo.isPlaced }
    }

    private fun backStack(): List<Int> = (activity as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().single().navController.currentBackStack.value.map { it.destination.id }

    /** Opens the sample's habit card titled [title] when it shows closed, and taps its Read. */
    private fun openSampleHabit(title: String) {
        fun card(): ViewGroup {
            var view: View = viewByText(title) ?: error("No habit $title on:\n${visibleText()}")
            while (view.parent !is RecyclerView) view = view.parent as View
            return view as ViewGroup
        }
        fun read() = allViews(card()).first { it is TextView && it.text.toString() == "Read" }
        // The reader scrolls the list until what is tapped can be touched, or the list ends.
        fun scrollTo(view: () -> View) = waitUntil(what = title) {
            runCatching { checkReach(view()) }.isSuccess ||
                run {
                    // The sample screen is a compose one: its list scrolls as a swipe scrolls it.
                    val screen = generateSequence(card().parent as? View) { it.parent as? View }.firstNotNullOfOrNull { scrolling(it, false, 1) }
                        ?: return@waitUntil true
                    screen.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100f); settle(); false
                }
        }
        scrollTo { viewByText(title)!! }
        if (card().height == activity.resources.getDimensionPixelSize(R.dimen.habit_card_collapsed_height)) tap(viewByText(title)!!, 2_000)
        scrollTo(::read)
        tap(read(), 3_000)
    }

    private val variationLazy = OnboardingRevampExperiment::class.java.getDeclaredField("variation\$delegate")
        .apply { isAccessible = true }.get(null)
    private val variation = variationLazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
    private var variationBefore: Any? = null

    @After
    fun defaultFlags() {
        System.clearProperty(LanbeDorClient.SETTINGS_PROPERTY)
        variationBefore?.let { variation.set(variationLazy, it) }
    }
}
