/*
 * Names the three kinds of hub content, each with a lowercase string value.
 */
package com.briralin.domain.model.bible_hub

enum class BibleHubContentType(val value: String) {
    ANNOTATION("annotation"),
    COMMENT("comment"),
    REPLY("reply")
}
