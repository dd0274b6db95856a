/*
 * Builds Moshi JSON adapters from reified type arguments. Element or key and value classes are
 * wrapped in parameterized List and Map types, so adapters for generic collections keep their type
 * arguments.
 */
package com.briralin.util.extension

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

inline fun <reified T : Any> Moshi.adapter(): JsonAdapter<T> = adapter(
    T::class.java,
)

inline fun <reified T : Any> Moshi.listAdapter(): JsonAdapter<List<T>> = adapter(
    Types.newParameterizedType(List::class.java, T::class.java),
)

/**
 * Serializes a string-to-string map as a JSON object string.
 */
fun Moshi.mapStringStringToJson(values: Map<String, String>): String = adapter<Map<String, String>>(
    Types.newParameterizedType(
        Map::class.java,
        String::class.java,
        String::class.java,
    ),
).toJson(values)

inline fun <reified T : Any, reified R : Any> Moshi.mapAdapter(): JsonAdapter<Map<T, R>> = adapter(
    Types.newParameterizedType(Map::class.java, T::class.java, R::class.java),
)
