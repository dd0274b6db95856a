/*
 * Redraws every placed 2-by-4 streak week widget from this week's daily worship sessions. doWork
 * hands the widget manager to updateStreakWeekViewWidgets. That method loads the sessions starting
 * from Monday and reads the account creation date. For each widget id it builds a RemoteViews with
 * a date header, seven day cells, a streak count or fallback caption, a progress ring for today's
 * habits and a tap intent, then pushes it. Text is drawn into bitmaps through createTextBitmap,
 * and the injected services are resolved through Koin.
 */
package com.briralin.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.briralin.app.R
import com.briralin.domain.usecase.dailyworship.GetDailyWorshipUserSessionsForWeek
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.completionPercentage
import com.briralin.model.modularized_daily_worship.isStreak
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.service.DateTimeService

import java.text.DateFormatSymbols
import java.time.DayOfWeek
import java.time.OffsetDateTime
import java.time.temporal.TemporalAdjusters
import java.util.Locale

import kotlin.coroutines.cancellation.CancellationException

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StreakWeekViewWidgetUpdateWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * The three dependencies are delegated to Koin's inject, so each is resolved on first access
     * inside doWork, not when the worker is constructed.
     */
    private val dateTimeService: DateTimeService by inject()

    private val getDailyWorshipUserSessionsForWeek: GetDailyWorshipUserSessionsForWeek by inject()

    private val userAccessor: UserAccessor by inject()

    /**
     * The square bitmap is 60 units scaled by screen density, and the stroke is 5; at density 2.0
     * that gives a 120 px bitmap with a 10 px stroke. progress is handed to the drawable
     * unchanged, so callers pass a 0–100 percentage.
     */
    private fun createCircularProgressBitmap(context: Context, progress: Int): Bitmap {
        val size = (60 * context.resources.displayMetrics.density).toInt()
        val strokeWidth = 5 * context.resources.displayMetrics.density
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val backgroundColor = ContextCompat.getColor(context, R.color.Neutral_FloralWhiteDark)
        val progressColor = ContextCompat.getColor(context, R.color.AerospaceOrange_500)

        val drawable = RoundedCircularProgressDrawable(
            backgroundColor,
            progressColor,
            strokeWidth
        )

        // A Drawable's bounds start empty, so without this call draw would paint nothing onto the
        // canvas.
        drawable.setBounds(0, 0, size, size)
        drawable.progress = progress
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Returns seven single uppercase letters, Monday first, matching index 0..6 of the id lists
     * and of startOfWeek.plusDays.
     */
    private fun getWeekDaysWithMondayFirst(): List<String> {
        val dateFormatSymbols = DateFormatSymbols(Locale.getDefault())
        // shortWeekdays is indexed by Calendar day constants that start at 1, so slot 0 is empty;
        // filtering blanks leaves Sunday through Saturday.
        val weekDays = dateFormatSymbols.shortWeekdays.filter { it.isNotBlank() }.toList()

        // In English "Sun","Mon",… becomes S,M,T,W,T,F,S; after the rotation below it becomes
        // M,T,W,T,F,S,S.
        val shortWeekDays = weekDays.toMutableList().map { it.first().uppercaseChar().toString() }

        val mutableShortWeekDays = shortWeekDays.toMutableList()

        // The symbols start the week on Sunday; move it to the end
        val sunday = mutableShortWeekDays.removeAt(0)

        mutableShortWeekDays.add(sunday)

        return mutableShortWeekDays
    }

    /**
     * Compares calendar dates only, through year and dayOfYear, so the time of day is ignored; 1
     * Jan 2025 is after 31 Dec 2024 through the year test alone.
     */
    private fun isAfterToday(day: OffsetDateTime, now: OffsetDateTime): Boolean {
        return day.year > now.year ||
                (day.year == now.year && day.dayOfYear > now.dayOfYear)
    }

    /**
     * True when day falls between the account creation date and today, both inclusive. For
     * example, if the account was created Wednesday and now is Friday, Wednesday through Friday
     * are active while Monday, Tuesday, Saturday and Sunday are not.
     */
    private fun isDayActive(
        createdAccountDateTime: OffsetDateTime,
        day: OffsetDateTime,
        now: OffsetDateTime
    ): Boolean {
        val isAfterNow = day.year >= now.year &&
                (day.year != now.year || day.dayOfYear > now.dayOfYear)
        val isBeforeCreated = day.year <= createdAccountDateTime.year &&
                (day.year != createdAccountDateTime.year || day.dayOfYear < createdAccountDateTime.dayOfYear)
        return !(isAfterNow || isBeforeCreated)
    }

    private fun isToday(day: OffsetDateTime, now: OffsetDateTime): Boolean {
        return day.year == now.year && day.dayOfYear == now.dayOfYear
    }

    private suspend fun updateStreakWeekViewWidgets(
        appWidgetManager: AppWidgetManager
    ) {
        val context = applicationContext
        val now = dateTimeService.now()
        // previousOrSame keeps now's time of day. A Thursday 15:00 gives Monday 15:00 of the same
        // week, and a Monday gives itself.
        val startOfWeek = now.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

        // A fetch failure falls back to an empty list, so the widget still renders with no
        // completed days. CancellationException is rethrown first so coroutine cancellation is not
        // swallowed.
        val sessions = try {
            getDailyWorshipUserSessionsForWeek.invoke(startOfWeek)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }

        // With no user, the creation date becomes now, so only today counts as active.
        val createdAccountDateTime = userAccessor.user?.createdAt ?: now

        // If no widget is placed, the array is empty, the loop below does nothing and the work
        // still succeeds.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, StreakWeekViewWidget2By4Provider::class.java)
        )

        appWidgetIds.forEach { appWidgetId ->
            val views = RemoteViews(context.packageName, R.layout.streak_week_view_widget_layout_2_by_4)

            val formattedDate = dateTimeService.formatCurrentDateForCurrentLanguage(now)
            views.setImageViewBitmap(
                R.id.dateTv,
                createTextBitmap(
                    context = context,
                    text = formattedDate,
                    textSizeSp = 12f,
                    colorResId = R.color.Neutral_Gray_600,
                    fontResId = R.font.switzer_600_semibold,
                    letterSpacing = 0.05f,
                    isAllCaps = true
                )
            )

            // The four id lists below must stay in Monday..Sunday order, because position i of
            // each list, letter i and date startOfWeek + i all describe the same cell.
            val weekDays = getWeekDaysWithMondayFirst()
            val backgroundIds = listOf(
                R.id.mondayBackground, R.id.tuesdayBackground, R.id.wednesdayBackground,
                R.id.thursdayBackground, R.id.fridayBackground, R.id.saturdayBackground, R.id.sundayBackground
            )

            val boltIds = listOf(
                R.id.mondayBolt, R.id.tuesdayBolt, R.id.wednesdayBolt,
                R.id.thursdayBolt, R.id.fridayBolt, R.id.saturdayBolt, R.id.sundayBolt
            )

            val textViewIds = listOf(
                R.id.mondayText, R.id.tuesdayText, R.id.wednesdayText,
                R.id.thursdayText, R.id.fridayText, R.id.saturdayText, R.id.sundayText
            )

            val streakIds = listOf(
                R.id.mondayStreakBackground, R.id.tuesdayStreakBackground, R.id.wednesdayStreakBackground,
                R.id.thursdayStreakBackground, R.id.fridayStreakBackground, R.id.saturdayStreakBackground,
                R.id.sundayStreakBackground
            )

            weekDays.forEachIndexed { index, day ->
                val date = startOfWeek.plusDays(index.toLong())
                // find returns the first session on that date; later duplicates are ignored.
                val session = sessions.find { dateTimeService.isSameDay(date, it.sessionDate) }
                // Only exactly 100 percent counts as completed; 99 still shows the letter.
                val isCompleted = session != null && session.completionPercentage == 100
                val isDayActive = isDayActive(createdAccountDateTime, date, now)
                val isAfterToday = isAfterToday(date, now)
                val isToday = isToday(date, now)
                val hasStreak = session != null && session.isStreak()
                // Cases are checked top to bottom, so today's filled circle wins over completion.
                // Days before the account was created still pass !isAfterToday and get the plain
                // outline, so only future days reach 0, which leaves no circle.
                val drawableRes = when {
                    isToday -> R.drawable.bg_today_circle
                    isCompleted -> R.drawable.bg_today_circle_empty_orange
                    isDayActive || !isAfterToday -> R.drawable.bg_today_circle_empty
                    else -> 0
                }
                views.setImageViewResource(backgroundIds[index], drawableRes)
                // The colour only shows when the letter is visible, that is when the day is not
                // completed; it is then gray for today and russet otherwise.
                val textColorRes = when {
                    isCompleted -> R.color.AerospaceOrange_500
                    isToday -> R.color.Neutral_Gray_100
                    else -> R.color.RussetOrange_300
                }

                val letterSpacing = 0.01f
                val textSizeSp = 18f
                val textLabel = createTextBitmap(
                    context = context,
                    text = day,
                    textSizeSp = textSizeSp,
                    colorResId = textColorRes,
                    fontResId = R.font.switzer_600_semibold,
                    letterSpacing = letterSpacing,
                    isAllCaps = false
                )
                // White contrasts with today's filled circle; every other day gets the orange
                // bolt.
                val boltResId = when {
                    isToday -> R.drawable.bic_bolt_white
                    else -> R.drawable.bic_bolt_fill_orange
                }

                // Each branch sets both the letter and the bolt visibility, so a cell switches
                // fully between states across updates.
                if (isCompleted) {
                    views.setViewVisibility(textViewIds[index], View.GONE)
                    views.setViewVisibility(boltIds[index], View.VISIBLE)
                    views.setImageViewResource(boltIds[index], boltResId)
                } else {
                    views.setViewVisibility(boltIds[index], View.GONE)
                    views.setViewVisibility(textViewIds[index], View.VISIBLE)
                    views.setImageViewBitmap(textViewIds[index], textLabel)
                }

                // The neighbour dates step outside the week at the ends: Monday checks the
                // previous Sunday and Sunday checks the next Monday. Those dates count as
                // streaking only if sessions happens to hold them.
                if (hasStreak) {
                    val previousDate = startOfWeek.plusDays((index - 1).toLong())
                    val nextDate = startOfWeek.plusDays((index + 1).toLong())
                    val previousSession = sessions.find { dateTimeService.isSameDay(previousDate, it.sessionDate) }
                    val nextSession = sessions.find { dateTimeService.isSameDay(nextDate, it.sessionDate) }
                    val previousCompleted = previousSession != null && previousSession.isStreak()
                    val nextCompleted = nextSession != null && nextSession.isStreak()

                    // Join the streak background with the neighbouring streak days
                    val streakBackground = when {
                        previousCompleted && nextCompleted -> R.drawable.bg_worship_streak_middle_russet_orange_200
                        !previousCompleted && nextCompleted -> R.drawable.bg_start_streak_russet_orange_200
                        previousCompleted && !nextCompleted -> R.drawable.bg_end_streak_russet_orange_200
                        else -> R.color.transparent
                    }

                    views.setImageViewResource(streakIds[index], streakBackground)
                    views.setViewVisibility(streakIds[index], View.VISIBLE)
                } else {
                    views.setViewVisibility(streakIds[index], View.GONE)
                }
            }

            // The count comes only from today's session. If today has none, the fallback caption
            // shows even when yesterday's session held a streak.
            val todaySession = sessions.find { dateTimeService.isSameDay(now, it.sessionDate) }
            val streakCount = todaySession?.streak ?: 0
            if (streakCount > 0) {
                views.setImageViewBitmap(
                    R.id.streakNumberTv,
                    createTextBitmap(
                        context = context,
                        text = streakCount.toString(),
                        textSizeSp = 16f,
                        colorResId = R.color.AerospaceOrange_500,
                        fontResId = R.font.switzer_600_semibold,
                        letterSpacing = 0.05f,
                        isAllCaps = true
                    )
                )
                // Only the number view's visibility toggles; dayStreakTv stays visible and
                // switches between the streak label and the fallback text.
                views.setViewVisibility(R.id.streakNumberTv, View.VISIBLE)

                val dayStreakText = context.getString(R.string.count_day_streak)
                views.setImageViewBitmap(
                    R.id.dayStreakTv,
                    createTextBitmap(
                        context = context,
                        text = dayStreakText,
                        textSizeSp = 12f,
                        colorResId = R.color.Neutral_Gray_600,
                        fontResId = R.font.switzer_600_semibold,
                        letterSpacing = 0.05f,
                        isAllCaps = true
                    )
                )
            } else {
                views.setViewVisibility(R.id.streakNumberTv, View.GONE)

                val growWithGodText = context.getString(R.string.tab_bar_grow_with_god)
                views.setImageViewBitmap(
                    R.id.dayStreakTv,
                    createTextBitmap(
                        context = context,
                        text = growWithGodText,
                        textSizeSp = 12f,
                        colorResId = R.color.Neutral_Gray_600,
                        fontResId = R.font.switzer_600_semibold,
                        letterSpacing = 0.05f,
                        isAllCaps = true
                    )
                )
            }

            val habits = todaySession?.habitStatuses
            val completedHabits = habits?.count { it.isCompleted } ?: 0
            val totalHabits = habits?.size ?: 0
            // Integer division floors the result, so 2 of 3 habits gives 66. Missing or empty
            // habits give 0, which avoids dividing by zero.
            val progressPercentage = if (totalHabits > 0) (completedHabits * 100) / totalHabits else 0

            val progressBitmap = createCircularProgressBitmap(context, progressPercentage)
            views.setImageViewBitmap(R.id.habitsProgressBar, progressBitmap)

            // Every widget id uses the same request code 0 for its open-app intent.
            val widgetRootTapIntent = WidgetIntentHelper.createOpenAppPendingIntent(
                context = context,
                requestCode = 0
            )
            views.setOnClickPendingIntent(R.id.widgetRoot, widgetRootTapIntent)

            // updateAppWidget replaces the widget's whole view set with these RemoteViews.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    /**
     * Any exception from the update makes the run return failure rather than retry, so WorkManager
     * marks this run as failed.
     */
    override suspend fun doWork(): Result {
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)

        return try {
            updateStreakWeekViewWidgets(appWidgetManager)
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
