/*
 * Wraps the generated binding's bind call as a function object that turns a fragment root view
 * into its binding.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.view.View
import com.briralin.app.databinding.FragmentBaseReflectionBinding

class BaseReflectionBindingFunction : Function1<View, FragmentBaseReflectionBinding> {
    override fun invoke(view: View): FragmentBaseReflectionBinding = FragmentBaseReflectionBinding.bind(view)

}
