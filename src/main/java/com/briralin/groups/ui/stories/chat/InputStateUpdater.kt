package com.briralin.groups.ui.stories.chat

/** Forwards input state changes to the given fragment. */
internal class InputStateUpdater(
    private val fragment: BaseStoryChatViewerFragment
) : suspend (StoryInputViewModel.InputState) -> Unit {
    /**
     * Every state change is forwarded, repeats included; nothing is filtered here.
     */
    override suspend fun invoke(it: StoryInputViewModel.InputState) {
        fragment.onChangeInputState(it)
    }
}
