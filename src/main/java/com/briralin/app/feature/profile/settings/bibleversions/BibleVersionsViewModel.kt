/*
 * Loads the Bible versions once, when the view model is built, and exposes them as LiveData,
 * setting an error flag instead if the load throws. When a version is picked, web-view arguments
 * are saved under the given id in the profile arguments source, and the navigation callback is
 * then posted to _navigateAway for the screen to run.
 */
package com.briralin.app.feature.profile.settings.bibleversions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.ProfileArgumentsLocalSource
import com.briralin.domain.model.bible.BibleVersion
import com.briralin.domain.usecase.bible.GetBibleVersionsUseCase
import com.briralin.model.arguments.profile.WebViewArguments
import com.briralin.util.SingleLiveEvent
import kotlinx.coroutines.launch

internal class BibleVersionsViewModel(
    private val getBibleVersionsUseCase: GetBibleVersionsUseCase,
    private val profileArgumentsLocalSource: ProfileArgumentsLocalSource
) : ArgumentsViewModel<WebViewArguments>() {

    private val _bibleVersions = MutableLiveData<List<BibleVersion>>()
    private val _isError = SingleLiveEvent<Boolean>()

    fun getBibleVersions(): LiveData<List<BibleVersion>> = _bibleVersions

    fun isError(): LiveData<Boolean> = _isError

    init {
        // Runs during construction, so the list is in the LiveData before anything observes it,
        // and later observers receive the held value.
        loadBibleVersions()
    }

    private fun loadBibleVersions() {
        try {
            // Called synchronously, with no coroutine; if it throws, the list LiveData keeps no
            // value and only the error flag is set to true.
            _bibleVersions.value = getBibleVersionsUseCase()
        } catch (e: Exception) {
            _isError.value = true
        }
    }

    fun saveWebViewArgumentsAndNavigateAway(id: String, webViewArguments: WebViewArguments, navigateAway: () -> Unit) {
        viewModelScope.launch {
            // The save finishes inside this coroutine before the callback is posted, so the
            // arguments are stored before navigation happens.
            profileArgumentsLocalSource.saveArguments(id, webViewArguments)
            // Hands the navigation action to the observer instead of running it here
            _navigateAway.value = navigateAway
        }
    }
}
