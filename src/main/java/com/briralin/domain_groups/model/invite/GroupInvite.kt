/*
 * Bundles a small group with the inviter's name as one parcelable value.
 */
package com.briralin.domain_groups.model.invite

import android.os.Parcelable

import com.briralin.domain_groups.model.group.SmallGroup

import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupInvite(
	val smallGroup: SmallGroup,
	val inviterName: String
) : Parcelable
