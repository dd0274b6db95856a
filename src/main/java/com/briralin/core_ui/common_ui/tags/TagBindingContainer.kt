/*
 * Hides a tag item's view binding behind text and selection properties, so the view holder can set
 * both without knowing the concrete layout.
 */
package com.briralin.core_ui.common_ui.tags

import androidx.viewbinding.ViewBinding

import com.briralin.core_ui.databinding.ItemTagBinding

sealed class TagBindingContainer(
    open val binding: ViewBinding,
) {
    abstract var text: CharSequence?
    abstract var isSelected: Boolean

    /**
     * Forwards text and selection straight to the binding's tagTv view, so reads always return
     * that view's current state.
     */
    class Rebrand(
        override val binding: ItemTagBinding,
    ) : TagBindingContainer(binding) {
        override var text: CharSequence?
            get() = binding.tagTv.text
            set(value) {
                binding.tagTv.text = value
            }
        override var isSelected: Boolean
            get() = binding.tagTv.isSelected
            set(value) {
                binding.tagTv.isSelected = value
            }
    }
}
