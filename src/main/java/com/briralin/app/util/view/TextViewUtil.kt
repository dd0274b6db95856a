/*
 * Extension functions that set a TextView's text through shared string styling helpers, passing {
 * and } as the pre and post tags.
 */
package com.briralin.app.util.view

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.briralin.app.R
import com.briralin.core_ui.common_ui.extensions.bold
import com.briralin.core_ui.common_ui.extensions.sizeBoldAndHighlight
import com.briralin.util.extension.color

/**
 * Styles with the given size, the Museo Slab bold font and the paywall highlight color. textSize
 * is truncated to Int, so 14.9f becomes 14.
 */
fun TextView.setStatsHighlight(text:String, textSize:Float){
    setText(
        text.sizeBoldAndHighlight(
            size = textSize.toInt(),
            typeface = ResourcesCompat.getFont(context, R.font.museo_slab_700),
            color = context.color(R.color.paywall_stats_highlight_color),
            preTag = "{",
            postTag = "}"
        )
    )
}
fun TextView.setTextWithBold(text: String, isTypefaceMuseo: Boolean = false){
    setText(
        text.bold(
            preTag = "{",
            postTag = "}",
            typeface = ResourcesCompat.getFont(
                context,
                if (isTypefaceMuseo) R.font.museo_slab_700 else R.font.avenir_next_bold
            )
        )
    )
}
