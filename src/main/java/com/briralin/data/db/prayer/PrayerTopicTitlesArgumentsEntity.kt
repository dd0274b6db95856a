/*
 * Room row for table prayerTopicTitlesArguments, keyed by a caller-supplied string id, holding
 * mapped arguments and a timestamp.
 */
package com.briralin.data.db.prayer

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity("prayerTopicTitlesArguments")
class PrayerTopicTitlesArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime
)
