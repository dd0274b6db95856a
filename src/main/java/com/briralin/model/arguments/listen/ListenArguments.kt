/*
 * Declares ListenArguments, an empty sealed class whose subclasses form a closed set.
 */
package com.briralin.model.arguments.listen

sealed class ListenArguments
