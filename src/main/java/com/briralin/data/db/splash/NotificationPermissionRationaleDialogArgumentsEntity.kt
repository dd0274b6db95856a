package com.briralin.data.db.splash

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

/**
 * Entity storing the arguments for the notification-permission rationale dialog.
 *
 * @property id The primary key identifier.
 * @property mappedArguments The stored arguments as a single string.
 * @property timestamp The timestamp stored with the entity.
 */
@Suppress("ktlint", "KDocMissingDocumentation", "RedundantVisibilityModifier")
@Entity(tableName = "notificationPermissionRationaleDialogArguments")
public class NotificationPermissionRationaleDialogArgumentsEntity(
    @PrimaryKey
    public val id: String,
    public val mappedArguments: String,
    public val timestamp: OffsetDateTime,
)
