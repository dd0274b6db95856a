/*
 * Reads JSON through the adapters from provideMoshi and checks three cases. A full user parses
 * into typed enums, dates and defaults, and writing it then reading it back gives an equal object.
 * A user missing a required field raises JsonDataException. A day's worship info resolves each
 * card's habit by its type label into a typed habit, supports lookup by habit id, and yields the
 * item list without the optional quote. The round trips compare with equals, so they rely on the
 * model classes comparing by value.
 */
package com.briralin.model

import com.briralin.data.di.provideMoshi
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.modularized_daily_worship.DailyWorshipInfo
import com.briralin.model.modularized_daily_worship.allItemsMinusOptionalDailyQuote
import com.briralin.model.modularized_daily_worship.cards.CardDailyWorshipItem
import com.briralin.model.modularized_daily_worship.getDailyWorshipItemById
import com.briralin.model.modularized_daily_worship.passage
import com.briralin.model.subscription.UserSubscriptionType
import com.briralin.model.user.NotificationSettings
import com.briralin.model.user.User
import com.briralin.model.user.UserRole
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The model's JSON adapters, as the app reads a stored user and a day's worship items (the
 * cards the Today screen shows and the habit each one opens).
 */
@RunWith(RobolectricTestRunner::class)
class ModelJsonTest {

    /** The app's Moshi, with its date adapters and the "type" labels of items and habits. */
    private val moshi: Moshi = provideMoshi()

    /**
     * The sample contains an unknown key, someFieldAddedLater, and leaves out several fields the
     * class has. One sample therefore shows that an extra key does not stop parsing and that
     * missing fields take defaults.
     */
    private val userJson = """
        {"userId":"u-1","email":"ana@example.org","nickname":"Ana","dailySessions":12,
         "longestStreak":5,"musicTime":30,"mindTime":20,"prayTime":10,"isEmailConfirmed":true,
         "pushNotificationsAllowed":true,"emailNotificationsAllowed":false,"didSeeSurvey":false,
         "status":"active","profilePictureUrl":null,"profilePictureUploadId":null,"role":"PLUS",
         "subscriptionType":"PAID","subscriptionExpirationDate":"2030-01-31T10:00:00Z",
         "isInSubscriptionFreeTrialPeriod":false,"inAppPurchaseOption":null,
         "createdAt":"2024-03-01T08:30:00Z",
         "referral":{"code":"ANA1","nbOfInvites":3,"status":"active","url":null},
         "phone":null,"referredBy":null,"accountSource":null,"personaType":null,
         "previousRole":"BASIC","candles":7,"someFieldAddedLater":{"x":1}}
    """.trimIndent()

    @Test
    fun userIsReadWithDefaultsAndKeepsEveryFieldOnTheWayBack() {
        val adapter = moshi.adapter(User::class.java)
        val user = adapter.fromJson(userJson)!!

        assertEquals("u-1", user.userId)
        assertEquals(UserRole.PLUS, user.role)
        assertEquals(UserSubscriptionType.PAID, user.subscriptionType)
        // Compared as an OffsetDateTime, so the app's date adapter must produce that type from the
        // ISO text.
        assertEquals(OffsetDateTime.parse("2030-01-31T10:00:00Z"), user.subscriptionExpirationDate)
        // The nested referral object is read as its own type, with its invite count of 3.
        assertEquals(3, user.referral!!.nbOfInvites)
        assertEquals(UserRole.BASIC, user.previousRole)
        // Fields the JSON leaves out take the class's defaults.
        assertNull(user.currentStreak)
        assertEquals(0, user.totalDailyWorships)
        assertEquals(NotificationSettings(), user.notificationSettings)

        // Writing and reading back must give an equal user. The extra key is not part of the
        // object, so only the class's own fields take part.
        assertEquals(user, adapter.fromJson(adapter.toJson(user)))
    }

