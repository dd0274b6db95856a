/*
 * Enumerates three fixed display types: SINGLE, FEATURED and MULTIPLE.
 */
package com.briralin.model.listen

enum class MusicDisplayType {
    SINGLE,
    FEATURED,
    MULTIPLE
}
