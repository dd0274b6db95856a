/*
 * One episode detail argument row: a caller-supplied string key that is never generated, the
 * argument text, and a timestamp.
 */
package com.briralin.data.db.listen.course

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "episodeDetailArguments")
class EpisodeDetailArgumentsEntity(
    @PrimaryKey(autoGenerate = false) val id: String,
    val mappedArguments: String, val timestamp: OffsetDateTime,
)
