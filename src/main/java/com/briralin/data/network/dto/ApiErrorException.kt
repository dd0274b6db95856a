package com.briralin.data.network.dto

/**
Represents an standard error field as returned from api,
including both the code and the human-readable message.

{ "error": { "code": "code", "msg": "msg" } }
 */
data class ApiErrorException(
    val code: String,
    override val message: String
) : RuntimeException()
