/*
 * Provides the INSERT tried first on upsert, binding id, mapped arguments and timestamp to
 * placeholders one to three.
 */
package com.briralin.data.db.today

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter

internal class TodayScreenArgumentsInsertAdapter : EntityInsertAdapter<TodayScreenArgumentsEntity>()
    {
  protected override fun createQuery(): String =
      "INSERT INTO `todayScreenArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: TodayScreenArgumentsEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.mappedArguments)
    // OffsetDateTimeConverter turns the timestamp into the Long that the DAO later reads with
    // getLong.
    val _tmp: Long = OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp)
    statement.bindLong(3, _tmp)
  }
}
