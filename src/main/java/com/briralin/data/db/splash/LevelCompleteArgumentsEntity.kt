/*
 * Row of the levelCompleteArguments table, with a caller-chosen string id as primary key, a text
 * payload and a timestamp.
 */
package com.briralin.data.db.splash

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "levelCompleteArguments")
public class LevelCompleteArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    public val id: String,
    public val mappedArguments: String,
    public val timestamp: OffsetDateTime,
)
