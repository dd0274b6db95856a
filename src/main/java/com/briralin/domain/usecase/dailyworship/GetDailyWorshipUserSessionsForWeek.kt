/*
 * Fetches the user's daily worship sessions for the week holding a date. CalculateWeekEndpoints
 * turns the date into yyyy-MM-dd start and end strings plus a log trail. If the repository query
 * throws, the trail goes to Embrace and an empty list is returned.
 */
package com.briralin.domain.usecase.dailyworship

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.repo.dailyworship.DailyWorshipRepository
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.util.extension.logException
import io.embrace.android.embracesdk.Embrace
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers

class GetDailyWorshipUserSessionsForWeek(
    private val dailyWorshipRepository: DailyWorshipRepository,
    private val calculateWeekEndpoints: CalculateWeekEndpoints,
    private val withContextAndException: WithContextAndException
) {
    private fun sendEmbraceLog(error: Exception, logMessage: String) {
        // A 250-character log makes three entries with the same exception; the second and third
        // are prefixed "cont'd 2" and "cont'd 3".
        logMessage.chunked(100).forEachIndexed { idx, substr ->
            val content = if (idx == 0) substr else "cont'd ${idx + 1}: $substr"
            // chunk large string in to 100 char sets
            Embrace.getInstance().logException(error, content)
        }
    }

    suspend operator fun invoke(
        date: OffsetDateTime
    ): List<DailyWorshipUserSession> {
        return withContextAndException.invoke(Dispatchers.IO) {
            // Because this call sits outside the try, anything it throws is neither sent to
            // Embrace nor turned into an empty list.
            val weekEndpoints = calculateWeekEndpoints(date)

            try {
                dailyWorshipRepository.getDailyWorshipUserSessions(
                    weekEndpoints.start,
                    weekEndpoints.end
                )
            } catch (e: Exception) {
                sendEmbraceLog(e, weekEndpoints.calculationLogMessage)

                listOf()
            }
        }
    }
}
