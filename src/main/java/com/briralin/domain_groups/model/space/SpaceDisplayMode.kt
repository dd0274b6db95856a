/*
 * Maps a display-mode string to an enum value.
 */
package com.briralin.domain_groups.model.space

enum class SpaceDisplayMode(val value: String) {
    DEFAULT("default"),
    CHAT("chat");

    companion object {
        /**
         * Null or unknown input, such as "grid", resolves to DEFAULT instead of failing.
         */
        fun from(value: String?): SpaceDisplayMode =
            entries.find { it.value == value } ?: DEFAULT
    }
}
