/*
 * Room row of paywallOfferArguments keyed by a caller-chosen text id. As a data class, rows with
 * equal id, mappedArguments and timestamp compare equal.
 */
package com.briralin.data.db.splash

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "paywallOfferArguments")
public data class PaywallOfferArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    public val id: String,
    public val mappedArguments: String,
    public val timestamp: OffsetDateTime
)
