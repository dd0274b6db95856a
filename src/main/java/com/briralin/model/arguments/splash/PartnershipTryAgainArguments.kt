/*
 * Holds an optional Code, null by default, as a SplashArguments subtype marked for a generated
 * Moshi adapter, plus a fixed key string.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.paywall.Code
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PartnershipTryAgainArguments(
  val code: Code? = null,
) : SplashArguments() {
  public companion object {
    public const val KEY_PARTNERSHIP_TRY_AGAIN_ARGS_ID: String =
        "Id_Partnership_Try_Again_Arguments"
  }
}
