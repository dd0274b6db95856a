/*
 * String helpers for Bible version display names, stripping digits from input, asset URIs,
 * shared-image paths and password length checks.
 */
package com.briralin.app.extensions

import com.briralin.data.datasource.bible.BibleVersionObject

/**
 * The receiver must exactly match an enum constant name, including case. Any other value throws
 * IllegalArgumentException.
 */
fun String.getBibleDisplayVersion(): String = when (this) {
    BibleVersionObject.KJV.name -> BibleVersionObject.KJV.displayName
    BibleVersionObject.ESV.name -> BibleVersionObject.ESV.displayName
    BibleVersionObject.NIV.name -> BibleVersionObject.NIV.displayName
    BibleVersionObject.NASB.name -> BibleVersionObject.NASB.displayName
    BibleVersionObject.NVIP.name -> BibleVersionObject.NVIP.displayName
    BibleVersionObject.ESNVI.name -> BibleVersionObject.ESNVI.displayName
    else -> throw IllegalArgumentException("unknown bible version $this")
}

/**
 * Removes every non-digit, so "(12) 345-6" becomes "123456".
 */
fun String.getSimplePhoneNumber(): String = "\\D".toRegex().replace(this, "")

/**
 * The index must be in 0..length or substring throws. For example, "abcd".insert(2, "X") gives
 * "abXd".
 */
fun String.insert(index: Int, string: String): String =
    substring(0, index) + string + substring(index, length)

fun String.getVerificationCode(): String = "\\D+".toRegex().replace(this, "")

fun String.formatToAssetsUriMp3() = "asset:///$this.mp3"

fun String.formatToAssetsUriMp4() = "asset:///$this.mp4"

fun String.formatPathForSharedImage(): String = "$this/sharedImage.png"

/**
 * Only the character count is checked, with a minimum of 6.
 */
fun String.isPasswordValid() = this.length >= 6

/**
 * Gets the verse number from the last dot-separated part of a verse reference.
 */
fun String.getVerseNumber(): Int =
    split(".").last().toInt()
