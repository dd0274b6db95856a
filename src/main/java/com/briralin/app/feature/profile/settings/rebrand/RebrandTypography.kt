/*
 * Pairs a display label with the style resource applied to sample text.
 */
package com.briralin.app.feature.profile.settings.rebrand

import androidx.annotation.StyleRes

data class RebrandTypography(val label: String, @StyleRes val textAppearance: Int)
