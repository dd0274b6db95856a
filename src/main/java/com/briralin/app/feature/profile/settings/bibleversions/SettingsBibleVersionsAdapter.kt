/*
 * Shows Bible versions in a ListAdapter, which uses BibleVersionDiffUtilCallback to diff each list
 * passed to submitList. Every holder gets the same click callback, and bind replaces a recycled
 * holder's version.
 */
package com.briralin.app.feature.profile.settings.bibleversions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.databinding.ViewSettingsButtonArrowBinding
import com.briralin.app.feature.bible.callbacks.BibleVersionDiffUtilCallback
import com.briralin.domain.model.bible.BibleVersion

internal class SettingsBibleVersionsAdapter(
    private val onBibleVersionClick: (version: BibleVersion) -> Unit,
) : ListAdapter<BibleVersion, SettingsBibleVersionViewHolder>(BibleVersionDiffUtilCallback()) {
    override fun onBindViewHolder(holder: SettingsBibleVersionViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsBibleVersionViewHolder {
        // Passing parent builds the layout params from the RecyclerView, and false leaves
        // attaching the view to the RecyclerView.
        val binding = ViewSettingsButtonArrowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SettingsBibleVersionViewHolder(binding, onBibleVersionClick)
    }
}
