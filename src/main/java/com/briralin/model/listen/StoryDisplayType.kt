/*
 * Declares the four fixed display types a story can take.
 */
package com.briralin.model.listen

enum class StoryDisplayType {
    FEATURED, MULTIPLE, SINGLE, FUNCTIONAL
}
