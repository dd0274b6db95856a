/*
 * Holds the optional email argument for the sign-in screen and converts it to and from a Bundle or
 * a SavedStateHandle, both under the key "email".
 */
package com.briralin.app.feature.auth.signin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SignInFragmentArgs(
    val email: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(SignInFragmentArgs::class.java.classLoader)
            val email : String?
            if (bundle.containsKey("email")) {
                email = bundle.getString("email")
            } else {
                email = null
            }
            return SignInFragmentArgs(email)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SignInFragmentArgs {
            // Follows the same rule as fromBundle: a missing key gives null.
            val email : String?
            if (savedStateHandle.contains("email")) {
                email = savedStateHandle["email"]
            } else {
                email = null
            }
            return SignInFragmentArgs(email)
        }
    }
}
