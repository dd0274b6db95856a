/*
 * Feeds a fixed list of onboarding pages into a RecyclerView, one page per item. Each page is
 * shown through an OnboardingViewHolder that shares the adapter's image loader and language code,
 * and the item count stays constant because the list is set once at construction.
 */
package com.briralin.app.feature.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemOnboardingBinding
import com.briralin.core_ui.image_loading.ImageLoader
import com.briralin.model.onboarding.OnboardingData

class OnboardingAdapter(
    private val onboardingData: List<OnboardingData>,
    private val imageLoader: ImageLoader,
    private val languageCode: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = onboardingData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only OnboardingViewHolder instances receive data; any other holder type is left unbound.
        if (holder is OnboardingViewHolder) holder.bind(onboardingData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToRoot set to false because RecyclerView attaches item views itself.
        return OnboardingViewHolder(
            binding = ItemOnboardingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            imageLoader = imageLoader,
            languageCode = languageCode
        )
    }
}
