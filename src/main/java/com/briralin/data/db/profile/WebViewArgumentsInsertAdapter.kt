/*
 * Supplies the plain INSERT that the DAO's upsert tries first. bind fills its placeholders with
 * id, mappedArguments and the timestamp converted to a long.
 */
package com.briralin.data.db.profile

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter

@Suppress("ktlint:standard:filename")
internal class WebViewArgumentsInsertAdapter :
    EntityInsertAdapter<WebViewArgumentsEntity>() {
    protected override fun createQuery(): String =
        "INSERT INTO `webViewArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: WebViewArgumentsEntity,
    ) {
        // Indices are 1-based and must follow the column order written in createQuery.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
    }
}
