/*
 * Row of the treeIntroOnboardingArguments table: a caller-chosen string id keys mapped arguments
 * and their timestamp.
 */
package com.briralin.data.db.splash

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "treeIntroOnboardingArguments")
class TreeIntroOnboardingArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime
)
