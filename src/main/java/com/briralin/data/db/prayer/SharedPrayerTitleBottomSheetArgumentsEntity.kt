/*
 * Defines one row of sharedPrayerTitleBottomSheetArguments: a caller-chosen text id as primary
 * key, a mappedArguments string and a timestamp.
 */
package com.briralin.data.db.prayer

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "sharedPrayerTitleBottomSheetArguments")
public class SharedPrayerTitleBottomSheetArgumentsEntity(
  @PrimaryKey(autoGenerate = false)
  public val id: String,
  public val mappedArguments: String,
  public val timestamp: OffsetDateTime,
)
