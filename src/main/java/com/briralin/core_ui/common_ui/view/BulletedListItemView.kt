package com.briralin.core_ui.common_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.core_ui.databinding.ViewBulletedListItemBinding

/**
 * Basic layout for a bulleted or numbered list item
 */
class BulletedListItemView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * The binding is inflated on first access and attached to this view, so its children appear
     * only once setContent first runs.
     */
    private val binding by lazy {
        ViewBulletedListItemBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Set the bullet text and list item text content
     *
     * @param bulletText the text to display in the bulleted list
     * @param itemText the text to display as the content of the list item
     */
    fun setContent(
        bulletText: CharSequence,
        itemText: CharSequence
    ) {
        with(binding) {
            bulletedListItemBullet.text = bulletText
            bulletedListItemText.text = itemText
        }
    }
}
