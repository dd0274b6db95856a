package com.briralin.data.network.dto

/** Helper to convert an [ApiError] to [ApiErrorException]*/
fun ApiError.toApiErrorException() = ApiErrorException(code, message)
