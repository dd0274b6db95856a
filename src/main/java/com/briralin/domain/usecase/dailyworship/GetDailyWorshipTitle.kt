/*
 * Looks up the unlocked daily worship passage title for one day through the repository. The string
 * overload passes its date key straight on. The date-time overload formats its argument as
 * yyyy-MM-dd and calls the string overload, so both reach the same query.
 */
package com.briralin.domain.usecase.dailyworship

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.repo.dailyworship.DailyWorshipRepository
import com.briralin.model.dailyworship.DailyWorshipPassageName
import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers

class GetDailyWorshipTitle(
    private val repository: DailyWorshipRepository,
    private val dateTimeService: DateTimeService,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(currentDate: String): DailyWorshipPassageName? {
        return withContextAndException.invoke(Dispatchers.IO) {
            repository.getUnlockDailyWorshipTitle(currentDate)
        }
    }

    /**
     * Only the calendar day survives formatting. Unlike CalculateWeekEndpoints, this code does no
     * UTC conversion, so the day comes from what getDateFormatted does with the given offset.
     */
    suspend operator fun invoke(currentDate: OffsetDateTime): DailyWorshipPassageName? {
        return withContextAndException.invoke(Dispatchers.IO) {
            // This nested call goes through WithContextAndException a second time, so the lookup
            // is wrapped twice on Dispatchers.IO.
            invoke(
                currentDate = dateTimeService.getDateFormatted(currentDate, "yyyy-MM-dd")
            )
        }
    }
}
