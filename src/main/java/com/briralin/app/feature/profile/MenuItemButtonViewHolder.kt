/*
 * Binds one clickable menu row: an icon, a title, an optional arrow and an optional label. The
 * click listener is set once per holder and reads the last bound menuType, so a recycled row
 * reports the item it currently shows. The label is hidden whenever its last line is ellipsized.
 * The check runs after each text change, either at once if layout is done or after the next layout
 * pass.
 */
package com.briralin.app.feature.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.data.model.profile.ButtonMenuItem
import com.briralin.app.data.model.profile.MenuType
import com.briralin.app.data.model.profile.ProfileMenuItemType
import com.briralin.app.data.model.profile.SettingsMenuItemType
import com.briralin.app.databinding.ItemMenuItemBinding

class MenuItemButtonViewHolder(private val binding: ItemMenuItemBinding, private val onMenuItemClick: (MenuType) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    private val context by lazy { itemView.context }

    /**
     * Null until the first bind; a click before that does nothing.
     */
    private var menuType: MenuType? = null

    init {
        binding.root.setOnClickListener {
            menuType?.let { type -> onMenuItemClick(type) }
        }
    }

    fun bind(menuItem: ButtonMenuItem) {
        menuType = menuItem.type
        binding.buttonIcon.setImageDrawable(AppCompatResources.getDrawable(context, menuItem.drawable))
        binding.buttonText.text = context.getString(menuItem.title)
        // The arrow shows only for the listed feedback, info, Bible versions, notifications and
        // contact types; every other type hides it.
        binding.buttonArrowRightIv.isVisible = when (menuItem.type) {
            ProfileMenuItemType.GIVE_FEEDBACK -> true
            SettingsMenuItemType.GIVE_FEEDBACK -> true
            SettingsMenuItemType.ABOUT_US -> true
            SettingsMenuItemType.TERMS_CONDITIONS -> true
            SettingsMenuItemType.PRIVACY_POLICY -> true
            SettingsMenuItemType.BIBLE_VERSIONS -> true
            SettingsMenuItemType.NOTIFICATIONS -> true
            SettingsMenuItemType.CONTACT_US -> true
            else -> false
        }

        binding.buttonLabel.apply {
            // The watcher is added before the label text is set below, so setting that text
            // triggers the ellipsis check.
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Line layout can only be read after a finished layout with none pending;
                    // otherwise the check is deferred to the next layout.
                    if (isLaidOut && !isLayoutRequested) {
                        binding.buttonLabel.let {
                            // An ellipsis count of one or more on the last line means the text was
                            // cut. For example, a count of 3 with the label visible makes
                            // isEllipsed true, so the label is hidden.
                            val isEllipsed = it.layout.getEllipsisCount(it.lineCount - 1) >= 1
                            // Visibility changes only when it disagrees with the result: a visible
                            // cut label is hidden, and a hidden uncut label is shown.
                            if (it.isVisible == isEllipsed) it.isVisible = !isEllipsed
                        }
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View?,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself on its first call, so it runs once
                                // per deferred check.
                                v?.removeOnLayoutChangeListener(this)
                                binding.buttonLabel.let {
                                    val isEllipsed = it.layout.getEllipsisCount(it.lineCount - 1) >= 1
                                    if (it.isVisible == isEllipsed) it.isVisible = !isEllipsed
                                }
                            }
                        })
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            // Rows without a label keep it hidden, and their text is not set, so the watcher does
            // not fire for them.
            isVisible = menuItem.label != null
            menuItem.label?.let { text = context.getString(it) }
        }
    }
}
