/*
 * Journal list entry holding a search result count.
 */
package com.briralin.model.journal

data class JournalSearchStats(
	val nbResults: Int
) : JournalDisplayItem
