/*
 * String helpers for email validation, locale-aware capitalisation, turning slash-separated paths
 * into key/value maps, hex digests and web URL normalisation.
 */
package com.briralin.util.extension

import android.net.Uri
import androidx.core.util.PatternsCompat
import java.security.MessageDigest
import java.util.Locale
import kotlin.text.Charsets
import kotlin.text.Regex
import kotlin.text.RegexOption

val String.isValidEmailAddress: Boolean
    get() {
        val regex = Regex(
            "^[-!#\$%&'*+\\\\/\\d=?A-Z^_a-z`{|}~](\\.?[-!#\$%&'*+\\\\/\\d=?A-Z^_a-z`{|}~])*@[a-zA-Z\\d](-*\\.?[a-zA-Z\\d])*\\.[a-zA-Z](-?[a-zA-Z\\d])+\$",
            RegexOption.IGNORE_CASE,
        )
        return this.isNotEmpty() && regex.matches(this)
    }

fun String.capitalize(locale: Locale = Locale.getDefault()): String {
    return replaceFirstChar { char ->
        if (char.isLowerCase()) {
            // titlecase returns a String because some letters titlecase to more than one
            // character, and replaceFirstChar accepts that String.
            char.titlecase(locale)
        } else {
            char.toString()
        }
    }
}

fun String.pathToMap(): Map<String, String> {
    // Only one leading slash is stripped, so "//a/1" still splits with an empty first key.
    val path = if (this.take(1) == "/") this.drop(1) else this

    val argsList = path.split("/")

    return argsList.foldIndexed(mutableMapOf<String, String>()) { index, map, curr ->
        if (index % 2 == 0 && index + 1 <= argsList.lastIndex) {
            map.apply {
                put(curr, argsList[index + 1])
            }
        } else {
            map
        }
    }.toMap()
}

fun String.toMd5Hash() = this.toHash("MD5")

fun String.toSha256Hash() = this.toHash("SHA-256")

private fun String.toHash(algorithm: String) = MessageDigest.getInstance(algorithm)
    .digest(this.toByteArray(Charsets.UTF_8)).joinToString("") { byte -> String.format("%02x", byte) }

/**
 * Returns null for null input or for text that the WEB_URL pattern rejects.
 */
fun String?.toNormalizedWebUri(isAddHttpsIfNoScheme: Boolean = false): Uri? = this
    ?.takeIf { PatternsCompat.WEB_URL.matcher(it).matches() }
    ?.let { Uri.parse(it) }
    ?.normalizeScheme()
    ?.let { uri ->
        if (uri.scheme != null) {
            uri
        } else {
            Uri.parse("//$uri").buildUpon()
                .scheme(
                    if (isAddHttpsIfNoScheme) {
                        "https"
                    } else {
                        "http"
                    },
                )
                .build()
        }
    }
