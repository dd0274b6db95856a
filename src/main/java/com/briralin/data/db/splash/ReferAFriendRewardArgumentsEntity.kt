/*
 * One referAFriendRewardArguments row, keyed by a caller-chosen string id, with mapped arguments
 * as a single string and a timestamp.
 */
package com.briralin.data.db.splash

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "referAFriendRewardArguments")
class ReferAFriendRewardArgumentsEntity(
    @PrimaryKey(autoGenerate = false) val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime
)
