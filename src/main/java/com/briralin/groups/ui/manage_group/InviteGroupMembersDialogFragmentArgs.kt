/*
 * Carries the invite-members dialog's three navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle. The two writers use the keys groupInvitationText, memberGroup and
 * showGroupMembers, and the two companion factories read the same keys back, so renaming a key in
 * one place means renaming it in all four. The member group is stored as Parcelable when its class
 * allows, otherwise as Serializable, and every path throws UnsupportedOperationException if it is
 * neither. Both text and group must be present and non-null, while showGroupMembers falls back to
 * false when absent.
 */
package com.briralin.groups.ui.manage_group

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain_groups.model.member.MemberGroup
import java.io.Serializable

/**
 * showGroupMembers defaults to false, which matches the fallback both readers use when the key is
 * missing.
 */
data class InviteGroupMembersDialogFragmentArgs(
	val groupInvitationText : String ,
	val memberGroup : MemberGroup ,
	val showGroupMembers : Boolean = false
) : NavArgs {
	fun toBundle() : Bundle {
		return Bundle().apply {
			putString("groupInvitationText" , this@InviteGroupMembersDialogFragmentArgs.groupInvitationText)
			// Parcelable is checked first, so a class implementing both interfaces is written as
			// Parcelable; the test looks at the declared class, not the runtime object.
			if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)){
				putParcelable("memberGroup" , this@InviteGroupMembersDialogFragmentArgs.memberGroup as Parcelable)
			}
			else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)){
				putSerializable("memberGroup" , this@InviteGroupMembersDialogFragmentArgs.memberGroup as Serializable)
			}
			else{
				throw UnsupportedOperationException(MemberGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
			}
			putBoolean("showGroupMembers" , this@InviteGroupMembersDialogFragmentArgs.showGroupMembers)
		}
	}
	/**
	 * Mirrors toBundle with the same keys and the same Parcelable-before-Serializable order, for
	 * code that passes the arguments straight to a ViewModel.
	 */
	fun toSavedStateHandle() : SavedStateHandle {
		return SavedStateHandle().apply {
			this["groupInvitationText"] = this@InviteGroupMembersDialogFragmentArgs.groupInvitationText
			if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)){
				set("memberGroup" , this@InviteGroupMembersDialogFragmentArgs.memberGroup as Parcelable)
			}
			else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)){
				set("memberGroup" , this@InviteGroupMembersDialogFragmentArgs.memberGroup as Serializable)
			}
			else{
				throw UnsupportedOperationException(MemberGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
			}
			this["showGroupMembers"] = this@InviteGroupMembersDialogFragmentArgs.showGroupMembers
		}
	}
	override fun toString() = "InviteGroupMembersDialogFragmentArgs(groupInvitationText=$groupInvitationText, memberGroup=$memberGroup, showGroupMembers=$showGroupMembers)"
	companion object {
		@JvmStatic
		fun fromBundle(bundle : Bundle) : InviteGroupMembersDialogFragmentArgs {
			// The class loader is set before any read so the bundle can rebuild the member group
			// object, whether it was stored as Parcelable or Serializable.
			bundle.classLoader = InviteGroupMembersDialogFragmentArgs::class.java.classLoader
			// Key presence is tested apart from the null check, so a missing argument and an
			// explicitly null one give different messages.
			if (!bundle.containsKey("groupInvitationText"))
				throw IllegalArgumentException("Required argument \"groupInvitationText\" is missing and does not have an android:defaultValue")
			val groupInvitationText = bundle.getString("groupInvitationText") ?:
				throw IllegalArgumentException("Argument \"groupInvitationText\" is marked as non-null but was passed a null value.")
			if (!bundle.containsKey("memberGroup"))
				throw IllegalArgumentException("Required argument \"memberGroup\" is missing and does not have an android:defaultValue")
			if (!Parcelable::class.java.isAssignableFrom(MemberGroup::class.java) && !Serializable::class.java.isAssignableFrom(MemberGroup::class.java))
				throw UnsupportedOperationException(MemberGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
			// The raw value is cast back to MemberGroup whichever of the two forms it was stored
			// in.
			val memberGroup = bundle["memberGroup"] as MemberGroup? ?:
				throw IllegalArgumentException("Argument \"memberGroup\" is marked as non-null but was passed a null value.")
			// An absent showGroupMembers gives false, and a present key is read as a plain
			// boolean.
			return InviteGroupMembersDialogFragmentArgs(
				groupInvitationText = groupInvitationText ,
				memberGroup = memberGroup ,
				showGroupMembers = if (!bundle.containsKey("showGroupMembers")) false else bundle.getBoolean("showGroupMembers")
			)
		}
		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle : SavedStateHandle) : InviteGroupMembersDialogFragmentArgs {
			if (!savedStateHandle.contains("groupInvitationText"))
				throw IllegalArgumentException("Required argument \"groupInvitationText\" is missing and does not have an android:defaultValue")
			val groupInvitationText = savedStateHandle.get<String>("groupInvitationText") ?:
				throw IllegalArgumentException("Argument \"groupInvitationText\" is marked as non-null but was passed a null value")
			if (!savedStateHandle.contains("memberGroup"))
				throw IllegalArgumentException("Required argument \"memberGroup\" is missing and does not have an android:defaultValue")
			if (!Parcelable::class.java.isAssignableFrom(MemberGroup::class.java) && !Serializable::class.java.isAssignableFrom(MemberGroup::class.java))
				throw UnsupportedOperationException(MemberGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
			val memberGroup = savedStateHandle.get<MemberGroup>("memberGroup") ?:
				throw IllegalArgumentException("Argument \"memberGroup\" is marked as non-null but was passed a null value")
			// Unlike fromBundle, a showGroupMembers entry that is present but null is rejected
			// here instead of being read as false.
			return InviteGroupMembersDialogFragmentArgs(
				groupInvitationText = groupInvitationText ,
				memberGroup = memberGroup ,
				showGroupMembers = if (!savedStateHandle.contains("showGroupMembers")) false else savedStateHandle.get<Boolean>("showGroupMembers") ?:
					throw IllegalArgumentException("Argument \"showGroupMembers\" of type boolean does not support null values")
			)
		}
	}
}
