/*
 * Room row for authCodeArguments, keyed by a caller-supplied string id, holding mappedArguments
 * text and a converted timestamp.
 */
package com.briralin.data.db.auth

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(
    tableName = "authCodeArguments"
)
class AuthCodeArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime
)
