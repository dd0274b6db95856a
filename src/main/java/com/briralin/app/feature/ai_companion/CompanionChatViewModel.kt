/*
 * Drives a companion chat screen. It loads the latest conversation and pages its messages, and it
 * shows each submitted message at once, before the server replies. Server pages are held in
 * _pagedMessages and locally added messages in _newMessages, and pagedMessages merges the two by
 * inserting each local message as a header item. startConversation must run first because it sets
 * activeConversationId, and submitMessage does nothing while that id is null. Prompts, lock state
 * and error text reach the screen as separate flows.
 */
package com.briralin.app.feature.ai_companion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import com.briralin.app.R
import com.briralin.app.util.helper.CompanionMessageHelper
import com.briralin.core.analytics.interactor.CompanionAnalyticsInteractor
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.model.ai_companion.Message
import com.briralin.domain.usecase.ai_companion.CreateMessages
import com.briralin.domain.usecase.ai_companion.GetLatestConversation
import com.briralin.domain.usecase.ai_companion.GetPagedMessages
import com.briralin.util.ResourceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CompanionChatViewModel(
    private val resourceProvider: ResourceProvider,
    private val createMessages: CreateMessages,
    private val getLatestConversation: GetLatestConversation,
    private val getPagedMessage: GetPagedMessages,
    private val apiRequestErrorHandler: ApiRequestErrorHandler,
    private val companionAnalyticsInteractor: CompanionAnalyticsInteractor
) : ViewModel() {

    private val _pagedMessages = MutableStateFlow<PagingData<Message>>(PagingData.empty())
    private val _newMessages = MutableStateFlow<List<Message>>(emptyList())
    private val _prompts = MutableStateFlow<List<String>>(emptyList())
    private val _lockState = MutableStateFlow(false)
    /**
     * Replay is 0, so an error emitted while no collector is subscribed is lost. The one-slot
     * buffer lets tryEmit succeed without suspending when a collector is slow.
     */
    private val _errorMessage = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 1)

    /**
     * This is recomputed whenever either source emits. Eagerly starts collecting at once, so the
     * merged value exists before the screen subscribes.
     */
    val pagedMessages: StateFlow<PagingData<Message>> = combine(_pagedMessages, _newMessages) { pagedData, newMessages ->
        prependMessages(pagedData, newMessages)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PagingData.empty())

    val prompts: StateFlow<List<String>> = _prompts.asStateFlow()
    val apiRequestErrorMessage: Flow<String> = apiRequestErrorHandler.errorMessage
    val lockState: StateFlow<Boolean> = _lockState.asStateFlow()
    val errorMessage: SharedFlow<String> = _errorMessage

    /**
     * Only resumePagedConversation sets this. It stays null when the latest conversation is
     * finished or its request fails.
     */
    private var activeConversationId: String? = null
    /**
     * The paging map reads this on every page emission, so its value at that moment decides
     * whether the limit message is prepended.
     */
    private var isActiveConversationLocked = false


    fun startConversation() {
        viewModelScope.launch {
            apiRequestErrorHandler.performRequest {
                getLatestConversation()
            }?.let { response ->
                _prompts.value = response.prompts
                val conversation = response.conversation
                // Only an unfinished conversation is resumed. For a finished one the prompts are
                // still shown, but no id is set, so later submissions are ignored.
                if (conversation.finishedDate == null) {
                    isActiveConversationLocked = conversation.isLocked ?: false
                    resumePagedConversation(conversation.id)
                }
            }
        }
    }

    fun submitMessage(message: String, isPrompt: Boolean = false) {
        // A prompt whose text equals the prayer string gives "prompt_prayer". Any other prompt
        // gives "prompt_regular", and typed text gives "user_input".
        val chatSource = when {
            isPrompt && message == resourceProvider.getString(R.string.companion_chat_prompt_prayer) -> "prompt_prayer"
            isPrompt -> "prompt_regular"
            else -> "user_input"
        }
        activeConversationId?.let {
            sendChatSubmitted(chatSource)
            submitMessage(it, message)
        }
    }

    /**
     * The public overload passes the non-null active id, so conversationId and
     * activeConversationId hold the same value here.
     */
    private fun submitMessage(conversationId: String, message: String) {
        val userMessage = CompanionMessageHelper.getPlaceholderUserMessage(
            conversationId = activeConversationId,
            content = message
        )
        // Two placeholders are appended, first the user message and then the loading message, so
        // both show before the request returns.
        _newMessages.value = _newMessages.value + listOf(userMessage, CompanionMessageHelper.getLoadingMessage())

        viewModelScope.launch {
            apiRequestErrorHandler.performRequest {
                createMessages.invoke(
                    conversationId = conversationId,
                    input = message
                )
            }?.let {
                isActiveConversationLocked = it.conversation.isLocked ?: false
                // Replace the placeholder user and loading messages with the latest two from the server
                val conversationMessages = it.conversation.messages.take(2).reversed()
                // dropLast(2) removes the user and loading placeholders appended before the
                // request. If the request returns null, both placeholders are removed.
                _newMessages.value = _newMessages.value.dropLast(2) + conversationMessages
                // The server's prompts replace the current ones, with the prayer prompt added at
                // the end.
                _prompts.value = appendPrayerPrompt(it.prompts)
            } ?: run {
                _newMessages.value = _newMessages.value.dropLast(2)
            }
        }
    }

    fun handleErrorMessage(errorMessage: String) {
        // The whole string is compared. Only an exact "HTTP 402" adds the limit message and locks
        // input; any other text shows the generic error.
        if (errorMessage == ERROR_CODE_402) {
            addLimitMessage()
        } else {
            _errorMessage.tryEmit(resourceProvider.getString(R.string.companion_chat_error_generic))
        }
    }

    fun setLockState(shouldLock: Boolean) {
        _lockState.value = shouldLock
    }

    private fun appendPrayerPrompt(currentPrompts: List<String>): List<String> {
        return if (currentPrompts.isNotEmpty()) {
            currentPrompts + resourceProvider.getString(R.string.companion_chat_prompt_prayer)
        } else {
            currentPrompts
        }
    }

    private fun addLimitMessage() {
        val message = getLimitMessage()
        // This is written to _pagedMessages rather than _newMessages, so the next page emission
        // collected in resumePagedConversation overwrites it.
        _pagedMessages.value = prependMessages(_pagedMessages.value, listOf(message))
        setLockState(true)
    }

    private fun getLimitMessage(): Message {
        return CompanionMessageHelper.getPlaceholderSystemMessage(
            conversationId = activeConversationId,
            content = resourceProvider.getString(R.string.companion_chat_limit)
        )
    }

    private fun prependMessages(pagedData: PagingData<Message>, newMessages: List<Message>): PagingData<Message> {
        // Each insert goes in front of the previous ones, so the last list item ends up first. For
        // [user, loading], the loading message comes out on top.
        return newMessages.fold(pagedData) { acc, message ->
            acc.insertHeaderItem(item = message)
        }
    }

    /**
     * This call stays suspended while collectLatest receives page emissions, and it keeps the
     * coroutine started by startConversation busy.
     */
    private suspend fun resumePagedConversation(conversationId: String) {
        activeConversationId = conversationId
        sendScreenView("chat_screen")

        apiRequestErrorHandler.performRequestWithResult {
            getPagedMessage(conversationId)
                .map { pagingData ->
                    if (isActiveConversationLocked) {
                        setLockState(true)
                        prependMessages(pagingData, listOf(getLimitMessage()))
                    } else {
                        pagingData
                    }
                }
                .cachedIn(viewModelScope)
        }.onSuccess {
            it.collectLatest { pagedMessages ->
                _pagedMessages.value = pagedMessages
            }
        }
    }

    private fun sendChatSubmitted(chatSource: String) {
        companionAnalyticsInteractor.sendChatSubmitted(
            sessionId = activeConversationId ?: "",
            chatSource = chatSource
        )
    }

    fun sendScreenTransition(fromScreen: String, toScreen: String, featureName: String) {
        companionAnalyticsInteractor.sendScreenTransition(
            fromScreen = fromScreen,
            toScreen = toScreen,
            featureName = featureName,
            sessionId = activeConversationId ?: ""
        )
    }

    fun sendScreenView(screenName: String) {
        companionAnalyticsInteractor.sendScreenView(
            screenName = screenName,
            sessionId = activeConversationId ?: ""
        )
    }

    companion object {
        /**
         * handleErrorMessage compares the full error text against this value.
         */
        const val ERROR_CODE_402 = "HTTP 402"
    }
}
