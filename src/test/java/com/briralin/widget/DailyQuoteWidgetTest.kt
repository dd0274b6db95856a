package com.briralin.widget

import android.appwidget.AppWidgetManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.briralin.app.AppStart
import com.briralin.app.BriralinActivity
import com.briralin.app.R
import com.briralin.data.di.provideMoshi
import com.briralin.data.service.dailyworship.DailyWorshipService
import com.briralin.data.service.user.UserService
import com.briralin.data.service.user.dto.CreateUserDto
import com.briralin.domain.mapper.toUser
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * a daily quote widget placed on the home screen of a signed-in reader shows the day's quote
 * that the backend stand-in serves, and its share button opens the app to share it. The widget draws its text into bitmaps; Robolectric's graphics
 * (the legacy ones, the only ones on Linux Arm) size a bitmap by the text measured but draw no
 * glyphs, so the shown bitmaps are compared with those the widget's text drawing gives for the
 * quote, and told apart from the error text's.
 */
class DailyQuoteWidgetTest : AppStart() {

    @Test
    fun anUpdatePutsTheDaysQuoteOnTheWidget() {
        connectToWifi()
        val signUp = runBlocking {
            Retrofit.Builder().baseUrl(System.getProperty("briralin.baseUrl")).client(OkHttpClient())
                .addConverterFactory(MoshiConverterFactory.create(provideMoshi())).build()
                .create(UserService::class.java)
                .registerUser(CreateUserDto(email = "widget@example.org", password = "psalm23", nickname = "Lydia", localDate = LocalDate.now().toString()))
        }
        val koin = GlobalContext.get()
        koin.get<StorageManager>().apply { saveAuthToken(signUp.authToken); saveUser(signUp.user.toUser()) }
        val dates = koin.get<DateTimeService>()
        val quote = runBlocking {
            koin.get<DailyWorshipService>().getDailyWorshipWidget(dates.getDateFormatted(dates.now(), "yyyy-MM-dd"), "en")
        }.dailyQuote

        val widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        val widgetId = placeWidget(DailyQuoteWidget2By4Provider::class.java)
        fun shown(id: Int): Bitmap? =
            (widgets.getViewFor(widgetId)?.findViewById<ImageView>(id)?.drawable as? BitmapDrawable)?.bitmap
        waitUntil(what = "the update worker to fill the widget") { shown(R.id.authorTv) != null }

        val app = RuntimeEnvironment.getApplication()
        fun quoteText(text: String) = createTextBitmap(app, text, 15f, R.color.Neutral_FloralWhite, R.font.switzer_400_regular, 0.02f, false, 356f)
        assertTrue(shown(R.id.verseTv)!!.sameAs(quoteText("\"${quote.text}\"")))
        assertFalse(shown(R.id.verseTv)!!.sameAs(quoteText("\"${app.getString(R.string.widget_error_loading_message)}\"")))
        assertTrue(shown(R.id.authorTv)!!.sameAs(
            createTextBitmap(app, quote.reference, 12f, R.color.Neutral_FloralWhite, R.font.switzer_600_semibold, 0.05f, true, 356f)
        ))

        // The share button and the logo have their art, so there is something to see and tap.
        assertTrue(listOf(R.id.shareButton, R.id.briralinLogo).all { widgets.getViewFor(widgetId)!!.findViewById<ImageView>(it)?.drawable != null })
        // The share button opens the main activity with the widget's share action.
        widgets.getViewFor(widgetId)!!.findViewById<View>(R.id.shareButton)!!.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WidgetIntentHelper.ACTION_SHARE_DAILY_QUOTE, opened.action)
        assertEquals(BriralinActivity::class.java.name, opened.component?.className)
    }
}
