/*
 * Unchecked exception that always carries a message together with a non-null underlying cause.
 */
package com.briralin.multiplatform.biblesearch

class BibleLoadException(message: String, cause: Throwable) : RuntimeException(message, cause)
