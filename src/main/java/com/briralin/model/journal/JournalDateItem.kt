/*
 * Journal list entry that carries a date string.
 */
package com.briralin.model.journal

data class JournalDateItem(
	val date: String
) : JournalDisplayItem
