/*
 * Tags a value as newly created or already existing, and extractData returns it in either case.
 */
package com.briralin.data.model

sealed class CreateOrGetResult<T> {
    data class Created<T>(val data: T): CreateOrGetResult<T>()
    data class AlreadyExists<T>(val data: T): CreateOrGetResult<T>()

    fun extractData(): T {
        return when (this) {
            is Created -> data
            is AlreadyExists -> data
        }
    }
}
