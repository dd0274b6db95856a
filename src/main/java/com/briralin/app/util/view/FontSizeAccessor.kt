/*
 * Saves the chosen font-size index for long-form text in StorageManager and turns the saved index
 * into a style through fontSizeForLongFormTextByIndex. An index with no entry is logged to
 * Embrace, and the style for the default index is returned in its place.
 */
package com.briralin.app.util.view

import com.briralin.app.data.model.fontSizeForLongFormTextByIndex
import com.briralin.util.manager.StorageManager
import io.embrace.android.embracesdk.Embrace

class FontSizeAccessor(private val internalStorageManager: StorageManager) {
    companion object {
        /**
         * Neither saving nor lookup checks these bounds; an unknown index is only caught by the
         * lookup fallback.
         */
        const val MAXIMUM_FONT_SIZE_INDEX = 5
        const val DEFAULT_FONT_SIZE_INDEX = 1
        const val MINIMUM_FONT_SIZE_INDEX = 0
    }

    private fun getFontSizeStyleForLongFormTextByIndex(index: Int): Int {
        return fontSizeForLongFormTextByIndex[index] ?: run {
            Embrace.getInstance()
                .logError("getFontSizeForLongFormTextByIndex() - Index ($index) not supported for font size")
            // getValue throws if even the default index has no entry.
            return fontSizeForLongFormTextByIndex.getValue(DEFAULT_FONT_SIZE_INDEX)
        }
    }

    fun getCurrentFontSizeStyleForLongFormText(): Int {
        return getFontSizeStyleForLongFormTextByIndex(internalStorageManager.fontSizeIndex)
    }

    fun saveCurrentFontSizeIndexForLongFormText(fontSizeIndex: Int) {
        internalStorageManager.fontSizeIndex = fontSizeIndex
    }
}
