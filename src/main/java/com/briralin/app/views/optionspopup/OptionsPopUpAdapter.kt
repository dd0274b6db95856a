/*
 * Displays popup options as rows in a RecyclerView, with row changes computed through ListAdapter
 * using OptionsPopUpDiffUtilCallback. Each view holder installs one click listener when it is
 * created and remembers the option it was last bound to, so a click acts on whatever option
 * currently fills the row. A click runs the adapter-wide callback first, then the option's own
 * listener, then its type listener with the option's type.
 */
package com.briralin.app.views.optionspopup

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.data.model.OptionPopUp
import com.briralin.app.databinding.ItemMenuOptionsBinding

/**
 * An adapter class used to display the options in [OptionsPopUpMenu]
 */
@StabilityInferred(parameters = 0)
class OptionsPopUpAdapter(private val onOptionClicked: () -> Unit) :
    ListAdapter<OptionPopUp, OptionsPopUpAdapter.MenuOptionsViewHolder>(OptionsPopUpDiffUtilCallback()) {

    override fun onBindViewHolder(holder: MenuOptionsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuOptionsViewHolder {
        val binding =
            ItemMenuOptionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return MenuOptionsViewHolder(binding)
    }

    inner class MenuOptionsViewHolder(
        private val binding: ItemMenuOptionsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind; because the listener reads it at click time, a recycled row
         * reports its latest option rather than the one it was created for.
         */
        private var option: OptionPopUp? = null
        private val context: Context = itemView.context

        /**
         * Registering here rather than in bind avoids creating a new listener on every rebind.
         */
        init {
            binding.root.setOnClickListener {
                // In OptionsPopUpMenu this callback dismisses the popup, before the option's own
                // listeners run.
                onOptionClicked()
                option?.onOptionClickListener?.invoke()
                option?.let { it.onOptionTypeClickListener?.invoke(it.type) }
            }
        }

        fun bind(option: OptionPopUp) {
            this.option = option

            // Title, text colour, icon and icon tint all come from resource ids on the option's
            // type, so two options of the same type look identical.
            binding.titleTV.text = context.getString(option.type.title)
            binding.titleTV.setTextColor(ContextCompat.getColor(context, option.type.color))

            binding.iconIV.setImageResource(option.type.icon)
            ImageViewCompat.setImageTintList(
                binding.iconIV,
                ColorStateList.valueOf(ContextCompat.getColor(context, option.type.color))
            )
        }
    }

}
