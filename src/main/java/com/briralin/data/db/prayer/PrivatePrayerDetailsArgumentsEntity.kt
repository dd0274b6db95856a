/*
 * Room row for table privatePrayerDetailsArguments, keyed by a caller-chosen string id. As a data
 * class, it compares by value.
 */
package com.briralin.data.db.prayer

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity("privatePrayerDetailsArguments")
data class PrivatePrayerDetailsArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime
)
