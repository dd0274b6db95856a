package com.briralin.domain.usecase.journal

import com.briralin.model.journal.JournalDisplayItem
import com.briralin.model.journal.JournalItem
import com.briralin.model.journal.JournalSearchStats

class JournalDateHelper {
    fun shouldShowJournalDate(
        before: JournalDisplayItem?,
        after: JournalDisplayItem?,
    ): Boolean {
        // A header goes before the first JournalItem and after search stats. Between two
        // JournalItems dayOfYear and year are compared, so the same day in different years adds a
        // header.
        return when {
            before == null -> after is JournalItem
            before is JournalSearchStats -> after is JournalItem
            after == null -> false
            after !is JournalItem -> false
            before !is JournalItem -> false
            else -> before.note.updatedTs.dayOfYear != after.note.updatedTs.dayOfYear ||
                before.note.updatedTs.year != after.note.updatedTs.year
        }
    }
}
