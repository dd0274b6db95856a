/*
 * Pairs a string id with an integer count, and equality compares both fields.
 */
package com.briralin.domain.model.notes

data class NoteCount(val id: String, val count: Int)
