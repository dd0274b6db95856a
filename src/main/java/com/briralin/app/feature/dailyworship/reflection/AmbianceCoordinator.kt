/*
 * Chooses background image resource ids from two arrays that are read from resources once, at
 * construction. The regular ambiance index is kept in StorageManager. On the first
 * getCurrentAmbianceIndex call on a Monday, a random index replaces it and that day's timestamp is
 * saved; every other call reuses the stored index. The daily quote index is also stored:
 * getNextAmbianceIdForDailyQuote advances it by one with wraparound, while the peek and current
 * methods only read it. Drawable ids and display string ids are then looked up from the resolved
 * index.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.briralin.app.R
import com.briralin.app.extensions.toList
import com.briralin.util.manager.StorageManager
import java.util.Calendar
import kotlin.random.Random

/**
 * Coordinates ambiance index generation:
 *
 * -> the regular ambiance is chosen at random once on a Monday and otherwise kept
 *
 * -> the daily quote ambiance is based on the last known position and advances on request
 *
 * It stores data in internal storage
 */
@StabilityInferred(parameters = 0)
class AmbianceCoordinator(
    context: Context,
    private val internalStorageManager: StorageManager
) {

    val ambiances: List<Int>

    private val dailyQuoteAmbiances: List<Int>

    init {
        // Each TypedArray is converted with a fallback drawable id and recycled straight after
        // reading, because TypedArray instances must be released once used.
        val ta = context.resources.obtainTypedArray(R.array.ambiance_images)
        ambiances = ta.toList(R.drawable.bg_ambience_airborne)
        ta.recycle()

        val qAmbiance = context.resources.obtainTypedArray(R.array.daily_quote_ambiance_images)
        dailyQuoteAmbiances = qAmbiance.toList(R.drawable.bg_daily_quote_ambience_6)
        qAmbiance.recycle()
    }


    private fun getRandomAmbianceIndex(): Int {
        // The upper bound is exclusive, so with five ambiances the result is 0 to 4.
        return Random.nextInt(0, ambiances.size)
    }

    fun getResourceIdByIndex(index: Int): Int = ambiances[index]

    /**
     * Only the year and day of year are compared, so two times on the same calendar day match
     * whatever their hour.
     */
    private fun isToday(dateCalendar: Calendar, todayCalendar: Calendar): Boolean {
        return dateCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR) &&
            dateCalendar.get(Calendar.DAY_OF_YEAR) == todayCalendar.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * returns a new Ambiance index on the first check on a Monday Else null
     */
    private fun resetRandomAmbianceIfMonday(): Int? {
        val lastTimeCheckedCalendar = Calendar.getInstance().apply {
            timeInMillis = internalStorageManager.ambianceTimestamp
        }

        val todayCalendar = Calendar.getInstance()

        if (todayCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            // The stored timestamp is checked so that only the first call on a Monday draws a new
            // index; later calls that day return null and the stored index is used.
            if (!isToday(lastTimeCheckedCalendar, todayCalendar)) {
                // updates time for last time checked
                internalStorageManager.ambianceTimestamp = todayCalendar.timeInMillis
                // randomize an ambiance index and store it
                val ambianceResourceId = getRandomAmbianceIndex()
                internalStorageManager.ambianceIndex = ambianceResourceId
                return ambianceResourceId
            }
        }
        // else do nothing
        return null
    }

    fun getCurrentAmbianceIndex(): Int {
        val ambianceIndex = resetRandomAmbianceIfMonday() ?: internalStorageManager.ambianceIndex

        // An index equal to the list size is pulled back by one: with five ambiances, a stored 5
        // becomes 4.
        return if (ambianceIndex == ambiances.size) {
            //index out of bounds, use the last one
            ambianceIndex - 1
        } else {
            ambianceIndex
        }
    }

    fun getCurrentAmbianceStringId(): Int {
        // Maps the current drawable to its display name string; a drawable missing from this list
        // throws IllegalArgumentException.
        return when (getCurrentAmbianceResourceId()) {
            R.drawable.bg_ambience_airborne -> R.string.ambience_airborne
            R.drawable.bg_ambience_beachside -> R.string.ambience_beachside
            R.drawable.bg_ambience_cavern -> R.string.ambience_cavern
            R.drawable.bg_ambience_coastal -> R.string.ambience_coastal
            R.drawable.bg_ambience_dawn -> R.string.ambience_dawn
            R.drawable.bg_ambience_evergreen -> R.string.ambience_evergreen
            R.drawable.bg_ambience_reach -> R.string.ambience_reach
            R.drawable.bg_ambience_sahara -> R.string.ambience_sahara
            R.drawable.bg_ambience_sleep1 -> R.string.ambience_sleep1
            R.drawable.bg_ambience_sleep2 -> R.string.ambience_sleep2
            R.drawable.bg_ambience_sleep3 -> R.string.ambience_sleep3
            else -> throw IllegalArgumentException("unknown ambiance")
        }
    }

    fun ambianceCount() = ambiances.size

    fun getCurrentAmbianceResourceId(): Int {
        return ambiances[getCurrentAmbianceIndex()]
    }

    fun setNewAmbiance(index: Int) {
        internalStorageManager.ambianceIndex = index
    }

    fun getNextAmbianceIdForDailyQuote(): Int {
        // Adds one to the stored index modulo the list size, so with six entries a stored 5
        // becomes 0. The result is written back, so successive calls step through the list.
        val index = (internalStorageManager.dqAmbianceIndex.value + 1) % dailyQuoteAmbiances.size
        internalStorageManager.dqAmbianceIndex.value = index
        return dailyQuoteAmbiances[index]
    }

    fun peekNextAmbianceIdForDailyQuote(): Int {
        // Uses the same computation as getNextAmbianceIdForDailyQuote but writes nothing, so it
        // returns the id the next advance will give while storage is unchanged.
        val index = (internalStorageManager.dqAmbianceIndex.value + 1) % dailyQuoteAmbiances.size
        return dailyQuoteAmbiances[index]
    }


    private fun getCurrentDQAmbianceIndex(): Int {
        val dqAmbianceIndex = internalStorageManager.dqAmbianceIndex.value

        return if (dqAmbianceIndex == dailyQuoteAmbiances.size) {
            //index out of bounds, use the last one
            dqAmbianceIndex - 1
        } else {
            dqAmbianceIndex
        }
    }

    fun getCurrentDQAmbianceResourceId(): Int {
        return dailyQuoteAmbiances[getCurrentDQAmbianceIndex()]
    }
}
