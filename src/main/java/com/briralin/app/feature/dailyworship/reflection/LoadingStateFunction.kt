package com.briralin.app.feature.dailyworship.reflection

/**
 * Passes the loading flag straight through; true and false both reach the fragment.
 */
class LoadingStateFunction(private val fragment: BaseReflectionFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.handleIsLoading(isLoading = p1)
    }

}
