/*
 * Binds MentionUser items to rows of a mention suggestion list, keeping a MentionViewHolder in
 * each row's tag so that the view lookups run only when a row is first inflated.
 */
package com.briralin.core_ui.social

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView
import com.hendraanggrian.appcompat.socialview.widget.SocialArrayAdapter

class SocialViewMentionAdapter(
	context: Context,
	@LayoutRes private val layoutId: Int,
	@IdRes private val profilePictureId: Int,
	@IdRes private val userNameId: Int,
	@DimenRes private val profilePlaceholderTextSize: Int) : SocialArrayAdapter<MentionUser>(context, layoutId, userNameId) {
	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		val mentionViewHolder: MentionViewHolder
		val currentView = if (convertView != null) {
			// Recycled rows come from the inflation branch below, which set the tag, so this cast
			// finds a holder.
			mentionViewHolder = convertView.tag as MentionViewHolder
			convertView
		} else {
			// Passing false for attachToRoot uses the parent only for layout params, because the
			// list attaches the row itself.
			val newView = LayoutInflater.from(context).inflate(layoutId, parent, false)
			mentionViewHolder = MentionViewHolder(newView)
			newView.tag = mentionViewHolder
			newView
		}

		val itemViewModel = getItem(position)
		// With a null item, the row is returned without being rebound.
		itemViewModel?.let { user: MentionUser ->
			mentionViewHolder.displayNameView.text = user.name
			// The two optional parameters between the name and the text size keep their defaults
			mentionViewHolder.profilePicture.loadProfilePicture(user.profilePictureUrl ?: "", user.name,
					  placeholderTextSize = profilePlaceholderTextSize)
		}

		return currentView
	}

	inner class MentionViewHolder(itemView: View) {
		/**
		 * requireViewById throws if the id is missing, so a layout that does not match fails when
		 * the row is inflated.
		 */
		val profilePicture: ProfilePictureWithPlaceholderView = itemView.requireViewById(profilePictureId)
		val displayNameView: TextView = itemView.requireViewById(userNameId)
	}
}
