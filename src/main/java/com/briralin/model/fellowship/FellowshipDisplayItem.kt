/*
 * A display row is either a header with a string-resource title or an item wrapping one
 * Fellowship.
 */
package com.briralin.model.fellowship

import androidx.annotation.StringRes

sealed class FellowshipDisplayItem {
    data class Header(@StringRes val title: Int, val hasMore: Boolean = false, val isSelectAll: Boolean = false) : FellowshipDisplayItem()
    data class Item(val fellowship: Fellowship) : FellowshipDisplayItem()
}
