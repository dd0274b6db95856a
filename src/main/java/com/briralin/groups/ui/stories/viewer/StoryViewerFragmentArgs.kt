/*
 * Carries the story viewer screen's seven navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle. Both writers store each property under a key equal to its name,
 * and pick Parcelable or Serializable storage for memberGroup and space by checking their classes
 * at runtime. Both readers look up the same keys, so toBundle pairs with fromBundle and
 * toSavedStateHandle pairs with fromSavedStateHandle. The readers require memberGroup, space and
 * analyticsContext and throw IllegalArgumentException if any of them is absent or null. The four
 * optional keys fall back to null or false when missing.
 */
package com.briralin.groups.ui.stories.viewer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.Space
import java.io.Serializable

/**
 * memberGroup, space and analyticsContext have no defaults, so every caller must supply them. The
 * other four default to null or false, which are the same values the readers use when a key is
 * absent.
 */
data class  StoryViewerFragmentArgs (
    val  memberGroup: MemberGroup,
    val  space: Space,
    val  analyticsContext: String,
    val  storyId: String? = null,
    val  isShowRootStory: Boolean  = false,
    val  commentId: String? = null,
    val  isSingleStory: Boolean  = false,
) : NavArgs {

    /**
     * Function converting arguments into [Bundle]
     *
     * @return [Bundle]
     */
    fun toBundle () : Bundle =  Bundle().apply  {
         // Parcelable is tested before Serializable, so a class that implements both is stored
         // with putParcelable. If it implements neither, the exception propagates out of apply and
         // the caller never receives the partly filled Bundle.
         if(Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            putParcelable("memberGroup", memberGroup as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            putSerializable("memberGroup", memberGroup as Serializable)
        } else  {
             throw UnsupportedOperationException(MemberGroup::class.java.name +
                     " must implement Parcelable or Serializable or must be an Enum.")
        }
         if(Parcelable::class.java.isAssignableFrom(Space::class.java)) {
            putParcelable("space", space as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(Space::class.java)) {
            putSerializable("space", space as Serializable)
        } else  {
             throw UnsupportedOperationException(Space::class.java.name +
                     " must implement Parcelable or Serializable or must be an Enum.")
        }
         // storyId and commentId are written even when null, so the key exists with a null value.
         // fromBundle reads that back as null, which gives the same result as a missing key.
         putString("storyId", this@StoryViewerFragmentArgs.storyId)
         putBoolean("isShowRootStory", this@StoryViewerFragmentArgs.isShowRootStory)
         putString("commentId", this@StoryViewerFragmentArgs.commentId)
         putBoolean("isSingleStory", this@StoryViewerFragmentArgs.isSingleStory)
         // Every key string here must match the one read in fromBundle. If one side is renamed, an
         // optional argument silently falls back to its default and a required one throws.
         putString("analyticsContext", this@StoryViewerFragmentArgs.analyticsContext)
     }

    /**
     * Function converting arguments into [SavedStateHandle]
     *
     * @return [SavedStateHandle]
     */
    fun toSavedStateHandle () : SavedStateHandle =  SavedStateHandle().apply  {
         // Uses the same keys and the same Parcelable-then-Serializable order as toBundle, so
         // fromSavedStateHandle can read the handle this returns.
         if(Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            set("memberGroup", memberGroup as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            set("memberGroup", memberGroup as Serializable)
        } else  {
             throw UnsupportedOperationException(MemberGroup::class.java.name +
                     " must implement Parcelable or Serializable or must be an Enum.")
        }
         if(Parcelable::class.java.isAssignableFrom(Space::class.java)) {
            set("space", space as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(Space::class.java)) {
            set("space", space as Serializable)
        } else  {
             throw UnsupportedOperationException(Space::class.java.name +
                     " must implement Parcelable or Serializable or must be an Enum.")
        }
         set("storyId", this@StoryViewerFragmentArgs.storyId)
         set("isShowRootStory", this@StoryViewerFragmentArgs.isShowRootStory)
         set("commentId", this@StoryViewerFragmentArgs.commentId)
         set("isSingleStory", this@StoryViewerFragmentArgs.isSingleStory)
         set("analyticsContext", this@StoryViewerFragmentArgs.analyticsContext)
     }

    companion object {
        /**
         * Function converting [Bundle] into arguments
         *
         * @param [Bundle]
         *
         * @return [StoryViewerFragmentArgs]
         */
        @JvmStatic
        fun  fromBundle(bundle: Bundle) : StoryViewerFragmentArgs {
            // The bundle's class loader is set before any read so the app's own Parcelable
            // classes, such as memberGroup and space, can be unparcelled. Without it,
            // unmarshalling can fail with ClassNotFoundException.
            bundle.classLoader = StoryViewerFragmentArgs::class.java.classLoader
             var  memberGroup : MemberGroup? = null
             // A required argument has three outcomes. A missing key throws the "missing" error, a
             // key holding null throws the "null value" error, and any other value is cast to
             // MemberGroup.
             if(bundle.containsKey("memberGroup")) {
                if(Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)  ||
                        Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
                    // bundle.get returns whatever object was stored, so a value of another type
                    // under this key fails at the cast with ClassCastException.
                    memberGroup = bundle.get("memberGroup") as MemberGroup?
                } else {
                     throw UnsupportedOperationException(MemberGroup::class.java.name +
                             " must implement Parcelable or Serializable or must be an Enum.")
                }
                if(memberGroup == null) {
                     throw IllegalArgumentException("Argument \"memberGroup\" is marked as " +
                             "non-null but was passed a null value.")
                }
            } else {
                 throw IllegalArgumentException("Required argument \"memberGroup\" is missing "
                        + "and does not have an android:defaultValue")
            }
             // space follows the same three-way rule as memberGroup: missing key, null value, or a
             // cast value.
             var  space : Space? = null
             if(bundle.containsKey("space")) {
                if(Parcelable::class.java.isAssignableFrom(Space::class.java)  ||
                        Serializable::class.java.isAssignableFrom(Space::class.java)) {
                    space = bundle.get("space") as Space?
                } else {
                     throw UnsupportedOperationException(Space::class.java.name +
                             " must implement Parcelable or Serializable or must be an Enum.")
                }
                if(space == null) {
                     throw IllegalArgumentException("Argument \"space\" is marked as " +
                             "non-null but was passed a null value.")
                }
            } else {
                 throw IllegalArgumentException("Required argument \"space\" is missing and " +
                         "does not have an android:defaultValue")
            }
            // This stays null when the key is absent, and getString also returns null when
            // toBundle stored a null storyId.
            var  storyId : String? = null;
             if(bundle.containsKey("storyId")) {
                storyId = bundle.getString("storyId")
            }
            // When the key is absent the value stays false. getBoolean also returns false when the
            // key maps to a non-Boolean value.
            var  isShowRootStory: Boolean = false;
             if(bundle.containsKey("isShowRootStory")) {
                isShowRootStory = bundle.getBoolean("isShowRootStory")
            }
            var  commentId : String? = null;
             if(bundle.containsKey("commentId")) {
                commentId = bundle.getString("commentId")
            }
            var  isSingleStory: Boolean = false;
             if(bundle.containsKey("isSingleStory")) {
                isSingleStory = bundle.getBoolean("isSingleStory")
            }
            // analyticsContext is required like memberGroup. For example, a bundle mapping
            // "analyticsContext" to null throws the null-value error, and a bundle without the key
            // throws the missing error.
            var  analyticsContext : String? = null;
             if(bundle.containsKey("analyticsContext")) {
                analyticsContext = bundle.getString("analyticsContext")
                if(analyticsContext == null) {
                     throw IllegalArgumentException("Argument \"analyticsContext\" is marked as " +
                             "non-null but was passed a null value.")
                }
            } else {
                 throw IllegalArgumentException("Required argument \"analyticsContext\" is " +
                         "missing and does not have an android:defaultValue")
            }
             // The arguments are positional, so their order must follow the constructor's
             // declaration order: memberGroup, space, analyticsContext, storyId, isShowRootStory,
             // commentId, isSingleStory.
             return  StoryViewerFragmentArgs(memberGroup, space, analyticsContext,
                    storyId, isShowRootStory, commentId, isSingleStory)
         }
        /**
         * Function converting [SavedStateHandle] into arguments
         *
         * @param [SavedStateHandle]
         *
         * @return [StoryViewerFragmentArgs]
         */
        @JvmStatic
        fun  fromSavedStateHandle(savedStateHandle: SavedStateHandle) : StoryViewerFragmentArgs {
             // Unlike fromBundle, no class loader is set here, because the handle returns the
             // stored objects directly.
             var  memberGroup : MemberGroup? = null
             if(savedStateHandle.contains("memberGroup")) {
                if(Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)  ||
                        Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
                    // The type argument is not checked at runtime, so a value of another type is
                    // not rejected at this point.
                    memberGroup =
                            savedStateHandle.get<MemberGroup?>("memberGroup")
                } else {
                     throw UnsupportedOperationException(MemberGroup::class.java.name +
                             " must implement Parcelable or Serializable or must be an Enum.")
                }
                if(memberGroup == null) {
                     throw IllegalArgumentException("Argument \"memberGroup\" is marked as " +
                             "non-null but was passed a null value")
                }
            } else {
                 throw IllegalArgumentException("Required argument \"memberGroup\" is missing "
                        + "and does not have an android:defaultValue")
            }
             var  space : Space? = null
             if(savedStateHandle.contains("space")) {
                if(Parcelable::class.java.isAssignableFrom(Space::class.java)  ||
                        Serializable::class.java.isAssignableFrom(Space::class.java)) {
                    space = savedStateHandle.get<Space?>("space")
                } else {
                     throw UnsupportedOperationException(Space::class.java.name +
                             " must implement Parcelable or Serializable or must be an Enum.")
                }
                if(space == null) {
                     throw IllegalArgumentException("Argument \"space\" is marked as " +
                             "non-null but was passed a null value")
                }
            } else {
                 throw IllegalArgumentException("Required argument \"space\" is missing and " +
                         "does not have an android:defaultValue")
            }
            // A present key holding null also yields null, matching what toSavedStateHandle writes
            // for a null storyId.
            var  storyId : String? = null;
             if(savedStateHandle.contains("storyId")) {
                storyId  = savedStateHandle["storyId"]
            }
            var  isShowRootStory: Boolean = false;
             // This differs from fromBundle. A key that is present but holds null throws instead
             // of giving false. For example, a handle mapping "isShowRootStory" to null raises
             // IllegalArgumentException, while a handle without the key leaves the value false.
             if(savedStateHandle.contains("isShowRootStory")) {
                isShowRootStory = savedStateHandle["isShowRootStory"] ?:  throw
                        IllegalArgumentException("Argument \"isShowRootStory\" of type boolean " +
                        "does not support null values")
            }
            var  commentId : String? = null;
             if(savedStateHandle.contains("commentId")) {
                commentId  = savedStateHandle["commentId"]
            }
            var  isSingleStory: Boolean = false;
             // isSingleStory follows the same rule: a missing key gives false and a stored null
             // throws.
             if(savedStateHandle.contains("isSingleStory")) {
                isSingleStory = savedStateHandle["isSingleStory"] ?:  throw
                        IllegalArgumentException("Argument \"isSingleStory\" of type boolean does" +
                        " not support null values")
            }
            // analyticsContext is required here as it is in fromBundle: a missing key or a null
            // value both throw.
            var  analyticsContext : String? = null;
             if(savedStateHandle.contains("analyticsContext")) {
                analyticsContext  = savedStateHandle["analyticsContext"]
                if(analyticsContext == null) {
                     throw IllegalArgumentException("Argument \"analyticsContext\" is marked as " +
                             "non-null but was passed a null value")
                }
            } else {
                 throw IllegalArgumentException("Required argument \"analyticsContext\" is " +
                         "missing and does not have an android:defaultValue")
            }
             // The positional order matches fromBundle's call and the constructor's declaration
             // order.
             return   StoryViewerFragmentArgs(memberGroup, space, analyticsContext,
                    storyId, isShowRootStory, commentId, isSingleStory)
         }
    }
}
