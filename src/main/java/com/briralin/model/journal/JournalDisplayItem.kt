package com.briralin.model.journal

/**
 * Shared type that lets dates, notes and stats share one list.
 */
interface JournalDisplayItem {
	// This is a marker interface
}
