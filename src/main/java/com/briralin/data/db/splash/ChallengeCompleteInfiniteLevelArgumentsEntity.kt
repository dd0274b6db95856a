/*
 * Defines the challengeCompleteInfiniteLevelArguments table: a caller-chosen string id as primary
 * key, a mapped-arguments string and a timestamp.
 */
package com.briralin.data.db.splash

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "challengeCompleteInfiniteLevelArguments")
class ChallengeCompleteInfiniteLevelArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime,
)
