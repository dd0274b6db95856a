/*
 * Row of myJourneyArguments keyed by a caller-supplied string id, holding a text payload and a
 * timestamp.
 */
package com.briralin.data.db.splash

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "myJourneyArguments")
public class MyJourneyArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    public val id: String,
    public val mappedArguments: String,
    public val timestamp: OffsetDateTime,
)
