/*
 * Defines the infiniteLevelArguments table row, keyed by a caller-supplied string id, with a
 * mapped-arguments string and a timestamp.
 */
package com.briralin.data.db.splash

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "infiniteLevelArguments")
data class InfiniteLevelArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id:String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime, )
