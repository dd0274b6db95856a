/*
 * Lists the supported Bible versions as a closed set of singleton objects. Each ties a lookup key
 * to a raw resource, a string resource for the full name, a language code and a short display
 * label. name is the key: fromName resolves it back to an object, and the Algolia search source
 * maps it to an index name.
 */
package com.briralin.data.datasource.bible

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.briralin.data.R

/**
 * displayName is not unique, since NVIP and ESNVI both show "NVI", so identify versions by name,
 * not by label.
 */
sealed class BibleVersionObject(
    val name: String,
    @RawRes val resourceId: Int,
    @StringRes val fullName: Int,
    val languageIso: String,
    val displayName: String,
) {
    object KJV :
        BibleVersionObject(
            name = BIBLE_KJV_NAME,
            resourceId = R.raw.bible_kjv,
            fullName = R.string.bible_version_kjv_full_name,
            languageIso = "en",
            displayName = "KJV",
        )

    object NASB :
        BibleVersionObject(
            name = BIBLE_NASB_NAME,
            resourceId = R.raw.bible_nasb,
            fullName = R.string.bible_version_nasb_full_name,
            languageIso = "en",
            displayName = "NASB",
        )

    object NIV :
        BibleVersionObject(
            name = BIBLE_NIV_NAME,
            resourceId = R.raw.bible_niv,
            fullName = R.string.bible_version_niv_full_name,
            languageIso = "en",
            displayName = "NIV",
        )

    object ESV :
        BibleVersionObject(
            name = BIBLE_ESV_NAME,
            resourceId = R.raw.bible_esv,
            fullName = R.string.bible_version_esv_full_name,
            languageIso = "en",
            displayName = "ESV",
        )

    object NVIP :
        BibleVersionObject(
            name = BIBLE_NVIP_NAME,
            resourceId = R.raw.bible_nvip,
            fullName = R.string.bible_nvip_full_name,
            languageIso = "pt",
            displayName = "NVI",
        )

    object ESNVI :
        BibleVersionObject(
            name = BIBLE_ESNVI_NAME,
            resourceId = R.raw.bible_es_nvi,
            fullName = R.string.bible_nvip_full_name,
            languageIso = "es",
            displayName = "NVI",
        )

    companion object {
        private const val BIBLE_KJV_NAME = "KJV"
        private const val BIBLE_ESV_NAME = "ESV"
        private const val BIBLE_NIV_NAME = "NIV"
        private const val BIBLE_NASB_NAME = "NASB"
        private const val BIBLE_NVIP_NAME = "NVIP"
        private const val BIBLE_ESNVI_NAME = "ESNVI"
        private const val BIBLE_NVI_NAME = "NVI"

        // Uses an exact, case-sensitive match on name; anything else returns null. For example,
        // "NVI" gives null even though it is a display label, and "kjv" gives null too.
        fun fromName(name: String): BibleVersionObject? =
            when (name) {
                KJV.name -> KJV
                ESV.name -> ESV
                NIV.name -> NIV
                NASB.name -> NASB
                NVIP.name -> NVIP
                ESNVI.name -> ESNVI
                else -> null
            }
    }
}
