/*
 * Loads the ReflectionArguments for the given id from the local source and publishes them through
 * the inherited `_arguments` holder.
 */
package com.briralin.app.feature.dailyworship.reflection

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.ReflectionArgumentsLocalSource
import com.briralin.model.arguments.ReflectionArguments
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class ReflectionViewModel(private val id: String, private val localSource:
    ReflectionArgumentsLocalSource) : ArgumentsViewModel<ReflectionArguments>() {
  init {
    // The load runs once, in viewModelScope, so it is cancelled if the ViewModel is cleared first.
    viewModelScope.launch {
      _arguments.value = localSource.getReflectionArguments(id)
    }
  }
}
