package com.briralin.app.util

/**
 * A helper of the app's: [join] joins two values into one key, the way the Bible screens build a
 * book-and-chapter key and the passage screen a passage-and-verse key.
 */
object IdKeys {
    @JvmStatic
    fun join(first: Any?, second: Any?): String = "$first$second"
}
