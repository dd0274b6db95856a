/*
 * Holds fixed build values in one object: app identity and flavor, version, service base address,
 * an index name for each Bible translation, and the status string for an active promotion.
 */
package com.briralin.config

/**
 * Build configuration values used across the app.
 */
object AppConfig {
    val DEBUG = false
    const val APPLICATION_ID = "com.briralin.app"
    const val FLAVOR = "production"
    const val VERSION_CODE = 262
    const val VERSION_NAME = "2.150.0"
    const val BASE_URL = "https://www.api.example-service.example/"
    /**
     * The ESV index name carries no translation suffix.
     */
    const val BIBLE_ESV_INDEX = "bible"
    const val BIBLE_ESNVI_INDEX = "bibleESNVI"
    const val BIBLE_KJV_INDEX = "bibleKJV"
    const val BIBLE_NIV_INDEX = "bibleNIV"
    const val BIBLE_NASB_INDEX = "bibleNASB"
    const val BIBLE_NVIP_INDEX = "bibleNVIP"
    const val STORY_CATEGORY_ICON_URL = "https://www.api.example-service.example/"
    const val STATUS_PROMO_ACTIVE = "active"
}
