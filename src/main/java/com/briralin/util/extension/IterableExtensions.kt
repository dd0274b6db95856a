package com.briralin.util.extension

/**
 * Transforms each element, skipping items whose transform throws.
 * Preserves the original iteration order.
 *
 * @param transform The transform function that may throw.
 * @param onError Optional callback invoked when transform throws for an item, receiving
 *        the exception and the source item.
 * @return List of successfully transformed elements.
 */
inline fun <T, R : Any> Iterable<T>.mapCatching(
    transform: (T) -> R,
    noinline onError: ((Throwable, T) -> Unit)? = null,
): List<R> {
    val list = ArrayList<R>()
    for (element in this) {
        // Throwable is caught, so errors as well as exceptions skip the item.
        val result = try {
            transform(element)
        } catch (e: Throwable) {
            onError?.invoke(e, element)
            null
        }
        // R is non-null, so a null result here only marks a failed item.
        if (result != null) list.add(result)
    }
    return list
}
