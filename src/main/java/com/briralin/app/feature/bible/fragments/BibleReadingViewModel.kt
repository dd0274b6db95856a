/*
 * Holds the reading arguments for one Bible chapter. On construction it launches a coroutine in
 * viewModelScope that fetches the stored BibleReadingArguments for the given book and chapter. The
 * result is then published to the _arguments value inherited from ArgumentsViewModel.
 */
package com.briralin.app.feature.bible.fragments

import com.briralin.app.util.IdKeys
import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.BibleArgumentsLocalSource
import com.briralin.model.arguments.bible.BibleReadingArguments
import kotlinx.coroutines.launch

class BibleReadingViewModel(
    private val bookId: String,
    private val chapterId: String,
    private val bibleArgumentsLocalSource: BibleArgumentsLocalSource
) : ArgumentsViewModel<BibleReadingArguments>() {

    /**
     * The init block runs after the constructor properties are assigned, so bookId and chapterId
     * are set before the key is built.
     */
    init {
        loadArguments()
    }

    private fun loadArguments() {
        // The lookup is asynchronous, so _arguments keeps its earlier value until the coroutine
        // finishes.
        viewModelScope.launch {
            // Arguments are looked up by a key built from the book and chapter ids
            _arguments.value = bibleArgumentsLocalSource
                .getBibleReadingArguments(IdKeys.join(bookId, chapterId))
        }
    }
}
