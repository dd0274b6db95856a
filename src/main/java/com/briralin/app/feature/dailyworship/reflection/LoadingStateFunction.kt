/*
 * Forwards each loading flag to the fragment's handleIsLoading, wrapping that handler as a
 * function value.
 */
package com.briralin.app.feature.dailyworship.reflection

class LoadingStateFunction(private val fragment: BaseReflectionFragment) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        fragment.handleIsLoading(isLoading = isLoading)
    }

}
