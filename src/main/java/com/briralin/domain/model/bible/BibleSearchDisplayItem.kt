/*
 * Sealed parent that lets search hits and result stats be handled as one item type.
 */
package com.briralin.domain.model.bible

sealed class BibleSearchDisplayItem
