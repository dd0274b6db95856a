/*
 * Supplies the UPDATE that the upsert runs when the insert conflicts on an existing id,
 * overwriting all three columns of that row.
 */
package com.briralin.data.db.reflection

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter

@Suppress("ktlint:standard:filename")
internal class ReflectionArgumentsUpdateAdapter :
    EntityDeleteOrUpdateAdapter<ReflectionArgumentsEntity>() {
    protected override fun createQuery(): String =
        "UPDATE `reflectionsArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: ReflectionArgumentsEntity,
    ) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        // Placeholder 4 feeds the WHERE clause with entity.id. An entity with id "r1" therefore
        // updates the row keyed "r1", and SET rewrites the same id.
        statement.bindText(4, entity.id)
    }
}
