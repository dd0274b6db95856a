/*
 * Loads a whole Bible translation stored as an Android raw resource and parses it with
 * BibleJsonParser. getBible maps a version name to a resource ID, then reads and parses the text
 * on Dispatchers.Default through the injected withContextAndException wrapper. getBibleJson
 * returns the raw text of a resource instead.
 */
package com.briralin.domain.repo.bible

import android.content.Context
import androidx.annotation.RawRes
import com.briralin.data.datasource.bible.BibleJsonParser
import com.briralin.data.datasource.bible.BibleVersionObject
import com.briralin.data.network.WithContextAndException
import com.briralin.model.bible.Bible
import kotlinx.coroutines.Dispatchers

class BibleProvider(
    private val context: Context,
    private val bibleParser: BibleJsonParser,
    private val withContextAndException: WithContextAndException
) {

    suspend fun getBible(bibleVersionName: String): Bible {
        return withContextAndException(Dispatchers.Default) {
            val versionId = getVersionIdForName(bibleVersionName)
            return@withContextAndException getBibleText(versionId)
        }
    }

    /**
     * Reads the entire resource into memory; use closes the reader when reading finishes or fails.
     */
    fun getBibleJson(@RawRes bibleId: Int): String {
        val inputStream = context.resources.openRawResource(bibleId)

        return inputStream.bufferedReader().use {
            it.readText()
        }
    }

    /**
     * Matches the BibleVersionObject names exactly; any other name, including a different letter
     * case, falls back to NIV.
     */
    private fun getVersionIdForName(bibleVersionName: String): Int {
        return when (bibleVersionName) {
            BibleVersionObject.KJV.name -> BibleVersionObject.KJV.resourceId
            BibleVersionObject.NIV.name -> BibleVersionObject.NIV.resourceId
            BibleVersionObject.NASB.name -> BibleVersionObject.NASB.resourceId
            BibleVersionObject.ESV.name -> BibleVersionObject.ESV.resourceId
            BibleVersionObject.NVIP.name -> BibleVersionObject.NVIP.resourceId
            BibleVersionObject.ESNVI.name -> BibleVersionObject.ESNVI.resourceId
            else -> BibleVersionObject.NIV.resourceId
        }
    }

    private fun getBibleText(@RawRes bibleId: Int): Bible {
        val inputStream = context.resources.openRawResource(bibleId)
        return bibleParser.readJsonStream(inputStream)
    }


}
