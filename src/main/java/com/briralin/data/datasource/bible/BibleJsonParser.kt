/*
 * Parses a whole Bible from a JSON stream with Android's streaming JsonReader, so the document is
 * never held as a tree. readJsonStream reads the root object and descends through books, chapters,
 * paragraphs, verses and verse-number arrays. Each level is handled by a pair of functions: one
 * for an array and one for a single object. Every function consumes exactly one JSON value and
 * leaves the shared reader just past it, which lets its caller keep looping. Keys may arrive in
 * any order; unknown keys are skipped and missing ones keep their defaults.
 */
package com.briralin.data.datasource.bible

import android.util.JsonReader
import com.briralin.model.bible.Bible
import com.briralin.model.bible.BibleBook
import com.briralin.model.bible.BibleChapter
import com.briralin.model.bible.BibleParagraph
import com.briralin.model.bible.BibleVerse
import java.io.InputStream
import java.io.InputStreamReader

class BibleJsonParser {
    /**
     * Missing keys leave empty strings or an empty chapter list. If a key repeats, the last value
     * wins, because each assignment overwrites the one before.
     */
    private fun readBibleBook(reader: JsonReader): BibleBook {
        var id = ""
        var abbreviation = ""
        var name = ""
        var nameLong = ""
        var chapters: List<BibleChapter> = emptyList()

        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not listed goes to skipValue, which consumes its whole value, nested or not.
            // Without that, the next nextName call would fail on an unread value.
            when (reader.nextName()) {
                "_id" -> id = reader.nextString()
                "abbreviation" -> abbreviation = reader.nextString()
                "name" -> name = reader.nextString()
                "nameLong" -> nameLong = reader.nextString()
                "chapters" -> chapters = readBibleChapters(reader)
                else -> reader.skipValue()
            }
        }
        // endObject requires that the object has been fully read and moves past its closing brace.
        // That leaves the reader where readBibleBooksArray expects the next element or the end of
        // the array.
        reader.endObject()
        return BibleBook(
            id = id,
            abbreviation = abbreviation,
            name = name,
            longName = nameLong,
            chapters = chapters,
        )
    }

    private fun readBibleBooksArray(reader: JsonReader): List<BibleBook> {
        val books = mutableListOf<BibleBook>()

        // hasNext turns false at the closing bracket, so an empty "books" array yields an empty
        // list rather than an error.
        reader.beginArray()
        while (reader.hasNext()) {
            books.add(readBibleBook(reader))
        }
        reader.endArray()
        return books
    }

    /**
     * A chapter without "number" gets 0. nextInt throws if the value cannot be read as an int,
     * which aborts the whole parse.
     */
    private fun readBibleChapter(reader: JsonReader): BibleChapter {
        var number = 0
        var id: String = ""
        var paragraphs: List<BibleParagraph> = emptyList()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "number" -> number = reader.nextInt()
                "_id" -> id = reader.nextString()
                "paragraphs" -> paragraphs = readBibleParagraphs(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return BibleChapter(
            id = id,
            chapterNumber = number,
            paragraphs = paragraphs,
        )
    }

    private fun readBibleChapters(reader: JsonReader): List<BibleChapter> {
        val chapters = mutableListOf<BibleChapter>()

        reader.beginArray()
        while (reader.hasNext()) {
            chapters.add(readBibleChapter(reader))
        }
        reader.endArray()
        return chapters
    }

    /**
     * Follows the same pattern as readBibleChapter, adding an optional title that stays empty when
     * absent.
     */
    private fun readBibleParagraph(reader: JsonReader): BibleParagraph {
        var id = ""
        var number = 0
        var title = ""
        var verses: List<BibleVerse> = emptyList()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "number" -> number = reader.nextInt()
                "_id" -> id = reader.nextString()
                "verses" -> verses = readBibleVerses(reader)
                "title" -> title = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return BibleParagraph(
            id = id,
            number = number,
            verses = verses,
            title = title,
        )
    }

    private fun readBibleParagraphs(reader: JsonReader): List<BibleParagraph> {
        val paragraphs = mutableListOf<BibleParagraph>()

        reader.beginArray()
        while (reader.hasNext()) {
            paragraphs.add(readBibleParagraph(reader))
        }
        reader.endArray()
        return paragraphs
    }

    /**
     * "numbers" is a separate list from the single "number"; both are kept, as numbers and
     * number.
     */
    private fun readBibleVerse(reader: JsonReader): BibleVerse {
        var id = ""
        var number = 0
        var title = ""
        var text = ""
        var numbers: List<Int> = emptyList()
        reader.beginObject()
        // For {"number":3,"numbers":[3,4],"text":"..."} this yields number 3, numbers [3, 4], the
        // given text, and an empty id and title.
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "number" -> number = reader.nextInt()
                "_id" -> id = reader.nextString()
                "numbers" -> {
                    numbers = readVerseNumbers(reader)
                }
                "text" -> text = reader.nextString()
                "title" -> title = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return BibleVerse(
            id = id,
            number = number,
            numbers = numbers,
            text = text,
            title = title,
        )
    }

    private fun readBibleVerses(reader: JsonReader): List<BibleVerse> {
        val verses = mutableListOf<BibleVerse>()

        reader.beginArray()
        while (reader.hasNext()) {
            verses.add(readBibleVerse(reader))
        }
        reader.endArray()
        return verses
    }

    /**
     * Reads a flat array of ints such as [3, 4]. An element that is not an int makes nextInt
     * throw.
     */
    private fun readVerseNumbers(reader: JsonReader): List<Int> {
        val numbers = mutableListOf<Int>()

        reader.beginArray()
        while (reader.hasNext()) {
            numbers.add(reader.nextInt())
        }
        reader.endArray()
        return numbers
    }

    /**
     * Reads the stream as UTF-8 and blocks the calling thread until the whole document is parsed;
     * the annotation only silences the IDE warning about blocking calls.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    fun readJsonStream(`in`: InputStream?): Bible {
        val reader = JsonReader(InputStreamReader(`in`, "UTF-8"))
        var number = 0
        var books: List<BibleBook> = emptyList()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // numberOfBooks is taken from the JSON as given and is never checked against the size
            // of books.
            if (name == "numberOfBooks") {
                number = reader.nextInt()
            } else if (name == "books") {
                books = readBibleBooksArray(reader)
            } else {
                reader.skipValue()
            }
        }
        reader.endObject()
        return Bible(
            numberOfBooks = number,
            books = books,
        )
    }
}
