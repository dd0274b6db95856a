/*
 * Sealed base for note arguments; its subclasses must share its package and module.
 */
package com.briralin.model.arguments.note

sealed class NoteArguments
