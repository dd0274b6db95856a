/*
 * Singleton function reference that turns an inflated root View into a FragmentTodayBinding by
 * calling FragmentTodayBinding.bind, usable wherever a View-to-binding function is expected.
 */
package com.briralin.app.feature.home

import android.view.View
import com.briralin.app.databinding.FragmentTodayBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal object TodayFragmentBindingReference : FunctionReferenceImpl(
    1,
    FragmentTodayBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/briralin/app/databinding/FragmentTodayBinding;",
    0,
), Function1<View, FragmentTodayBinding> {
    override fun invoke(view: View): FragmentTodayBinding = FragmentTodayBinding.bind(view)
}
