/*
 * Maps a Reflection to card values, and most results fork on isMind, which is true for the
 * MIND_PRIMARY and MIND_SECONDARY subtypes. Mind reflections show their title with a narrator
 * subtitle. For other subtypes getTitle returns null and getSubtitle returns the title, so the
 * text moves to the subtitle slot. The two style functions swap HEADING3 to follow the title text
 * wherever it lands. The icon comes from the private getIconId, and the preview image comes from a
 * non-blank thumbnail.
 */
package com.briralin.app.feature.home.dailyworship.extensions

import android.content.Context
import com.briralin.app.R
import com.briralin.app.feature.home.dailyworship.cards.model.CardStateThemes
import com.briralin.app.feature.home.dailyworship.cards.model.ContentTextAppearance
import com.briralin.app.feature.home.dailyworship.cards.model.ContentTextStyle
import com.briralin.app.feature.home.dailyworship.cards.model.PreviewImageInfo
import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.dailyworship.ReflectionSubType

fun Reflection.getCardStateThemes(): CardStateThemes {
    val cardStateThemes = getDefaultCardStateThemes()
    // Resolved once and applied to all four states, so a reflection's icon never changes with the
    // active or complete state.
    val icon = getIconId()
    return CardStateThemes(
        activeIncompleteTheme = cardStateThemes.activeIncompleteTheme.copy(
            icon = icon
        ),
        activeCompleteTheme = cardStateThemes.activeCompleteTheme.copy(
            icon = icon
        ),
        inactiveIncompleteTheme = cardStateThemes.inactiveIncompleteTheme.copy(
            icon = icon
        ),
        inactiveCompleteTheme = cardStateThemes.inactiveCompleteTheme.copy(
            icon = icon
        )
    )
}

/**
 * Unlike getTitle, this always passes title. The subtitle is the narrator_format string for mind
 * reflections and null for every other subtype.
 */
fun Reflection.getHabitContent(context: Context): HabitContent =
    HabitContent(
        title = title,
        subtitle = if (isMind()) {
            context.getString(
                R.string.narrator_format,
                narrator
            )
        } else {
            null
        }
    )

/**
 * Always a single Start action of type REFLECTION_LISTEN, with no check on voice-over as passages
 * and prayers have.
 */
fun Reflection.getInteractions(context: Context): List<DailyWorshipItemInteraction> = listOf(
    DailyWorshipItemInteraction(
        dailyWorshipItemId = id,
        name = context.getString(R.string.start),
        type = DailyWorshipItemInteraction.Type.REFLECTION_LISTEN
    )
)

/**
 * A null or blank imageThumbnail gives null. Otherwise the URL is wrapped with imageUploadId
 * passed as the signature.
 */
fun Reflection.getPreviewImageInfo(): PreviewImageInfo? =
    imageThumbnail
        ?.takeIf {
            it.isNotBlank()
        }
        ?.let { url ->
            PreviewImageInfo(
                imageUrl = url,
                signature = imageUploadId
            )
        }

fun Reflection.getTitle(): String? =
    title.takeIf {
        // Null for non-mind subtypes. For those, getSubtitle returns this same title instead.
        isMind()
    }

fun Reflection.getCategoryName(): String =
    title

/**
 * For example, MIND_PRIMARY gives narrator_format filled with narrator, while DAILY_WALK_WITH_GOD
 * gives the plain title.
 */
fun Reflection.getSubtitle(context: Context): String =
    if (isMind()) {
        context.getString(
            R.string.narrator_format,
            narrator
        )
    } else {
        title
    }

fun Reflection.getContentTitleStyle(): ContentTextStyle =
    ContentTextStyle(
        textAppearance = if (isMind()) {
            ContentTextAppearance.HEADING3
        } else {
            ContentTextAppearance.BODY3
        }
    )

fun Reflection.getContentSubtitleStyle(): ContentTextStyle =
    ContentTextStyle(
        textAppearance = if (isMind()) {
            ContentTextAppearance.BODY4
        } else {
            ContentTextAppearance.HEADING3
        }
    )

fun Reflection.getDuration(): Long =
    duration

fun Reflection.isMind(): Boolean =
    subtype == ReflectionSubType.MIND_PRIMARY || subtype == ReflectionSubType.MIND_SECONDARY

fun Reflection.isDailyWalkWithGod(): Boolean =
    subtype == ReflectionSubType.DAILY_WALK_WITH_GOD

/**
 * Checked in order: daily walk first, then each mind subtype with its own icon, and any remaining
 * subtype falls back to the prayers icon.
 */
private fun Reflection.getIconId(): Int =
    when {
        isDailyWalkWithGod() -> R.drawable.bic_sun_outline
        isMind() -> when (subtype) {
            ReflectionSubType.MIND_PRIMARY -> R.drawable.bic_hot_drink_outline
            ReflectionSubType.MIND_SECONDARY -> R.drawable.bic_cloud_sun
            else -> R.drawable.bic_hot_drink_outline
        }
        else -> R.drawable.bic_prayers_outline
    }
