/*
 * Converts an OffsetDateTime to a Long and back for Room columns, handing both directions to a
 * DateTimeService that Koin injects on first use.
 */
package com.briralin.data.db

import androidx.room.TypeConverter
import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object OffsetDateTimeConverter : KoinComponent {

    private val dateTimService: DateTimeService by inject()

    @TypeConverter
    fun fromOffsetDateTime(value: OffsetDateTime): Long {
        return dateTimService.getDateInMillis(value)
    }

    @TypeConverter
    fun fromLong(value: Long): OffsetDateTime {
        return dateTimService.getDateForMillis(value)
    }

}
