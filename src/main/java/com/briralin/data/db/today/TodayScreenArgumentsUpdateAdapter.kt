/*
 * Provides the UPDATE run when the upsert's insert conflicts, rewriting one row's mapped arguments
 * and timestamp, matched by id.
 */
package com.briralin.data.db.today

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter

internal class TodayScreenArgumentsUpdateAdapter :
    EntityDeleteOrUpdateAdapter<TodayScreenArgumentsEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `todayScreenArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

  protected override fun bind(
    statement: SQLiteStatement,
    entity: TodayScreenArgumentsEntity,
  ) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.mappedArguments)
    val _tmp: Long = OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp)
    statement.bindLong(3, _tmp)
    // The fourth placeholder is the WHERE id; it gets the same value as the first, so the row is
    // found and its key stays the same.
    statement.bindText(4, entity.id)
  }
}
