/*
 * Runs a side action whatever the Result holds, then returns the same Result so calls can be
 * chained.
 */
package com.briralin.util.extension

fun <T> Result<T>.onSuccessOrFailure(
    action: () -> Unit,
): Result<T> {
    action()
    return this
}
