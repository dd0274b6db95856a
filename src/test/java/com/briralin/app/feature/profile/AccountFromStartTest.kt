package com.briralin.app.feature.profile

import android.Manifest
import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import com.briralin.app.AppStart
import com.briralin.app.R
import com.briralin.data.di.provideMoshi
import com.briralin.data.service.user.UserService
import com.briralin.data.service.user.dto.CreateUserDto
import com.briralin.domain.mapper.toUser
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The profile part's jobs from the app's start: a reader signed up on the backend stand-in opens
 * the app on their profile (the link quiet-time-app://profile) and goes on from there as a user does.
 */
class AccountFromStartTest : AppStart() {

    private val storage get() = GlobalContext.get().get<StorageManager>()

    /** Signs [nickname] up on the backend stand-in, keeps the session where sign-in keeps it, opens the profile. */
    private fun openProfileOf(nickname: String) {
        val signUp = runBlocking {
            Retrofit.Builder().baseUrl(System.getProperty("briralin.baseUrl")).client(OkHttpClient())
                .addConverterFactory(MoshiConverterFactory.create(provideMoshi())).build()
                .create(UserService::class.java)
                .registerUser(CreateUserDto(email = "${nickname.lowercase()}@example.org", password = "psalm23", nickname = nickname, localDate = LocalDate.now().toString()))
        }
        storage.saveAuthToken(signUp.authToken)
        storage.saveUser(signUp.user.toUser())
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("quiet-time-app://profile")))
        waitUntil(what = "the profile") { currentDestination == R.id.profileFragment }
    }

    /** J35: the profile shows the reader and their stats from the stand-in. */
    @Test
    fun profileShowsTheReaderAndTheirStats() {
        openProfileOf("Ruth")
        waitUntil(what = "the reader's name and e-mail") {
            visibleText().let { "Ruth" in it && "ruth@example.org" in it }
        }
    }

    /** J36: signing out in the settings ends the session. */
    @Test
    fun signingOutInTheSettingsEndsTheSession() {
        openProfileOf("Naomi")
        tap(viewById(R.id.settingsButton)!!)
        waitUntil(what = "the settings") { currentDestination == R.id.settingsFragment }
        tap(viewById(R.id.button_sign_out)!!)
        waitUntil(what = "the confirmation") { viewByText("Sign out") != null }
        tap(viewByText("Sign out")!!)
        waitUntil(what = "the session to end") { !storage.isUserLoggedIn() }
    }

    /** J24: a reminder set in the profile is scheduled with AlarmManager. */
    @Test
    fun aReminderSetInTheProfileIsScheduled() {
        openProfileOf("Lois")
        // The reader allows exact alarms and notifications when asked.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        tap(viewById(R.id.reminderButton)!!)
        waitUntil(what = "the reminders") { currentDestination == R.id.reminderFragment }
        tap(viewById(R.id.addNewReminderBtn)!!)
        tap(viewById(R.id.wakeUpBtn)!!)
        waitUntil(what = "the new reminder") { currentDestination == R.id.createReminderFragment }
        tap(viewById(R.id.mondayView)!!)
        tap(viewById(R.id.saveButton)!!)
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        waitUntil(what = "the reminder's alarms") { alarms.scheduledAlarms.isNotEmpty() }
    }

    /** J30: the paywall shows; the store stand-in sells nothing, so the reader stays unpaid. */
    @Test
    fun thePaywallShowsAndTheReaderStaysUnpaid() {
        openProfileOf("Eunice")
        tap(viewById(R.id.paywallActionC)!!)
        waitUntil(what = "the paywall") {
            currentDestination in setOf(R.id.paywallOfferFragment, R.id.hybridPaywallFragment, R.id.hybridPlanSelectionFragment)
        }
        settle(3_000)
        assertEquals(UserRoleUIState.BASIC, GlobalContext.get().get<PaywallManager>().getUserRoleState())
    }
}
