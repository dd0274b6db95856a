/*
 * Carries no fields; only its type and the companion's key string identify it.
 */
package com.briralin.model.arguments.today

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TodayScreenArguments : TodayArguments()
{
    companion object
    {
        const val KEY_TODAY_SCREEN_ARGS_ID = "Id_Today_Screen_Arguments"
    }

}