    @Test
    fun userWithoutARequiredFieldIsRejected() {
        // The pair is removed together with its trailing comma, so the JSON stays valid and the
        // failure comes from the missing field, not from syntax.
        val withoutEmail = userJson.replace("\"email\":\"ana@example.org\",", "")
        try {
            moshi.adapter(User::class.java).fromJson(withoutEmail)
            // Reached only if parsing succeeds, which fails the test.
            fail("a user without an email was accepted")
        } catch (e: JsonDataException) {
            // The error message must name the missing field.
            assertTrue(e.message, e.message!!.contains("email"))
        }
    }

    @Test
    fun dailyWorshipCardsAreReadAsTheirHabitsAndFoundById() {
        // Two required cards and one optional card. Each card's habit takes its shape from its own
        // type label: passage, devotional or dailyQuote.
        val json = """
            {"id":"dw-1","title":"Monday","date":"2026-12-14T00:00:00Z","weeklyTheme":null,
             "presentationFormat":"cards",
             "items":[
               {"type":"card","isRequired":true,"cardTitle":"Read","inactiveIconUrl":null,
                "activeIconUrl":null,"lockedActions":null,
                "habit":{"type":"passage","id":"p-1","voiceOver":null,"introTitle":"Intro",
                  "introDescription":"Context","name":"John 3","versesInterval":"16-17",
                  "book":"JHN","chapter":"JHN.3","verseStart":"16","verseEnd":"17","time":120,
                  "bibleVersion":"NIV","voiceOverOptions":null}},
               {"type":"card","isRequired":true,"cardTitle":"Reflect","inactiveIconUrl":null,
                "activeIconUrl":null,"lockedActions":null,
                "habit":{"type":"devotional","id":"d-1","title":"Love","author":"A. Writer",
                  "content":"Text","time":300,"verses":"John 3:16",
                  "voiceOver":{"audioUrl":"https://cdn.example.org/d-1.mp3?sig=1","duration":300},
                  "voiceOverOptions":[{"type":"Female","audio":"https://cdn.example.org/d-1-f.mp3?sig=1","duration":300}]}}],
             "optionalItems":[
               {"type":"card","isRequired":false,"cardTitle":"Quote","inactiveIconUrl":null,
                "activeIconUrl":null,"lockedActions":null,"isBeta":true,
                "habit":{"type":"dailyQuote","id":"q-1","text":"Be still","reference":"Ps 46:10"}}]}
        """.trimIndent()
        val adapter = moshi.adapter(DailyWorshipInfo::class.java)
        val info = adapter.fromJson(json)!!

        // passage is found among the items. Its verses are absent from the JSON and come back as
        // an empty list.
        val passage = info.passage!!
        assertEquals("JHN.3", passage.chapter)
        assertEquals(emptyList<Any>(), passage.verses)
        assertTrue(passage.hasContext)
        // Lookup is by the habit id d-1 and returns the card that holds that habit, not the habit
        // itself.
        val devotionalCard = info.getDailyWorshipItemById("d-1") as CardDailyWorshipItem
        assertEquals("Reflect", devotionalCard.cardTitle)
        // The devotional's voice-over duration, 300, is read as a Long.
        assertEquals(300L, (devotionalCard.habit as Devotional).voiceOver!!.duration)
        // isBeta appears only on the optional card, and it reads as true there.
        assertTrue(info.optionalItems.single().isBeta)
        // An unknown id gives null rather than an exception.
        assertNull(info.getDailyWorshipItemById("missing"))
        // The optional quote is left out of the list the day's progress is counted on.
        assertEquals(listOf("p-1", "d-1"), info.allItemsMinusOptionalDailyQuote.map { it.habit.id })

        // Writing the day and reading it back must give an equal object.
        assertEquals(info, adapter.fromJson(adapter.toJson(info)))
        // The same day served again with freshly signed media links is the same day.
        assertEquals(info, adapter.fromJson(json.replace("sig=1", "sig=2")))
    }
}
