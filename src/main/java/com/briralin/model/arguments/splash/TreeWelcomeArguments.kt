/*
 * Unlike the tree intro case, isOnboarding here has no default and must always be supplied.
 */
package com.briralin.model.arguments.splash

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TreeWelcomeArguments(
    val isOnboarding: Boolean
) : SplashArguments() {
    companion object {
        const val KEY_TREE_WELCOME_ARGS_ID = "Id_Tree_Welcome_Arguments"
    }
}
