/*
 * Supplies the INSERT that the DAO's upsert attempts first. bind writes id, mappedArguments and
 * the long form of timestamp into its three placeholders.
 */
package com.briralin.data.db.reflection

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter

@Suppress("ktlint:standard:filename")
internal class ReflectionArgumentsInsertAdapter :
    EntityInsertAdapter<ReflectionArgumentsEntity>() {
    protected override fun createQuery(): String =
        "INSERT INTO `reflectionsArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: ReflectionArgumentsEntity,
    ) {
        // Placeholder indices are 1-based and must follow the column order written in createQuery.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
    }
}
