/*
 * Shows one Bible version in a reused settings row: its display name, with the start margin
 * changed, and a subtitle read from a string resource. It reports taps through the callback. The
 * click listener is set once and reads the field that bind updates, so a recycled row reports the
 * version it last showed, and a tap before the first bind does nothing.
 */
package com.briralin.app.feature.profile.settings.bibleversions

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ViewSettingsButtonArrowBinding
import com.briralin.core_ui.extensions.getDp
import com.briralin.domain.model.bible.BibleVersion

internal class SettingsBibleVersionViewHolder(
    private val binding: ViewSettingsButtonArrowBinding,
    private val onBibleVersionClick: (version: BibleVersion) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        itemView.setOnClickListener {
            bibleVersion?.let(onBibleVersionClick)
        }
    }

    /**
     * Declared after init, but the listener reads it only at click time, so the order does no
     * harm.
     */
    private var bibleVersion: BibleVersion? = null

    fun bind(bibleVersion: BibleVersion) = with(binding) {
        buttonText.text = bibleVersion.displayName
        // The row's params are changed on every bind, pinning the title to the parent's start;
        // assigning them back lets the view apply them.
        val buttonTextLayoutParams = buttonText.layoutParams as ConstraintLayout.LayoutParams

        buttonTextLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        buttonTextLayoutParams.marginStart = 32.getDp()

        buttonText.layoutParams = buttonTextLayoutParams

        // name is a string resource id, because getString takes an Int here.
        subtitleTv.text = itemView.context.getString(bibleVersion.name)
        subtitleTv.isVisible = true

        this@SettingsBibleVersionViewHolder.bibleVersion = bibleVersion
    }
}
