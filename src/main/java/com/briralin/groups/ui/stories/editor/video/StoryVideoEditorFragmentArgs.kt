/*
 * Carries the six navigation arguments for the story video editor screen and converts them to and
 * from a Bundle and a SavedStateHandle. A sender builds an instance and calls toBundle or
 * toSavedStateHandle. The receiving side rebuilds an equal instance with fromBundle or
 * fromSavedStateHandle, which read the same six string keys. Each object-typed field is written as
 * Parcelable when its class implements Parcelable, otherwise as Serializable, and anything else
 * throws UnsupportedOperationException. Readers require every key to be present, even for the two
 * nullable fields, and reject null in the non-null ones with IllegalArgumentException.
 */
package com.briralin.groups.ui.stories.editor.video

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.model.space.CreateSpaceArg
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.VideoSettingsArg
import java.io.Serializable

data class StoryVideoEditorFragmentArgs @JvmOverloads constructor(
    val smallGroup: SmallGroup,
    val space: Space?,
    val createSpaceArg: CreateSpaceArg?,
    val videoSettings: VideoSettingsArg,
    val idToRelateToStoryCreationStarted: String,
    val analyticsContext: String
) : NavArgs {
    /**
     * The cast warning is suppressed because each cast sits behind an isAssignableFrom check on
     * the same class, so at run time it executes only when the value really is a Parcelable or
     * Serializable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a class implementing both interfaces is always stored
        // through putParcelable and never through putSerializable.
        if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java)) {
            result.putParcelable("smallGroup", this.smallGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
            result.putSerializable("smallGroup", this.smallGroup as Serializable)
        } else {
            // Reached only when the class implements neither interface; enum classes never land
            // here because every Java enum is Serializable and takes the branch above.
            throw UnsupportedOperationException(SmallGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
            // The nullable cast lets a null space pass through, and putParcelable still records
            // the key with a null value, which is what lets fromBundle find the key and accept
            // null.
            result.putParcelable("space", this.space as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
            result.putSerializable("space", this.space as Serializable?)
        } else {
            throw UnsupportedOperationException(Space::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
            result.putParcelable("createSpaceArg", this.createSpaceArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
            result.putSerializable("createSpaceArg", this.createSpaceArg as Serializable?)
        } else {
            throw UnsupportedOperationException(CreateSpaceArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VideoSettingsArg::class.java)) {
            // videoSettings is a non-null field, so unlike space and createSpaceArg it is cast to
            // a non-null type.
            result.putParcelable("videoSettings", this.videoSettings as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoSettingsArg::class.java)) {
            result.putSerializable("videoSettings", this.videoSettings as Serializable)
        } else {
            throw UnsupportedOperationException(VideoSettingsArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Plain strings need no type check and are stored directly; the keys written here must
        // match exactly the keys read in fromBundle and fromSavedStateHandle.
        result.putString("idToRelateToStoryCreationStarted", this.idToRelateToStoryCreationStarted)
        result.putString("analyticsContext", this.analyticsContext)
        return result
    }

    /**
     * Mirrors toBundle but fills a fresh SavedStateHandle, with the same keys, the same
     * Parcelable-before-Serializable order and the same exception for unsupported classes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java)) {
            result["smallGroup"] = this.smallGroup as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
            result["smallGroup"] = this.smallGroup as Serializable
        } else {
            throw UnsupportedOperationException(SmallGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
            // Assigning null still creates the "space" entry, so the contains check in
            // fromSavedStateHandle passes and the field comes back as null rather than failing as
            // missing.
            result["space"] = this.space as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
            result["space"] = this.space as Serializable?
        } else {
            throw UnsupportedOperationException(Space::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
            result["createSpaceArg"] = this.createSpaceArg as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
            result["createSpaceArg"] = this.createSpaceArg as Serializable?
        } else {
            throw UnsupportedOperationException(CreateSpaceArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VideoSettingsArg::class.java)) {
            result["videoSettings"] = this.videoSettings as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(VideoSettingsArg::class.java)) {
            result["videoSettings"] = this.videoSettings as Serializable
        } else {
            throw UnsupportedOperationException(VideoSettingsArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Insertion order does not matter to the readers, which look each key up by name.
        result["idToRelateToStoryCreationStarted"] = this.idToRelateToStoryCreationStarted
        result["analyticsContext"] = this.analyticsContext
        return result
    }

    /**
     * Lists all six fields in declaration order, in the same layout a data class string normally
     * has.
     */
    public override fun toString(): String {
        return "StoryVideoEditorFragmentArgs(smallGroup=${this.smallGroup}, space=${this.space}, createSpaceArg=${this.createSpaceArg}, videoSettings=${this.videoSettings}, idToRelateToStoryCreationStarted=${this.idToRelateToStoryCreationStarted}, analyticsContext=${this.analyticsContext})"
    }

    /**
     * Combines the field hashes with a multiply-by-31 chain over the same fields equals compares,
     * so equal instances always hash alike; the Int arithmetic wraps on overflow instead of
     * failing.
     */
    public override fun hashCode(): Int {
        var result = this.smallGroup.hashCode()
        // A null space or createSpaceArg contributes 0. For example, if smallGroup hashed to 1 and
        // every later term were 0, the result would be 1 × 31^5 = 28629151.
        result = 31 * result + (this.space?.hashCode() ?: 0)
        result = 31 * result + (this.createSpaceArg?.hashCode() ?: 0)
        result = 31 * result + this.videoSettings.hashCode()
        result = 31 * result + this.idToRelateToStoryCreationStarted.hashCode()
        result = 31 * result + this.analyticsContext.hashCode()
        return result
    }

    /**
     * Compares the same six fields that hashCode uses, so the two stay consistent; the first
     * differing field ends the comparison with false.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check also turns a null other into false.
        if (other !is StoryVideoEditorFragmentArgs) return false
        if (this.smallGroup != other.smallGroup) return false
        if (this.space != other.space) return false
        if (this.createSpaceArg != other.createSpaceArg) return false
        if (this.videoSettings != other.videoSettings) return false
        if (this.idToRelateToStoryCreationStarted != other.idToRelateToStoryCreationStarted) return false
        if (this.analyticsContext != other.analyticsContext) return false
        return true
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryVideoEditorFragmentArgs {
            // The Bundle needs the app's class loader to rebuild Parcelable or Serializable values
            // of the app's own classes; without it, unmarshalling may fail to find SmallGroup or
            // the other model classes.
            bundle.setClassLoader(StoryVideoEditorFragmentArgs::class.java.classLoader)
            val smallGroup : SmallGroup?
            if (bundle.containsKey("smallGroup")) {
                if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java) || Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
                    // The class check above only confirms that the type could have been stored in
                    // a bundle; if the stored value is of some other type, this cast throws
                    // ClassCastException.
                    smallGroup = bundle.get("smallGroup") as SmallGroup?
                    if (smallGroup == null) {
                        throw IllegalArgumentException("Argument \"smallGroup\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SmallGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"smallGroup\" is missing and does not have an android:defaultValue")
            }
            val space : Space?
            if (bundle.containsKey("space")) {
                if (Parcelable::class.java.isAssignableFrom(Space::class.java) || Serializable::class.java.isAssignableFrom(Space::class.java)) {
                    // Unlike smallGroup, no null check follows, so a stored null yields a null
                    // space; only the key's absence is an error.
                    space = bundle.get("space") as Space?
                } else {
                    throw UnsupportedOperationException(Space::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Even nullable arguments must be present as keys, because none of them has a
                // default value to fall back on.
                throw IllegalArgumentException("Required argument \"space\" is missing and does not have an android:defaultValue")
            }
            val createSpaceArg : CreateSpaceArg?
            if (bundle.containsKey("createSpaceArg")) {
                if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java) || Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
                    createSpaceArg = bundle.get("createSpaceArg") as CreateSpaceArg?
                } else {
                    throw UnsupportedOperationException(CreateSpaceArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createSpaceArg\" is missing and does not have an android:defaultValue")
            }
            val videoSettings : VideoSettingsArg?
            if (bundle.containsKey("videoSettings")) {
                if (Parcelable::class.java.isAssignableFrom(VideoSettingsArg::class.java) || Serializable::class.java.isAssignableFrom(VideoSettingsArg::class.java)) {
                    videoSettings = bundle.get("videoSettings") as VideoSettingsArg?
                    if (videoSettings == null) {
                        throw IllegalArgumentException("Argument \"videoSettings\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(VideoSettingsArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoSettings\" is missing and does not have an android:defaultValue")
            }
            val idToRelateToStoryCreationStarted : String?
            if (bundle.containsKey("idToRelateToStoryCreationStarted")) {
                // getString returns null both for a stored null and for a value that is not a
                // String, and the check below rejects either case.
                idToRelateToStoryCreationStarted = bundle.getString("idToRelateToStoryCreationStarted")
                if (idToRelateToStoryCreationStarted == null) {
                    throw IllegalArgumentException("Argument \"idToRelateToStoryCreationStarted\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"idToRelateToStoryCreationStarted\" is missing and does not have an android:defaultValue")
            }
            val analyticsContext : String?
            if (bundle.containsKey("analyticsContext")) {
                analyticsContext = bundle.getString("analyticsContext")
                if (analyticsContext == null) {
                    throw IllegalArgumentException("Argument \"analyticsContext\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"analyticsContext\" is missing and does not have an android:defaultValue")
            }
            // Every local has passed its checks by now, so the non-null ones smart-cast to
            // non-null types for the constructor.
            return StoryVideoEditorFragmentArgs(smallGroup, space, createSpaceArg, videoSettings, idToRelateToStoryCreationStarted, analyticsContext)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoryVideoEditorFragmentArgs {
            val smallGroup : SmallGroup?
            if (savedStateHandle.contains("smallGroup")) {
                if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java) || Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
                    // The value's type is inferred from the declared local, and the null check
                    // below enforces the non-null contract.
                    smallGroup = savedStateHandle["smallGroup"]
                    if (smallGroup == null) {
                        throw IllegalArgumentException("Argument \"smallGroup\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SmallGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"smallGroup\" is missing and does not have an android:defaultValue")
            }
            val space : Space?
            if (savedStateHandle.contains("space")) {
                if (Parcelable::class.java.isAssignableFrom(Space::class.java) || Serializable::class.java.isAssignableFrom(Space::class.java)) {
                    // As in fromBundle, a null space is accepted as long as the key exists.
                    space = savedStateHandle["space"]
                } else {
                    throw UnsupportedOperationException(Space::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"space\" is missing and does not have an android:defaultValue")
            }
            val createSpaceArg : CreateSpaceArg?
            if (savedStateHandle.contains("createSpaceArg")) {
                if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java) || Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
                    createSpaceArg = savedStateHandle["createSpaceArg"]
                } else {
                    throw UnsupportedOperationException(CreateSpaceArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createSpaceArg\" is missing and does not have an android:defaultValue")
            }
            val videoSettings : VideoSettingsArg?
            if (savedStateHandle.contains("videoSettings")) {
                if (Parcelable::class.java.isAssignableFrom(VideoSettingsArg::class.java) || Serializable::class.java.isAssignableFrom(VideoSettingsArg::class.java)) {
                    videoSettings = savedStateHandle["videoSettings"]
                    // Same non-null rule for videoSettings as in fromBundle.
                    if (videoSettings == null) {
                        throw IllegalArgumentException("Argument \"videoSettings\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(VideoSettingsArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoSettings\" is missing and does not have an android:defaultValue")
            }
            val idToRelateToStoryCreationStarted : String?
            if (savedStateHandle.contains("idToRelateToStoryCreationStarted")) {
                // Strings skip the Parcelable and Serializable check, since String needs none.
                idToRelateToStoryCreationStarted = savedStateHandle["idToRelateToStoryCreationStarted"]
                if (idToRelateToStoryCreationStarted == null) {
                    throw IllegalArgumentException("Argument \"idToRelateToStoryCreationStarted\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"idToRelateToStoryCreationStarted\" is missing and does not have an android:defaultValue")
            }
            val analyticsContext : String?
            if (savedStateHandle.contains("analyticsContext")) {
                analyticsContext = savedStateHandle["analyticsContext"]
                if (analyticsContext == null) {
                    throw IllegalArgumentException("Argument \"analyticsContext\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"analyticsContext\" is missing and does not have an android:defaultValue")
            }
            // An instance written with toSavedStateHandle and read back here comes out equal to
            // the original under equals.
            return StoryVideoEditorFragmentArgs(smallGroup, space, createSpaceArg, videoSettings, idToRelateToStoryCreationStarted, analyticsContext)
        }
    }
}
