/*
 * Room entity for the unlockContentDialogArguments table, keyed by a caller-supplied string id
 * rather than a generated one.
 */
package com.briralin.data.db.splash

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "unlockContentDialogArguments")
class UnlockContentDialogArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime,
)
