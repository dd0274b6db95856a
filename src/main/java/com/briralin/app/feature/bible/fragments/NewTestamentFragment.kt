/*
 * Feeds the New Testament books with metadata into the inherited adapter, collecting only while
 * the view is at least STARTED and cancelling when the view is destroyed.
 */
package com.briralin.app.feature.bible.fragments

import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NewTestamentFragment : TestamentFragment() {

    override fun initObservers() {
        // Keeps the base class observers active alongside this collection.
        super.initObservers()
        bibleViewModel.newTestamentBooksWithMetadata
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { bibleBooksAdapter.submitList(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
