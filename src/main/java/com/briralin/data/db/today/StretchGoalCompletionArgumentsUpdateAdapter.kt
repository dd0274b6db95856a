/*
 * Supplies the UPDATE that the upsert falls back to when the insert conflicts; it rewrites a row's
 * mapped arguments and timestamp, locating the row by id.
 */
package com.briralin.data.db.today

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter

internal class StretchGoalCompletionArgumentsUpdateAdapter :
    EntityDeleteOrUpdateAdapter<StretchGoalCompletionArgumentsEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `stretchGoalCompletionArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

  protected override fun bind(
    statement: SQLiteStatement,
    entity: StretchGoalCompletionArgumentsEntity,
  ) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.mappedArguments)
    val _tmp: Long = OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp)
    statement.bindLong(3, _tmp)
    // Placeholder 4 is the WHERE id; binding the same id bound at placeholder 1 both finds the row
    // and keeps its key unchanged.
    statement.bindText(4, entity.id)
  }
}
