/*
 * Reuses the Material divider as a transparent gap. Its thickness is space pixels, and a colour of
 * 0 draws nothing visible.
 */
package com.briralin.core_ui.common_ui.itemdecoration

import android.content.Context
import com.google.android.material.divider.MaterialDividerItemDecoration

class SpaceBetweenItemDecoration(
    context: Context,
    space: Int,
    orientation: Int,
    isLastItemDecorated: Boolean,
) : MaterialDividerItemDecoration(context, orientation) {

    init {
        dividerThickness = space
        this.isLastItemDecorated = isLastItemDecorated
        dividerColor = 0
    }
}
