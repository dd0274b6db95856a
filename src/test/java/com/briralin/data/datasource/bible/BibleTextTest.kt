/*
 * Reads each Bible version's raw resource through BibleJsonParser under Robolectric and checks
 * what comes out. For the KJV it checks Genesis in detail: the long name, chapter 1 and the first
 * verse's number and text. For five other versions it checks that the parsed book list is as long
 * as the declared number of books, and that every chapter is numbered above zero and has
 * paragraphs.
 */
package com.briralin.data.datasource.bible

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Bible screens read each version from the raw resource its BibleVersionObject names, through
 * BibleJsonParser.
 */
@RunWith(RobolectricTestRunner::class)
class BibleTextTest {
    /**
     * use closes the resource stream even when parsing throws, so each version's stream is
     * released before the next one is opened.
     */
    private fun read(version: BibleVersionObject) =
        RuntimeEnvironment.getApplication().resources.openRawResource(version.resourceId).use {
            BibleJsonParser().readJsonStream(it)
        }

    @Test
    fun everyVersionReadsIntoBooksChaptersAndNumberedVerses() {
        val kjv = read(BibleVersionObject.KJV)
        val genesis = kjv.books.first { it.id == "GEN" }
        assertEquals("The First Book of Moses, called Genesis", genesis.longName)
        val firstVerse = genesis.chapters.first().paragraphs.first().verses.first()
        assertEquals(1, genesis.chapters.first().chapterNumber)
        assertEquals(listOf(1), firstVerse.numbers)
        assertEquals("In the beginning God created the heaven and the earth.", firstVerse.text)

        for (version in listOf(BibleVersionObject.NASB, BibleVersionObject.NIV, BibleVersionObject.ESV, BibleVersionObject.NVIP, BibleVersionObject.ESNVI)) {
            val bible = read(version)
            // The version name is the assertion message, so a failure names the resource whose
            // book count or chapters did not match.
            assertEquals(version.name, bible.numberOfBooks, bible.books.size)
            assertTrue(version.name, bible.books.all { book -> book.chapters.all { it.chapterNumber > 0 && it.paragraphs.isNotEmpty() } })
        }
    }
}
