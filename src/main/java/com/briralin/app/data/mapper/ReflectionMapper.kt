/*
 * Maps a reflection, with its video, narrator and background-music flag, into a generic worship
 * item.
 */
package com.briralin.app.data.mapper

import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.data.model.worship.WorshipItemSubType
import com.briralin.app.data.model.worship.WorshipItemType
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.dailyworship.ReflectionSubType

fun Reflection.toWorshipItem(isContinued: Boolean) =
    WorshipItem(
        id = id,
        type = WorshipItemType.REFLECTION,
        title = title,
        description = description,
        isContinued = isContinued,
        author = narrator,
        audio = audio,
        video = video,
        hasBackgroundMusic = hasBackgroundMusic,
        duration = duration,
        subType = when (subtype) {
            // Both mind subtypes collapse into the single MIND item subtype.
            ReflectionSubType.MIND_PRIMARY, ReflectionSubType.MIND_SECONDARY -> WorshipItemSubType.MIND
            // Daily walk maps across one to one, and any other subtype leaves the item without a
            // subtype.
            ReflectionSubType.DAILY_WALK_WITH_GOD -> WorshipItemSubType.DAILY_WALK_WITH_GOD
            else -> null
        }
    )
