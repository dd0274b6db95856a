/*
 * Gives a list's size, treating a null list as empty.
 */
package com.briralin.util.extension

val <T> List<T>?.sizeSafely: Int
    get() = this?.size ?: 0
