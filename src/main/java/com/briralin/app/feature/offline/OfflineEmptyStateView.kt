/*
 * Shows an offline placeholder whose visible parts and text depend on the screen that hosts it.
 * Layout attributes can set the title and subtitle when the view is inflated. setScreenSource
 * stores the source and calls setViews, which toggles the child views and, for some sources,
 * replaces the text with string resources. The host supplies the retry action through
 * setOnRetryListener.
 */
package com.briralin.app.feature.offline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.briralin.app.R
import com.briralin.app.databinding.ViewOfflineEmptyStateBinding
import com.briralin.core.experiment.feature_flags.GroupsMasterSwitchFeatureFlag
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener

class OfflineEmptyStateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {
    private val binding: ViewOfflineEmptyStateBinding = ViewOfflineEmptyStateBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Until setScreenSource is called, this default is stored but setViews has not run, so child
     * visibility stays as the layout defines it.
     */
    private var source: OfflineEmptyStateSource = OfflineEmptyStateSource.TODAY_PRAYERS_JOURNAL



    init {
        setBackgroundResource(R.color.colorPrimary)
        // Setting a listener, even a null one, marks the view clickable. Taps on the placeholder
        // are therefore consumed instead of reaching views behind it.
        setOnClickListener(null)
        context.obtainStyledAttributes(
            attributeSet, R.styleable.OfflineEmptyStateView,
            0, 0
        ).apply {
            // getString returns null for an attribute that is absent, which leaves the layout's
            // own text in place. recycle must come after both reads.
            getString(R.styleable.OfflineEmptyStateView_title)?.let { setTitle(it) }
            getString(R.styleable.OfflineEmptyStateView_subtitle)?.let { setSubtitle(it) }
            recycle()
        }
        // When the groups flag is off, the arrows' horizontal bias becomes 0.15. This works by
        // cloning the root's constraints, changing that one value and applying them back. A root
        // that is not a ConstraintLayout is left unchanged.
        if (!GroupsMasterSwitchFeatureFlag.isEnabled()) {
            val presetConstraintSet = ConstraintSet()
            val presetRoot = binding.root as? ConstraintLayout
            presetRoot?.let {
                presetConstraintSet.clone(it)
                presetConstraintSet.setHorizontalBias(binding.arrows.id, 0.15f)
                presetConstraintSet.applyTo(it)
            }
        }
    }

    fun setOnRetryListener(onRetry: () -> Unit) {
        // Each call replaces the previous retry listener.
        binding.retryButton.setSafeGuardOnClickListener {
            onRetry()
        }
    }

    fun setScreenSource(source: OfflineEmptyStateSource) {
        this.source = source
        setViews()
    }

    fun setSubtitle(subtitle: String) {
        binding.subtitleTv.text = subtitle
    }

    fun setTitle(title: String) {
        binding.titleTv.text = title
    }

    /**
     * For example, MUSIC hides the retry button, arrows, hint and subtitle, shows the listen
     * image, and sets the music title. TODAY_PRAYERS_JOURNAL leaves the title and subtitle as they
     * were set by XML or setTitle.
     */
    fun setViews() {
        val isPrayersJournal = source == OfflineEmptyStateSource.TODAY_PRAYERS_JOURNAL
        binding.retryButton.isVisible = isPrayersJournal
        binding.arrows.isVisible = isPrayersJournal
        binding.hintTv.isVisible = isPrayersJournal
        binding.listenIv.isVisible = !isPrayersJournal
        binding.subtitleTv.isVisible = source != OfflineEmptyStateSource.MUSIC
        when (source) {
            OfflineEmptyStateSource.MIND -> {
                setTitle(context.getString(R.string.offline_empty_state_listen_mind_title))
                setSubtitle(context.getString(R.string.offline_empty_state_listen_mind_subtitle))
            }
            OfflineEmptyStateSource.MUSIC -> {
                setTitle(context.getString(R.string.offline_empty_state_listen_music_title))
            }
            OfflineEmptyStateSource.COURSES -> {
                setTitle(context.getString(R.string.offline_empty_state_listen_courses_title))
            }
            OfflineEmptyStateSource.TODAY_PRAYERS_JOURNAL -> {}
        }
    }
}
