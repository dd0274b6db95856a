/*
 * Carries the single required argument of the accept-group-invite destination, a
 * SmallGroupInvitationData, and moves it in and out of a Bundle or a SavedStateHandle under the
 * key "smallGroupInvitationData". The writers (toBundle, toSavedStateHandle) and the readers
 * (fromBundle, fromSavedStateHandle) must agree on that key. Each path first checks that
 * SmallGroupInvitationData implements Parcelable or Serializable. The readers also throw
 * IllegalArgumentException when the key is absent or maps to null, so a built instance always
 * holds a non-null value.
 */
package com.briralin.app.feature.groups

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import java.io.Serializable

@StabilityInferred(parameters = 0)
public data class AcceptGroupInviteFragmentArgs(
    public val smallGroupInvitationData: SmallGroupInvitationData
) : NavArgs {
    /**
     * Parcelable is tried before Serializable, so a type implementing both is stored with
     * putParcelable. The checks look at the class, not the instance, so the same branch is taken
     * on every call.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SmallGroupInvitationData::class.java)) {
            result.putParcelable("smallGroupInvitationData",
                this.smallGroupInvitationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmallGroupInvitationData::class.java))
            {
            result.putSerializable("smallGroupInvitationData",
                this.smallGroupInvitationData as Serializable)
        } else {
            // Reached only when the type implements neither interface; no Bundle is returned in
            // that case.
            throw UnsupportedOperationException(SmallGroupInvitationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branch order and key as toBundle, but stores the value through
     * SavedStateHandle.set, so fromSavedStateHandle can read it back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SmallGroupInvitationData::class.java)) {
            result.set("smallGroupInvitationData", this.smallGroupInvitationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmallGroupInvitationData::class.java))
            {
            result.set("smallGroupInvitationData", this.smallGroupInvitationData as Serializable)
        } else {
            throw UnsupportedOperationException(SmallGroupInvitationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): AcceptGroupInviteFragmentArgs {
            // Sets the class loader so the stored value can be rebuilt with this app's classes
            // when the Bundle unparcels it.
            bundle.setClassLoader(AcceptGroupInviteFragmentArgs::class.java.classLoader)
            val __smallGroupInvitationData : SmallGroupInvitationData?
            if (bundle.containsKey("smallGroupInvitationData")) {
                if (Parcelable::class.java.isAssignableFrom(SmallGroupInvitationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SmallGroupInvitationData::class.java)) {
                    // If the key holds a value of some other type, this cast throws
                    // ClassCastException instead of the IllegalArgumentException below.
                    __smallGroupInvitationData = bundle.get("smallGroupInvitationData") as
                            SmallGroupInvitationData?
                } else {
                    throw UnsupportedOperationException(SmallGroupInvitationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Covers a key that is present but mapped to null, for example after
                // putParcelable(key, null), which the containsKey check alone would accept.
                if (__smallGroupInvitationData == null) {
                    throw IllegalArgumentException("Argument \"smallGroupInvitationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"smallGroupInvitationData\" is missing and does not have an android:defaultValue")
            }
            return AcceptGroupInviteFragmentArgs(__smallGroupInvitationData)
        }

        @JvmStatic
        @JvmName("fromSavedStateHandle")
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AcceptGroupInviteFragmentArgs {
            // Unlike fromBundle, no class loader is set here; the presence, type and null checks
            // follow in the same order.
            val __smallGroupInvitationData : SmallGroupInvitationData?
            if (savedStateHandle.contains("smallGroupInvitationData")) {
                if (Parcelable::class.java.isAssignableFrom(SmallGroupInvitationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SmallGroupInvitationData::class.java)) {
                    __smallGroupInvitationData =
                        savedStateHandle.get<SmallGroupInvitationData?>("smallGroupInvitationData")
                } else {
                    throw UnsupportedOperationException(SmallGroupInvitationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__smallGroupInvitationData == null) {
                    throw IllegalArgumentException("Argument \"smallGroupInvitationData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"smallGroupInvitationData\" is missing and does not have an android:defaultValue")
            }
            return AcceptGroupInviteFragmentArgs(__smallGroupInvitationData)
        }
    }
}
