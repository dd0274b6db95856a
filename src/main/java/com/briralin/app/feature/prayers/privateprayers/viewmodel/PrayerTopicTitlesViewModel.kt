/*
 * Supplies a paged list of title strings for one prayer topic and hands arguments on to the next
 * screen before navigating. The topic id comes from PrayerTopicTitlesArguments stored under a
 * fixed key. The paging flow reads those arguments itself rather than waiting for the init
 * coroutine that fills _arguments. savePrayerArgumentsAndNavigateAway stores the next screen's
 * arguments first and only then emits the navigation action.
 */
package com.briralin.app.feature.prayers.privateprayers.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.domain.usecase.prayers.GetPagedTopicTitles
import com.briralin.model.arguments.prayer.PrayerArguments
import com.briralin.model.arguments.prayer.PrayerTopicTitlesArguments
import com.briralin.util.SingleLiveEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class PrayerTopicTitlesViewModel(
    private val getPagedTopicTitles: GetPagedTopicTitles,
    private val prayersArgumentsLocalSource: PrayersArgumentsLocalSource,
) : ArgumentsViewModel<PrayerTopicTitlesArguments>() {



    private val _isError = SingleLiveEvent<Boolean>()
    val isError: LiveData<Boolean> get() = _isError
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * Initialised before init runs, which works because the flow is cold and only starts once the
     * LiveData gains an active observer.
     */
    val prayerTopicTitles: LiveData<PagingData<String>> =
        getTopicTitles().asLiveData()


    init {

        getArguments()
    }


    private fun getArguments() {
        viewModelScope.launch {

            _arguments.value =
                prayersArgumentsLocalSource.getPrayerTopicTitlesArguments(
                    "Id_Prayer_Topic_Titles_Arguments"
                )

        }
    }

    private fun getTopicTitles(): Flow<PagingData<String>> {

        // cachedIn(viewModelScope) keeps loaded pages shared across collectors for as long as the
        // ViewModel lives.
        return flow {
            val topicId: String = prayersArgumentsLocalSource.getPrayerTopicTitlesArguments(
                "Id_Prayer_Topic_Titles_Arguments"
            )?.prayerTopic?.id ?: ""
            emitAll(getPagedTopicTitles(topicId))
        }.cachedIn(viewModelScope)
    }

    fun savePrayerArgumentsAndNavigateAway(
        id: String,
        arguments: PrayerArguments,
        navigationAction: () -> Unit,
    ) {
        viewModelScope.launch {
            prayersArgumentsLocalSource.saveArguments(id, arguments)
            // Set only after saveArguments returns, so the destination can read the stored
            // arguments.
            _navigateAway.value = navigationAction
        }
    }
}
