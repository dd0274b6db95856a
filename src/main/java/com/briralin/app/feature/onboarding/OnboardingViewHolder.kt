/*
 * Binds one OnboardingData item into an item view: it sets the title and description text, then
 * asks the injected ImageLoader to load the item's image into the image view. The language code is
 * fixed when the holder is created and is reused for every item it binds.
 */
package com.briralin.app.feature.onboarding

import androidx.recyclerview.widget.RecyclerView

import com.briralin.app.databinding.ItemOnboardingBinding
import com.briralin.core_ui.image_loading.ImageLoader
import com.briralin.model.onboarding.OnboardingData

class OnboardingViewHolder(
    private val binding: ItemOnboardingBinding,
    private val imageLoader: ImageLoader,
    private val languageCode: String
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(onboardingData: OnboardingData) {
        binding.apply {
            onboardingTitleTv.setText(onboardingData.title)
            onboardingDescriptionTv.setText(onboardingData.description)
            // itemView, the image source, the target view and languageCode are passed in that
            // order.
            imageLoader.loadImageWithSignature(
                itemView,
                onboardingData.image,
                onboardingImageIv,
                languageCode
            )
        }
    }
}
