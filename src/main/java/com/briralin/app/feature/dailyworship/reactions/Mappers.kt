/*
 * Turns either a passage verse or a daily quote into a user-owned SharedQuote tagged by a type
 * string; both pass the text twice and leave the first and third arguments null.
 */
package com.briralin.app.feature.dailyworship.reactions

import com.briralin.model.bible.BibleVerse
import com.briralin.model.dailyworship.DailyQuote
import com.briralin.model.dailyworship.Passage
import com.briralin.model.dailyworship.SharedQuote
import com.briralin.model.user.User

fun Passage.toSharedQuote(
    user: User,
    verse: BibleVerse,
): SharedQuote {
    // Passage supplies book, version and chapter (twice, consecutively); the verse supplies id,
    // number, text and title.
    return SharedQuote(
        null,
        verse.text,
        null,
        "sharedVerse",
        user.userId,
        verse.id,
        this.chapter,
        this.chapter,
        verse.number,
        this.book,
        this.bibleVersion,
        verse.text,
        verse.title,
    )
}

fun DailyQuote.toSharedQuote(
    user: User,
): SharedQuote {
    // A daily quote carries no Bible passage, so the passage fields stay null.
    return SharedQuote(
        null,
        text,
        null,
        "sharedDailyQuote",
        user.userId,
        id,
        null,
        null,
        null,
        null,
        null,
        text,
        reference,
    )
}
