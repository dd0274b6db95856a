/*
 * Forwards the id of each completed slider motion transition to the view model's
 * onSliderTransitionEnd.
 */
package com.briralin.groups.ui.stories.editor.text

internal class SliderTransitionAdapter(
    private val viewModel: StoryTextEditorViewModel,
) : (Int) -> Unit {
    override fun invoke(currentId: Int) {
        viewModel.onSliderTransitionEnd(currentId)
    }
}
