/*
 * Home card showing a title, a subtitle and an optional call-to-action button whose click is
 * forwarded to onClick.
 */
package com.briralin.app.feature.pif.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.briralin.app.databinding.ViewPifHomeCommunityCardBinding
import com.briralin.app.feature.pif.common.PifHomeCardView
import com.briralin.core_ui.common_ui.extensions.visible

class PifHomeCommunityCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : PifHomeCardView(
    context,
    attributeSet,
) {

    var onClick: (() -> Unit)? = null

    private val binding = ViewPifHomeCommunityCardBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
    )

    fun bind(title: String, subtitle: String, hasCta: Boolean) = with(binding) {
        tvTitle.text = title
        tvSubtitle.text = subtitle

        // When hasCta is false the button is neither shown nor given a listener, so onClick can
        // only fire when hasCta is true.
        if (hasCta) {
            btnCta.visible()
            btnCta.setOnClickListener { onClick?.invoke() }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the caller's lambda on detach. A later click then does nothing, because the
        // listener calls onClick through a null check.
        onClick = null
    }
}
