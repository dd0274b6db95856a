/*
 * Sealed base type for the Bible argument data classes, so a when over it can cover every subtype.
 */
package com.briralin.model.arguments.bible

sealed class BibleArguments
