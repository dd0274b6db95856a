/*
 * Keeps a fixed list of six Bible versions and marks one of them as selected, persisting that
 * choice per language code through the storage manager. On construction it restores the stored
 * choice for the current language or falls back to a built-in default, so the list starts out with
 * a selection. Later calls filter by the current language, read the stored choice or change it,
 * and setDefaultVersion updates both the in-memory list and storage.
 */
package com.briralin.domain.repo.bible

import com.briralin.data.datasource.bible.BibleVersionObject.ESNVI
import com.briralin.data.datasource.bible.BibleVersionObject.ESV
import com.briralin.data.datasource.bible.BibleVersionObject.KJV
import com.briralin.data.datasource.bible.BibleVersionObject.NASB
import com.briralin.data.datasource.bible.BibleVersionObject.NIV
import com.briralin.data.datasource.bible.BibleVersionObject.NVIP
import com.briralin.domain.model.bible.BibleVersion
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.LanguageService

class BibleVersionsProvider(
    private val internalStorageManager: StorageManager,
    private val languageService: LanguageService,
) {
    private var bibleVersions = listOf(
        BibleVersion(
            abbreviation = KJV.name,
            name = KJV.fullName,
            languageIso = KJV.languageIso,
            displayName = KJV.displayName
        ),
        BibleVersion(
            abbreviation = NIV.name,
            name = NIV.fullName,
            languageIso = NIV.languageIso,
            displayName = NIV.displayName
        ),
        BibleVersion(
            abbreviation = ESV.name,
            name = ESV.fullName,
            languageIso = ESV.languageIso,
            displayName = ESV.displayName
        ),
        BibleVersion(
            abbreviation = NASB.name,
            name = NASB.fullName,
            languageIso = NASB.languageIso,
            displayName = NASB.displayName
        ),
        BibleVersion(
            abbreviation = NVIP.name,
            name = NVIP.fullName,
            languageIso = NVIP.languageIso,
            displayName = NVIP.displayName
        ),
        BibleVersion(
            abbreviation = ESNVI.name,
            name = ESNVI.fullName,
            languageIso = ESNVI.languageIso,
            displayName = ESNVI.displayName
        )
    )

    /**
     * An absent or empty stored value falls back to the language default; either way
     * setDefaultVersion runs, so the choice is written back to storage and marked in the list
     * before any reader sees it.
     */
    init {
        with(getBibleVersionForCurrentLanguage()) {
            if (isNullOrEmpty())
                setDefaultVersion(getDefaultVersion())
            else
                setDefaultVersion(this)
        }
    }

    /**
     * Any language other than en, es or pt throws, and that error also leaves the constructor when
     * nothing is stored for that language.
     */
    private fun getDefaultVersion() = when (languageService.getCurrentLanguage()) {
        "en" -> NIV.name
        "es" -> ESNVI.name
        "pt" -> NVIP.name
        else -> throw IllegalArgumentException("language code not handled")
    }

    private fun getBibleVersionForCurrentLanguage() =
        internalStorageManager.getDefaultBibleVersions()[languageService.getCurrentLanguage()]

    fun getAllBibleVersions() = bibleVersions

    /**
     * Keeps the versions whose languageIso equals the current language code, for example only
     * NIV-style English entries when the language is en.
     */
    fun getBibleVersions() = getAllBibleVersions()
        .filter { it.languageIso == languageService.getCurrentLanguage() }

    /**
     * The built-in default is used only when the map has no entry for the language; unlike init,
     * an empty stored value is returned as is.
     */
    fun getStoredDefaultVersion() =
        internalStorageManager.getDefaultBibleVersions()[languageService.getCurrentLanguage()]
            ?: getDefaultVersion()

    /**
     * The list is rebuilt so exactly the versions whose abbreviation matches are selected, e.g.
     * "ESV" selects ESV and clears the rest; an unknown name clears every selection but is still
     * saved.
     */
    fun setDefaultVersion(bibleVersion: String) {
        bibleVersions =
            getAllBibleVersions().map { it.copy(isSelected = it.abbreviation == bibleVersion) }
        internalStorageManager.setDefaultBibleVersionName(languageService.getCurrentLanguage(), bibleVersion)
    }
}
