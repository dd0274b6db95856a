/*
 * Tells the options menu's list differ when two rows show the same option: a menu lists each
 * option type once.
 */
package com.briralin.app.views.optionspopup

import androidx.recyclerview.widget.DiffUtil
import com.briralin.app.data.model.OptionPopUp

class OptionsPopUpDiffUtilCallback : DiffUtil.ItemCallback<OptionPopUp>() {
    override fun areItemsTheSame(oldItem: OptionPopUp, newItem: OptionPopUp): Boolean =
        oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: OptionPopUp, newItem: OptionPopUp): Boolean =
        oldItem == newItem
}
