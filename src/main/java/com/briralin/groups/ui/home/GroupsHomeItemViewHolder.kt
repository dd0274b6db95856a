/*
 * Base holder for home list rows, built from a view binding.
 */
package com.briralin.groups.ui.home

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class GroupsHomeItemViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
