/*
 * Two-value enum that separates the Old Testament from the New Testament.
 */
package com.briralin.domain.model.bible

enum class BibleTestament {
    OLD,
    NEW
}
