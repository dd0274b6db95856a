/*
 * Supplies a single composable that draws one onboarding widget preview image, picked by index and
 * stretched to full width with rounded corners.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.briralin.core_ui.compose.spacingMd

internal object ComposableSingletonsOnboardingWidgetContentKt {
    /**
     * The index selects a drawable resource id from widgetDrawables. FillWidth scales the image to
     * the available width while keeping its aspect ratio, and the clip rounds its corners by the
     * medium spacing value.
     */
    internal val widgetImage: @Composable (Int) -> Unit =
        { index: Int ->
            Image(
                painter = painterResource(id = widgetDrawables[index]),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(spacingMd())),
                contentScale = ContentScale.FillWidth
            )
        }
}
