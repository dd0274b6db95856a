package com.briralin.data.network.adapters

import com.squareup.moshi.JsonQualifier

/**
 * This JSON qualifier indicates json strings can be adapted to DateTime instances.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class DateString
