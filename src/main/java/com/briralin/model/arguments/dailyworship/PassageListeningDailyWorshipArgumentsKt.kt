/*
 * Turns these listening arguments into a JSON string using Moshi's adapter for the class.
 */
package com.briralin.model.arguments.dailyworship

import com.squareup.moshi.Moshi

fun PassageListeningDailyWorshipArguments.mappedArguments(moshi: Moshi): String =
    moshi.adapter(PassageListeningDailyWorshipArguments::class.java).toJson(this)
