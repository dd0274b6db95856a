/*
 * Carries the six optional navigation arguments of the see-all-courses screen and converts them to
 * and from a Bundle and a SavedStateHandle. toBundle and fromBundle form one round trip, and
 * toSavedStateHandle and fromSavedStateHandle form another. Both sides of each pair use the same
 * string keys, so renaming a key in one method but not the other silently turns that argument into
 * its default. Absent keys fall back to null for the strings and false for the flags, which
 * matches the constructor defaults. An empty Bundle or handle therefore yields an instance equal
 * to SeeAllCoursesFragmentArgs().
 */
package com.briralin.app.feature.listen.seeall.course

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SeeAllCoursesFragmentArgs(
    val categoryId: String? = null,
    val courseId: String? = null,
    val episodeId: String? = null,
    val isSharedItem: Boolean = false,
    val isFromTodayTab: Boolean = false,
    val launchContextId: String? = null,
) : NavArgs {
    /**
     * Writes every field, including null strings, so all six keys are present afterwards;
     * fromBundle then reads a stored null back as null, which is the same result as an absent key.
     */
    fun toBundle(): Bundle = Bundle().apply {
        this.putString("categoryId", this@SeeAllCoursesFragmentArgs.categoryId)
        this.putString("courseId", this@SeeAllCoursesFragmentArgs.courseId)
        this.putString("episodeId", this@SeeAllCoursesFragmentArgs.episodeId)
        this.putBoolean("isSharedItem", this@SeeAllCoursesFragmentArgs.isSharedItem)
        this.putBoolean("isFromTodayTab", this@SeeAllCoursesFragmentArgs.isFromTodayTab)
        this.putString("launchContextId", this@SeeAllCoursesFragmentArgs.launchContextId)
    }

    /**
     * Stores the same six keys as toBundle, with the flags boxed as Boolean values, so
     * fromSavedStateHandle finds them present and non-null.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        this["categoryId"] = this@SeeAllCoursesFragmentArgs.categoryId
        this["courseId"] = this@SeeAllCoursesFragmentArgs.courseId
        this["episodeId"] = this@SeeAllCoursesFragmentArgs.episodeId
        this["isSharedItem"] = this@SeeAllCoursesFragmentArgs.isSharedItem
        this["isFromTodayTab"] = this@SeeAllCoursesFragmentArgs.isFromTodayTab
        this["launchContextId"] = this@SeeAllCoursesFragmentArgs.launchContextId
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeeAllCoursesFragmentArgs {
            // Set before any read so the Bundle unpacks its contents with this class's loader.
            bundle.setClassLoader(SeeAllCoursesFragmentArgs::class.java.classLoader)
            val _categoryId : String?
            if (bundle.containsKey("categoryId")) {
                _categoryId = bundle.getString("categoryId")
            } else {
                _categoryId = null
            }
            val _courseId : String?
            if (bundle.containsKey("courseId")) {
                _courseId = bundle.getString("courseId")
            } else {
                _courseId = null
            }
            val _episodeId : String?
            if (bundle.containsKey("episodeId")) {
                _episodeId = bundle.getString("episodeId")
            } else {
                _episodeId = null
            }
            val _isSharedItem : Boolean
            // For a present key, getBoolean returns the stored value, or false when the stored
            // value is not a Boolean, so a malformed flag degrades to false instead of failing.
            if (bundle.containsKey("isSharedItem")) {
                _isSharedItem = bundle.getBoolean("isSharedItem")
            } else {
                _isSharedItem = false
            }
            val _isFromTodayTab : Boolean
            if (bundle.containsKey("isFromTodayTab")) {
                _isFromTodayTab = bundle.getBoolean("isFromTodayTab")
            } else {
                _isFromTodayTab = false
            }
            val _launchContextId : String?
            if (bundle.containsKey("launchContextId")) {
                _launchContextId = bundle.getString("launchContextId")
            } else {
                _launchContextId = null
            }
            return SeeAllCoursesFragmentArgs(_categoryId, _courseId, _episodeId, _isSharedItem, _isFromTodayTab, _launchContextId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SeeAllCoursesFragmentArgs {
            val _categoryId : String?
            if (savedStateHandle.contains("categoryId")) {
                _categoryId = savedStateHandle["categoryId"]
            } else {
                _categoryId = null
            }
            val _courseId : String?
            if (savedStateHandle.contains("courseId")) {
                _courseId = savedStateHandle["courseId"]
            } else {
                _courseId = null
            }
            val _episodeId : String?
            if (savedStateHandle.contains("episodeId")) {
                _episodeId = savedStateHandle["episodeId"]
            } else {
                _episodeId = null
            }
            // The flags are read as nullable because a handle can map a key to null; unlike the
            // string fields, that case throws an exception instead of defaulting to false.
            val _isSharedItem : Boolean?
            if (savedStateHandle.contains("isSharedItem")) {
                _isSharedItem = savedStateHandle["isSharedItem"]
                if (_isSharedItem == null) {
                    throw IllegalArgumentException("Argument \"isSharedItem\" of type boolean does not support null values")
                }
            } else {
                _isSharedItem = false
            }
            val _isFromTodayTab : Boolean?
            if (savedStateHandle.contains("isFromTodayTab")) {
                _isFromTodayTab = savedStateHandle["isFromTodayTab"]
                if (_isFromTodayTab == null) {
                    throw IllegalArgumentException("Argument \"isFromTodayTab\" of type boolean does not support null values")
                }
            } else {
                _isFromTodayTab = false
            }
            val _launchContextId : String?
            if (savedStateHandle.contains("launchContextId")) {
                _launchContextId = savedStateHandle["launchContextId"]
            } else {
                _launchContextId = null
            }
            // The values are passed positionally, so the order here and in fromBundle must follow
            // the declaration order of the data class properties.
            return SeeAllCoursesFragmentArgs(_categoryId, _courseId, _episodeId, _isSharedItem, _isFromTodayTab, _launchContextId)
        }
    }
}
