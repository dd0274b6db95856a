/*
 * At app startup, gives the Facebook SDK the client token held by the Koin-supplied keys provider,
 * then initializes the SDK.
 */
package com.briralin.app.startup

import android.content.Context
import androidx.startup.Initializer
import com.facebook.FacebookSdk
import com.briralin.util.provider.KeysProvider
import org.koin.core.context.GlobalContext

class FacebookSdkInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        FacebookSdk.setClientToken(
            GlobalContext.get().get<KeysProvider>().facebookClientToken
        )
        FacebookSdk.sdkInitialize(context)
    }

    /**
     * Runs after KoinInitializer, since KeysProvider comes from Koin.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(KoinInitializer::class.java)
}
