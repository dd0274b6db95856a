/*
 * Supplies the UPDATE that the upsert falls back to when the insert meets an existing id,
 * rewriting all three columns.
 */
package com.briralin.data.db.profile

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter

@Suppress("ktlint:standard:filename")
internal class WebViewArgumentsUpdateAdapter :
    EntityDeleteOrUpdateAdapter<WebViewArgumentsEntity>() {
    protected override fun createQuery(): String =
        "UPDATE `webViewArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: WebViewArgumentsEntity,
    ) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        // The WHERE placeholder also takes entity.id. For id "a", the statement updates the row
        // keyed "a", and SET writes the same id back.
        statement.bindText(4, entity.id)
    }
}
