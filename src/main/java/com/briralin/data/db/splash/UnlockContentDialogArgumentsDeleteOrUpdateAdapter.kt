/*
 * Supplies the UPDATE half of the upsert for unlockContentDialogArguments. It rewrites
 * mappedArguments and timestamp on the row whose id matches the entity. The id is bound both as
 * the SET value and as the WHERE key, so the primary key itself never changes.
 */
package com.briralin.data.db.splash

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter

@Suppress("ktlint")
internal class UnlockContentDialogArgumentsDeleteOrUpdateAdapter() :
    EntityDeleteOrUpdateAdapter<UnlockContentDialogArgumentsEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `unlockContentDialogArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: UnlockContentDialogArgumentsEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.mappedArguments)
    statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
    // Last parameter is the WHERE clause key
    statement.bindText(4, entity.id)
  }
}
