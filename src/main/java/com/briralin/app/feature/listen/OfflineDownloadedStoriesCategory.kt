/*
 * Holds one offline downloads row in a RecyclerView. bind remembers the latest category and, in
 * automation builds, tags the row for tests. The click listener is set once in init and reads the
 * remembered category when clicked. A recycled holder therefore reports whatever was bound last,
 * and clicks before any bind do nothing.
 */
package com.briralin.app.feature.listen

import androidx.recyclerview.widget.RecyclerView

import com.briralin.app.databinding.ItemOfflineDownloadsBinding
import com.briralin.app.extensions.isFunctional
import com.briralin.app.util.buildconfig.RuntimeBuildConfigAccessor
import com.briralin.model.isAutomationBuild
import com.briralin.model.listen.ListenCategory

class OfflineDownloadedStoriesCategory(
    private val binding: ItemOfflineDownloadsBinding,
    onClicked: (id: String, name: String, isFristCategory: Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private var latestListenCategory: ListenCategory? = null

    init {
        binding.root.setOnClickListener {
            latestListenCategory?.let { category ->
                onClicked(category.id, category.name, category.isFunctional())
            }
        }
    }

    private fun setContentDescriptionForAutomation(categoryId: String) {
        // Function Test Use
        if (RuntimeBuildConfigAccessor().environment.isAutomationBuild()) {
            // Only the downloads id gets a content description; any other id leaves the view
            // unchanged.
            if (categoryId == "downloads") {
                binding.categoryCl.contentDescription = "downloads"
            }
        }
    }

    fun bind(
        listenCategory: ListenCategory,
    ) {
        latestListenCategory = listenCategory

        setContentDescriptionForAutomation(listenCategory.id)
    }

}
