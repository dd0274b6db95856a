/*
 * Loads the WebView arguments from the profile arguments local source into the inherited
 * _arguments state. The load starts in viewModelScope as soon as the ViewModel is constructed.
 */
package com.briralin.app.feature.profile.settings

import androidx.lifecycle.viewModelScope

import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.ProfileArgumentsLocalSource
import com.briralin.model.arguments.profile.WebViewArguments

import kotlinx.coroutines.launch

class WebViewViewModel(
    private val profileArgumentsLocalSource: ProfileArgumentsLocalSource
) : ArgumentsViewModel<WebViewArguments>() {

    init {
        loadArguments()
    }

    private fun loadArguments() {
        viewModelScope.launch {
            // A fixed key selects which stored arguments are read.
            _arguments.value = profileArgumentsLocalSource.getWebViewArguments("Id_Web_View_Arguments")
        }
    }
}
