/*
 * Callable bound to a LottieLoaderView that forwards each Boolean to setIsLoading, so a loading
 * flag can drive the loader; any other receiver type makes the cast throw.
 */
package com.briralin.app.feature.home

import com.briralin.core_ui.common_ui.LottieLoaderView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TodayFragmentObserveHabitsContent7(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Boolean, Unit> {
    override fun invoke(bool: Boolean) {
        (this.receiver as LottieLoaderView).setIsLoading(bool)
    }
}
