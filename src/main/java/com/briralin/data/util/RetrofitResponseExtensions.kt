/*
 * Converts a Retrofit response into a created-or-existing result. It throws HttpException for
 * non-2xx codes and fails on a missing body.
 */
package com.briralin.data.util

import com.briralin.data.model.CreateOrGetResult
import retrofit2.HttpException
import retrofit2.Response

fun <T : Any> Response<T>.toCreateOrGetResult(): CreateOrGetResult<T> {
    if (!isSuccessful) {
        throw HttpException(this)
    }
    val body = body()
        ?: error("Successful response (code ${code()}) from ${raw().request.url} with empty body")
    // Only 200 and 201 are mapped, so another success code such as 202 fails here.
    return when (code()) {
        200 -> CreateOrGetResult.AlreadyExists(body)
        201 -> CreateOrGetResult.Created(body)
        else -> error("Unexpected success code: ${code()}")
    }
}
