/*
 * Builds Branch short links for every kind of shareable content and turns each finished link into
 * share text that observers receive through LiveData. createShareLink picks a per-kind builder,
 * which fills a fresh BranchShortLinkBuilder with the sharer's id and referral code, Open Graph
 * preview fields, a type value, localized deepview texts, a deepview template and an accountSource
 * tracking object. Branch then calls back asynchronously with a URL or an error. On a URL,
 * setShareInfo formats the message, picks plain text or a screenshot and posts a ShareInfo. On
 * failure a string resource id goes to error instead. The current user is read from userAccessor
 * each time a builder runs, and the three event holders are the only state kept between calls.
 */
package com.briralin.app.util.deeplinking

import android.content.Context

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData

import com.briralin.app.R
import com.briralin.app.data.model.share.AppInviteDeeplinkData
import com.briralin.app.data.model.share.BefriendDeeplinkData
import com.briralin.app.data.model.share.BibleDeeplinkData
import com.briralin.app.data.model.share.ChallengeDeeplinkData
import com.briralin.app.data.model.share.CourseDeeplinkData
import com.briralin.app.data.model.share.DailyQuoteDeeplinkData
import com.briralin.app.data.model.share.DailyWorshipDeeplinkData
import com.briralin.app.data.model.share.DeeplinkData
import com.briralin.app.data.model.share.DevotionalDeeplinkData
import com.briralin.app.data.model.share.EpisodeDeeplinkData
import com.briralin.app.data.model.share.EvangelismTreeDeeplinkData
import com.briralin.app.data.model.share.InviteViaLinkDeeplinkData
import com.briralin.app.data.model.share.JournalItemDeeplinkData
import com.briralin.app.data.model.share.PassageDeeplinkData
import com.briralin.app.data.model.share.PlaylistDeeplinkData
import com.briralin.app.data.model.share.PrayerDeeplinkData
import com.briralin.app.data.model.share.ShareInfo
import com.briralin.app.data.model.share.SongDeeplinkData
import com.briralin.app.data.model.share.StoryDeeplinkData
import com.briralin.core_ui.share.data.Screenshot
import com.briralin.core_ui.share.data.ShareType
import com.briralin.core_ui.share.data.SharingContentType
import com.briralin.core_ui.share.data.Text
import com.briralin.data.service.dailyworship.dto.DevotionalV3Dto
import com.briralin.domain.usecase.bible.GetBibleReferenceInfoForVerseId
import com.briralin.model.ShareAnalyticsData
import com.briralin.model.bible.BibleVerse
import com.briralin.model.dailyworship.DailyQuote
import com.briralin.model.dailyworship.SharedQuote
import com.briralin.model.fellowship.Fellowship
import com.briralin.model.listen.Track
import com.briralin.model.listen.course.Episode
import com.briralin.model.note.SharedBibleVerse
import com.briralin.model.note.SharedNoteContent
import com.briralin.model.note.SharedVerseNote
import com.briralin.util.SingleLiveEvent
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.isHighlight
import com.squareup.moshi.Moshi

import io.branch.referral.BranchError
import io.branch.referral.BranchShortLinkBuilder
import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity

import org.json.JSONObject

/**
 * Each call builds a new BranchShortLinkBuilder, and the user is looked up when that call runs. A
 * login or referral change is therefore reflected in the next link without recreating the
 * controller.
 */
class ShareLinkController(
    private val userAccessor: UserAccessor,
    private val moshi: Moshi,
    private val getBibleReferenceInfoForVerseId: GetBibleReferenceInfoForVerseId
) {
    /**
     * Picks the screenshot category for non-devotional shares. A non-null dailyQuote, or a
     * sharedQuote whose type is the string "sharedDailyQuote", gives QUOTE. Everything else gives
     * VERSE, including both arguments null. For example, a Bible verse share with no quote objects
     * gives VERSE, while a shared quote of type "sharedDailyQuote" gives QUOTE even when
     * dailyQuote is null. That string is the same type value the daily quote builder writes into
     * its links.
     */
    private fun getSharingContentType(dailyQuote: DailyQuote?, sharedQuote: SharedQuote?): SharingContentType {
        return when {
            dailyQuote != null || sharedQuote?.type == "sharedDailyQuote" -> {
                SharingContentType.QUOTE
            }
            else -> {
                SharingContentType.VERSE
            }
        }
    }

    /**
     * Overload used only by setShareInfo for devotional shares, where the quote arguments are not
     * consulted at all.
     */
    private fun getSharingContentType(): SharingContentType {
        return SharingContentType.DEVOTIONAL
    }

    /**
     * Builds the general app-invite link. contentId only reaches the tracking JSON, and the one
     * caller here passes null, so that key is dropped from the object. accountSource is added only
     * when sourceType is non-null, so an invite without a source carries no tracking object. The
     * title line depends on a user with a nickname; when either is missing the preview has only
     * the description.
     */
    private fun addAppInviteMetaData(
        sourceType: String?,
        contentTitle: String?,
        contentId: String?,
        activityContext: Context
    ): BranchShortLinkBuilder {
        val linkBuilder = BranchShortLinkBuilder(activityContext)
        // userID is written only when a user with a non-null id is present. The remaining
        // parameters are added either way.
        userAccessor.user?.userId?.let { userId ->
            linkBuilder.addParameters("userID", userId)
        }
        addSharerReferralCode(linkBuilder)
        userAccessor.user?.nickname?.let { nickname ->
            linkBuilder.addParameters(
                "\$og_title",
                getUserNameShareText(nickname, R.string.deepview_localized_text_invite_app_title, activityContext)
            )
        }
        linkBuilder.addParameters(
            "\$og_description",
            activityContext.getString(R.string.deepview_localized_text_invite_app_description)
        )
        // The value "invite" separates plain invites from the content type values that the other
        // builders set.
        linkBuilder.addParameters("type", "invite")
        // A null key with resource id 0 yields only the joinApp and hasApp texts. The install
        // entry is skipped, so id 0 is never resolved.
        linkBuilder.addParameters("deepviewLocalizedTexts", getDeepViewLocalizedApp(activityContext, null, 0))
        // The same Branch deepview template name is set for both platforms, so iOS and Android
        // receivers get the same preview page.
        linkBuilder.addParameters("\$ios_deepview", "new_deepview_design")
        linkBuilder.addParameters("\$android_deepview", "new_deepview_design")
        sourceType?.let {
            linkBuilder.addParameters("accountSource", getSharingTrackingSource(contentId, contentTitle, it))
        }
        return linkBuilder
    }

    /**
     * Called by every builder in this class, directly or through addVerseContentMetaData. It adds
     * the sharer's referral code under "code" only when the user, their referral and its code are
     * all non-null; otherwise it adds nothing.
     */
    private fun addSharerReferralCode(linkBuilder: BranchShortLinkBuilder) {
        userAccessor.user?.referral?.code?.let { referralCode ->
            linkBuilder.addParameters("code", referralCode)
        }
    }

    /**
     * Adds the verse-share fields used by Bible and passage links, onto a builder that already
     * holds book and chapter. A share counts as note content only when hasNote is true and
     * verseNote is non-null. Then it gets type "sharedNote", a user-prefixed note line, the
     * serialized verseNote and tracking linkType "noteWithVerse". Otherwise it is "sharedVerse"
     * with linkType "verse". Example: hasNote true with verseNote null gives a plain verse share.
     */
    private fun addVerseContentMetaData(
        linkBuilder: BranchShortLinkBuilder,
        verse: BibleVerse?,
        hasNote: Boolean,
        verseNote: SharedVerseNote?,
        context: Context
    ) {
        val isNoteContent = hasNote && verseNote != null

        addSharerReferralCode(linkBuilder)
        // userID, username, the note fields and the type value are all written inside this block,
        // so they appear only when a user is present.
        userAccessor.user?.let { user ->
            linkBuilder.addParameters("userID", user.userId)
            linkBuilder.addParameters("username", user.nickname)
            if (isNoteContent) {
                linkBuilder.addParameters(
                    "note",
                    getUserNameShareText(user.nickname, R.string.deepview_localized_text_shared_note_with_content, context)
                )
                // Reached only when verseNote is non-null, so getVerseNote serializes an actual
                // note and its optional verse.
                linkBuilder.addParameters("verseNote", getVerseNote(verseNote))
                linkBuilder.addParameters("type", "sharedNote")
            } else {
                linkBuilder.addParameters("type", "sharedVerse")
            }
        }
        // Preview description, reference and content id all come from the verse, and each is
        // passed as null when the verse itself is null.
        linkBuilder.addParameters("\$og_description", verse?.text)
        linkBuilder.addParameters("reference", verse?.title)
        linkBuilder.addParameters("contentID", verse?.id)
        linkBuilder.addParameters(
            "deepviewLocalizedTexts",
            getDeepViewLocalizedApp(context, "installApp", R.string.deepview_localized_text_install_app_quote)
        )
        linkBuilder.addParameters("\$ios_deepview", "briralin_test_new_design_quote")
        linkBuilder.addParameters("\$android_deepview", "briralin_test_new_design_quote")
        // The tracking title is the verse title and the content id is the verse id. Both are
        // dropped from the JSON when null.
        linkBuilder.addParameters(
            "accountSource",
            getSharingTrackingSource(verse?.id, verse?.title, if (isNoteContent) "noteWithVerse" else "verse")
        )
    }

    /**
     * Adapts AppInviteDeeplinkData to the shared invite builder, taking its source type and
     * content title and supplying no content id.
     */
    private fun getAppInviteShortLinkBuilder(
        appInviteDeeplinkData: AppInviteDeeplinkData,
        activityContext: Context
    ): BranchShortLinkBuilder {
        return addAppInviteMetaData(
            appInviteDeeplinkData.sourceType,
            appInviteDeeplinkData.contentTitle,
            null,
            activityContext
        )
    }

    /**
     * Unlike the app invite, this link uses the type "befriendInvite" and always attaches
     * tracking, with linkType "slInvite" and the sharer's own user id as the content id. $og_title
     * and userID need a user. The description, localized texts and deepview fields are added
     * regardless.
     */
    private fun getBefriendInviteLinkBuilder(activityContext: Context): BranchShortLinkBuilder {
        val linkBuilder = BranchShortLinkBuilder(activityContext)
        addSharerReferralCode(linkBuilder)
        userAccessor.user?.let { user ->
            linkBuilder.addParameters(
                "\$og_title",
                getUserNameShareText(user.nickname, R.string.deepview_localized_text_invite_app_title, activityContext)
            )
            linkBuilder.addParameters("userID", user.userId)
        }
        linkBuilder.addParameters("type", "befriendInvite")
        linkBuilder.addParameters(
            "\$og_description",
            activityContext.getString(R.string.deepview_localized_text_invite_app_description)
        )
        linkBuilder.addParameters("deepviewLocalizedTexts", getDeepViewLocalizedApp(activityContext, null, 0))
        linkBuilder.addParameters("\$ios_deepview", "new_deepview_design")
        linkBuilder.addParameters("\$android_deepview", "new_deepview_design")
        linkBuilder.addParameters(
            "accountSource",
            getSharingTrackingSource(userAccessor.user?.userId, null, "slInvite")
        )
        return linkBuilder
    }

    /**
     * Bible-reader verse share. Book, chapter, verse text and number, and Bible version are
     * written first. addVerseContentMetaData then adds identity, type, preview and tracking to the
     * same builder. chapterTitle receives the same chapter id value as chapter. A null verse makes
     * the verse-derived fields null.
     */
    private fun getBibleContentMetaData(
        bibleDeepLink: BibleDeeplinkData,
        activityContext: Context
    ): BranchShortLinkBuilder {
        val linkBuilder = BranchShortLinkBuilder(activityContext).also {
            it.addParameters("book", bibleDeepLink.bookId)
            it.addParameters("chapter", bibleDeepLink.chapterId)
            it.addParameters("text", bibleDeepLink.verse?.text)
            it.addParameters("verseNumber", bibleDeepLink.verse?.number)
            it.addParameters("chapterTitle", bibleDeepLink.chapterId)
            it.addParameters("bibleVersion", bibleDeepLink.bibleVersion)
        }
        addVerseContentMetaData(
            linkBuilder,
            bibleDeepLink.verse,
            bibleDeepLink.hasNote,
            bibleDeepLink.verseNote,
            activityContext
        )
        return linkBuilder
    }

    /**
     * Course share with preview title, description and image taken from the course. The link
     * reuses the type value "sharePlaylist", so in the link parameters a course looks like a
     * playlist. Only the tracking linkType "course" tells them apart. It uses the listening
     * install text and the media deepview template.
     */
    private fun getCourseShortLinkBuilder(
        courseDeeplinkData: CourseDeeplinkData,
        activityContext: Context
    ): BranchShortLinkBuilder {
        val linkBuilder = BranchShortLinkBuilder(activityContext)
        userAccessor.user?.userId?.let { userId ->
            linkBuilder.addParameters("userID", userId)
        }
        addSharerReferralCode(linkBuilder)
        linkBuilder.addParameters("\$og_title", courseDeeplinkData.course.title)
        linkBuilder.addParameters("\$og_description", courseDeeplinkData.course.description)
        linkBuilder.addParameters("\$og_image_url", courseDeeplinkData.course.image)
        linkBuilder.addParameters("contentID", courseDeeplinkData.course.id)
        linkBuilder.addParameters("type", "sharePlaylist")
        linkBuilder.addParameters(
            "deepviewLocalizedTexts",
            getDeepViewLocalizedApp(
                activityContext,
                "installTheApp",
                R.string.deepview_localized_text_install_the_app_listen
            )
        )
        linkBuilder.addParameters("\$ios_deepview", "new_design_media")
        linkBuilder.addParameters("\$android_deepview", "new_design_media")
        linkBuilder.addParameters(
            "accountSource",
            getSharingTrackingSource(courseDeeplinkData.course.id, courseDeeplinkData.course.title, "course")
        )

        return linkBuilder
    }

    /**
     * Daily quote share with the same note rule as addVerseContentMetaData. With hasNote true and
     * a non-null verseNote, the link is "sharedNote" with the serialized note and tracking
     * linkType "noteWithQuote". Otherwise it is "sharedDailyQuote" with linkType "dailyQuote".
     * Content id, description and reference are added whether or not a user exists.
     */
    private fun getDailyQuoteShortLinkBuilder(
        dailyQuoteDeeplinkData: DailyQuoteDeeplinkData,
        activityContext: Context
    ): BranchShortLinkBuilder {
        val isNoteContent = dailyQuoteDeeplinkData.hasNote && dailyQuoteDeeplinkData.verseNote != null
        val linkBuilder = BranchShortLinkBuilder(activityContext)
        addSharerReferralCode(linkBuilder)
        userAccessor.user?.let { user ->
            linkBuilder.addParameters("userID", user.userId)
            linkBuilder.addParameters("username", user.nickname)
            if (isNoteContent) {
                linkBuilder.addParameters(
                    "note",
                    getUserNameShareText(
                        user.nickname,
                        R.string.deepview_localized_text_shared_note_with_content,
                        activityContext
                    )
                )
                linkBuilder.addParameters("verseNote", getVerseNote(dailyQuoteDeeplinkData.verseNote))
                linkBuilder.addParameters("type", "sharedNote")
            } else {
                linkBuilder.addParameters("type", "sharedDailyQuote")
            }
        }
        // The quote id serves both as contentID here and as the tracking content id below. The
        // quote description doubles as the tracking title.
        linkBuilder.addParameters("contentID", dailyQuoteDeeplinkData.quoteId)
        linkBuilder.addParameters("\$og_description", dailyQuoteDeeplinkData.quoteDescription)
        linkBuilder.addParameters("reference", dailyQuoteDeeplinkData.reference)
        linkBuilder.addParameters(
            "deepviewLocalizedTexts",
            getDeepViewLocalizedApp(activityContext, "installApp", R.string.deepview_localized_text_install_app_quote)
        )
        linkBuilder.addParameters("\$ios_deepview", "briralin_test_new_design_quote")
        linkBuilder.addParameters("\$android_deepview", "briralin_test_new_design_quote")
        linkBuilder.addParameters(
            "accountSource",
            getSharingTrackingSource(
                dailyQuoteDeeplinkData.quoteId,
                dailyQuoteDeeplinkData.quoteDescription,
                if (isNoteContent) "noteWithQuote" else "dailyQuote"
            )
        )
        return linkBuilder
    }

    /**
     * Daily worship share. The preview title and description are fixed localized strings, not
     * content fields. The tracking object uses the content id and title carried by the deeplink
     * data.
     */
    private fun getDailyWorshipLinkBuilder(
        dailyWorshipDeeplinkData: DailyWorshipDeeplinkData,
        activityContext: Context
    ): BranchShortLinkBuilder {
        val linkBuilder = BranchShortLinkBuilder(activityContext)
        userAccessor.user?.userId?.let { userId ->
            linkBuilder.addParameters("userID", userId)
        }
        addSharerReferralCode(linkBuilder)
        linkBuilder.addParameters("\$og_title", activityContext.getString(R.string.deepview_localized_text_og_title))
        linkBuilder.addParameters(
            "\$og_description",
            activityContext.getString(R.string.deepview_localized_text_og_description)
        )
        linkBuilder.addParameters("type", "sharedDailyWorship")
        // The date is sent in its toString() form, or as null when the deeplink carries no date.
        linkBuilder.addParameters("currentDailyWorshipDate", dailyWorshipDeeplinkData.currentDailyWorshipDate?.toString())

        // Built inline, with the same two keys getDeepViewLocalizedApp produces when given a null
        // install key.
        val deepviewLocalizedTexts = JSONObject().apply {
            put("joinApp", activityContext.getString(R.string.deepview_localized_text_join_app))
            put("hasApp", activityContext.getString(R.string.deepview_localized_text_has_app))
        }
        linkBuilder.addParameters("deepviewLocalizedTexts", deepviewLocalizedTexts)
        linkBuilder.addParameters("\$ios_deepview", "new_deepview_design")
        linkBuilder.addParameters("\$android_deepview", "new_deepview_design")
        linkBuilder.addParameters(
            "accountSource",
            getSharingTrackingSource(
                dailyWorshipDeeplinkData.contentId,
                dailyWorshipDeeplinkData.dailyWorshipTitle,
                "dailyWorship"
            )
        )
        return linkBuilder
    }
    /**
     * Builds the deepviewLocalizedTexts JSON. joinApp and hasApp are always present. When
     * installKey is non-null, one more entry is added under that key with the text of
     * installTheAppId. Example: key "installApp" with the quote install resource gives three
     * entries, while a null key gives two and never reads the resource id.
     */
    private fun getDeepViewLocalizedApp(
        context: Context,
        installKey: String?,
        @StringRes installTheAppId: Int
    ) = JSONObject().apply {
        installKey?.let {
            put(installKey, context.getString(installTheAppId))
        }
        put("joinApp", context.getString(R.string.deepview_localized_text_join_app))
        put("hasApp", context.getString(R.string.deepview_localized_text_has_app))
    }

    /**
     * Devotional share. The whole DevotionalV3Dto is serialized with Moshi into the "devotional"
     * parameter as a JSON string, next to flat fields such as title, date, author, time and
     * verses. The preview uses a fixed stock image resource plus the voice-over as $og_audio of
     * type audio/mpeg. contentID comes from the devotional object's id, while tracking uses
     * devotionalId from the deeplink data.
     */
    private fun getDevotionalContentMetaData(
        devotionalDeeplinkData: DevotionalDeeplinkData,
        activityContext: Context
    ): BranchShortLinkBuilder {
        val linkBuilder = BranchShortLinkBuilder(activityContext)
        userAccessor.user?.userId?.let { userId ->
            linkBuilder.addParameters("userID", userId)
        }
        addSharerReferralCode(linkBuilder)
        // Moshi builds the adapter from the DTO class on each call. The JSON text is stored as a
        // string parameter, not as a nested object.
        val devotionalJson = moshi.adapter(DevotionalV3Dto::class.java).toJson(
            devotionalDeeplinkData.devotional
        )
        linkBuilder.addParameters("devotional", devotionalJson)
        linkBuilder.addParameters("\$og_audio", devotionalDeeplinkData.voiceOver)
        linkBuilder.addParameters(
            "\$og_image_url",
            activityContext.getString(R.string.devotional_shared_stock_image)
        )
        linkBuilder.addParameters("\$og_audio_type", "audio/mpeg")
        linkBuilder.addParameters("\$og_description", devotionalDeeplinkData.content)
        linkBuilder.addParameters("\$og_title", devotionalDeeplinkData.title)

        // also only groups the remaining calls and returns the same builder, which is the one
        // returned below.
        linkBuilder.also {
            it.addParameters("title", devotionalDeeplinkData.title)
            it.addParameters("date", devotionalDeeplinkData.date)
            it.addParameters("author", devotionalDeeplinkData.author)
            it.addParameters("contentID", devotionalDeeplinkData.devotional.id)
            it.addParameters("content", devotionalDeeplinkData.content)
            it.addParameters("time", devotionalDeeplinkData.time)
            it.addParameters("verses", devotionalDeeplinkData.verses)
            it.addParameters("\$deep_link_action", "play_music")
            // The type "sharedDevotional" goes with the devotional-specific deepview template set
            // a few lines below.
            it.addParameters("type", "sharedDevotional")
            it.addParameters(
                "deepviewLocalizedTexts",
                getDeepViewLocalizedApp(activityContext, "installTheApp", R.string.deepview_localized_text_install_app_quote)
            )
            it.addParameters("\$ios_deepview", "deep_view_devotional")
            it.addParameters("\$android_deepview", "deep_view_devotional")
            it.addParameters(
                "accountSource",
                getSharingTrackingSource(devotionalDeeplinkData.devotionalId, devotionalDeeplinkData.title, "devotional")
            )
        }

        return linkBuilder
    }

    /**
     * Episode share. The full Episode is serialized with Moshi under "episode", and playlistID
     * carries the course id. It shares the type "shareSong" with song links, and only the tracking
     * linkType "episode" tells them apart. The artist doubles as the preview description.
     */
    private fun getEpisodeShortLinkBuilder(
        episodeDeeplinkData: EpisodeDeeplinkData,
        activityContext: Context
    ): BranchShortLinkBuilder {
        val linkBuilder = BranchShortLinkBuilder(activityContext)

        userAccessor.user?.userId?.let { userId ->
            linkBuilder.addParameters("userID", userId)
        }
        addSharerReferralCode(linkBuilder)
        linkBuilder.addParameters("episode", moshi.adapter(Episode::class.java).toJson(episodeDeeplinkData.episode))
        linkBuilder.addParameters("\$og_title", episodeDeeplinkData.episode.title)
        linkBuilder.addParameters("\$og_description", episodeDeeplinkData.episode.artist)
        linkBuilder.addParameters("\$og_image_url", episodeDeeplinkData.episode.image)
        linkBuilder.addParameters("contentID", episodeDeeplinkData.episode.id)
        linkBuilder.addParameters("playlistID", episodeDeeplinkData.courseId)
        linkBuilder.addParameters("type", "shareSong")
        linkBuilder.addParameters(
            "deepviewLocalizedTexts",
            getDeepViewLocalizedApp(activityContext, "installTheApp", R.string.deepview_localized_text_install_the_app_listen)
        )
        linkBuilder.addParameters("\$ios_deepview", "new_design_media")
        linkBuilder.addParameters("\$android_deepview", "new_design_media")
        linkBuilder.addParameters(
            "accountSource",
            getSharingTrackingSource(episodeDeeplinkData.episode.id, episodeDeeplinkData.episode.title, "episode")
        )

        return linkBuilder
    }

    /**
     * Produces the message that accompanies the URL in the share sheet, one branch per
     * DeeplinkData kind. This when is an expression with no else branch, as is the one in
     * createShareLink, so a new DeeplinkData kind has to be handled in both before the code
     * compiles. Plain prefixes are joined to the URL with a space, except the daily quote prefix.
     * Format resources take the URL, and sometimes the artist, as format arguments.
     */
    private fun getFormattedSharedContent(url: String, deeplinkData: DeeplinkData, activityContext: Context): String {
        return when (deeplinkData) {
            is AppInviteDeeplinkData -> "${activityContext.getString(R.string.share_app_prefix)} $url"
            is DailyQuoteDeeplinkData -> {
                // A daily quote whose id resolves through getBibleReferenceInfoForVerseId is
                // treated like a verse share and gets the verse prefix plus a space. Otherwise,
                // including a null id, the daily quote prefix is joined to the URL with no space.
                // The inner return hands this value back directly.
                return if (deeplinkData.quoteId != null && getBibleReferenceInfoForVerseId(deeplinkData.quoteId) != null) {
                    "${activityContext.getString(R.string.share_verse_prefix)} $url"
                } else {
                    "${activityContext.getString(R.string.share_daily_quote_prefix)}$url"
                }
            }
            is JournalItemDeeplinkData -> {
                // Journal notes of type "quote" use the daily quote prefix. Type "verse" uses the
                // highlight format when isHighlight() holds and the plain note format otherwise.
                // Any other type falls back to the note format.
                val formatId = when (deeplinkData.note.type) {
                    "quote" -> R.string.share_daily_quote_prefix
                    "verse" -> {
                        if (deeplinkData.note.isHighlight()) {
                            R.string.share_note_highlight_format
                        } else {
                            R.string.share_note_format
                        }
                    }
                    else -> {
                        R.string.share_note_format
                    }
                }
                // The quote prefix is concatenated with no separator, while both note formats take
                // the URL as a format argument. A resource therefore cannot move between these two
                // kinds without changing this check.
                if (deeplinkData.note.type == "quote") {
                    "${activityContext.getString(formatId)}$url"
                } else {
                    activityContext.getString(formatId, url)
                }
            }
            is PlaylistDeeplinkData -> "${activityContext.getString(R.string.share_playlist_format)} $url"
            is SongDeeplinkData -> activityContext.getString(R.string.share_song_format, deeplinkData.track.artist, url)
            is StoryDeeplinkData -> "${activityContext.getString(R.string.share_app_prefix)} $url"
            is CourseDeeplinkData -> "${activityContext.getString(R.string.share_course_format)} $url"
            is EpisodeDeeplinkData -> activityContext.getString(
                R.string.share_episode_format,
                deeplinkData.episode.artist,
                url
            )
            is DailyWorshipDeeplinkData -> "${activityContext.getString(R.string.share_app_prefix)} $url"
            is BibleDeeplinkData -> "${activityContext.getString(R.string.share_verse_prefix)} $url"
            is PassageDeeplinkData -> "${activityContext.getString(R.string.share_verse_prefix)} $url"
            is PrayerDeeplinkData -> activityContext.getString(R.string.format_befriend_and_prayer_invite, url)
            is InviteViaLinkDeeplinkData -> activityContext.getString(R.string.format_befriend_and_prayer_invite, url)
            is BefriendDeeplinkData -> activityContext.getString(R.string.format_befriend_invite, url)
            is DevotionalDeeplinkData -> "${activityContext.getString(R.string.share_app_prefix)} $url"
            is EvangelismTreeDeeplinkData -> activityContext.getString(R.string.evangelism_tree_share_text, url)
            // A challenge badge is shared with the app invite link.
            is ChallengeDeeplinkData -> "${activityContext.getString(R.string.share_app_prefix)} $url"
        }
    }

    /**
     * Journal note share. It is always type "sharedNote" with the serialized verseNote. The
     * preview title is the user-prefixed shared-note text and the description is the note's text.
     * Tracking gets no content id or title, so for a logged-in user it reduces to userId and
     * linkType "note".
     */
    private fun getJournalItemShortLinkBuilder(
        journalItemDeeplinkData: JournalItemDeeplinkData,
        activityContext: Context
    ): BranchShortLinkBuilder {
        val linkBuilder = BranchShortLinkBuilder(activityContext)
        addSharerReferralCode(linkBuilder)
        userAccessor.user?.let { user ->
            linkBuilder.addParameters("userID", user.userId)
            linkBuilder.addParameters("username", user.nickname)
            linkBuilder.addParameters(
                "\$og_title",
                getUserNameShareText(user.nickname, R.string.deepview_localized_text_shared_note, activityContext)
            )
        }
        linkBuilder.addParameters("\$og_description", journalItemDeeplinkData.note.text)
        linkBuilder.addParameters("type", "sharedNote")
        linkBuilder.addParameters("verseNote", getVerseNote(journalItemDeeplinkData.verseNote))
        linkBuilder.addParameters(
            "deepviewLocalizedTexts",
            getDeepViewLocalizedApp(activityContext, "installTheApp", R.string.deepview_localized_text_shared_note_install_app)
        )
        linkBuilder.addParameters("\$ios_deepview", "new_deepview_note")
        linkBuilder.addParameters("\$android_deepview", "new_deepview_note")
        linkBuilder.addParameters("accountSource", getSharingTrackingSource(null, null, "note"))
        return linkBuilder
    }

    /**
     * Passage share with the same shape as getBibleContentMetaData. Book, chapter and version come
     * from the passage object. The verse is non-null here, so its text and number are always read.
     * Identity, type, preview and tracking again come from addVerseContentMetaData.
     */
    private fun getPassageContentMetaData(
        passageDeeplinkData: PassageDeeplinkData,
        context: Context
    ): BranchShortLinkBuilder {
        val linkBuilder = BranchShortLinkBuilder(context).apply {
            addParameters("book", passageDeeplinkData.passage.book)
            addParameters("chapter", passageDeeplinkData.passage.chapter)
            addParameters("text", passageDeeplinkData.verse.text)
            addParameters("verseNumber", passageDeeplinkData.verse.number)
            addParameters("chapterTitle", passageDeeplinkData.passage.chapter)
            addParameters("bibleVersion", passageDeeplinkData.passage.bibleVersion)
        }
        addVerseContentMetaData(
            linkBuilder,
            passageDeeplinkData.verse,
            passageDeeplinkData.hasNote,
            passageDeeplinkData.verseNote,
            context
        )
        return linkBuilder
    }

    /**
     * Playlist share. Preview fields come from the playlist, the type is "sharePlaylist" and the
     * tracking linkType is "playlist". It uses the same listening install text and media template
     * as song, course, episode and story links.
     */
    private fun getPlaylistShortLinkBuilder(
        playlistDeeplinkData: PlaylistDeeplinkData,
        activityContext: Context
    ): BranchShortLinkBuilder {
        val linkBuilder = BranchShortLinkBuilder(activityContext)
        userAccessor.user?.userId?.let { userId ->
            linkBuilder.addParameters("userID", userId)
        }
        addSharerReferralCode(linkBuilder)
        linkBuilder.addParameters("\$og_title", playlistDeeplinkData.playlist.title)
        linkBuilder.addParameters("\$og_description", playlistDeeplinkData.playlist.description)
        linkBuilder.addParameters("\$og_image_url", playlistDeeplinkData.playlist.image)
        linkBuilder.addParameters("contentID", playlistDeeplinkData.playlist.id)
        linkBuilder.addParameters("type", "sharePlaylist")
        linkBuilder.addParameters(
            "deepviewLocalizedTexts",
            getDeepViewLocalizedApp(activityContext, "installTheApp", R.string.deepview_localized_text_install_the_app_listen)
        )
        linkBuilder.addParameters("\$ios_deepview", "new_design_media")
        linkBuilder.addParameters("\$android_deepview", "new_design_media")
        linkBuilder.addParameters(
            "accountSource",
            getSharingTrackingSource(playlistDeeplinkData.playlist.id, playlistDeeplinkData.playlist.title, "playlist")
        )
        return linkBuilder
    }

    /**
     * Generic prayer invite with type "inviteLink". The sharer's nickname and profile picture are
     * sent both as plain fields and as the preview title and image, only when a user exists. It
     * uses the prayer-specific texts under installTheApp, joinAppPrayerV2 and hasAppPrayerV2, and
     * sets the boolean parameter user to true. The tracking linkType is "prayerShareInviteLink".
     */
    private fun getPrayerGenericInviteLinkBuilder(
        deeplinkData: InviteViaLinkDeeplinkData,
        activityContext: Context
    ): BranchShortLinkBuilder {
        val linkBuilder = BranchShortLinkBuilder(activityContext)
        addSharerReferralCode(linkBuilder)
        userAccessor.user?.let { user ->
            linkBuilder.addParameters("userID", user.userId)
            linkBuilder.addParameters("nickname", user.nickname)
            linkBuilder.addParameters("profilePictureUrl", user.profilePictureUrl)
            linkBuilder.addParameters("\$og_image_url", user.profilePictureUrl)
            linkBuilder.addParameters("\$og_title", user.nickname)
        }
        linkBuilder.addParameters("type", "inviteLink")
        linkBuilder.addParameters("contentID", deeplinkData.prayerId)
        linkBuilder.addParameters(
            "\$og_description",
            activityContext.getString(R.string.deepview_localized_prayer_v2_description)
        )
        // Built by hand because its keys differ from the joinApp and hasApp pair that
        // getDeepViewLocalizedApp always writes.
        val deepviewLocalizedTexts = JSONObject().apply {
            put("installTheApp", activityContext.getString(R.string.deepview_localized_text_prayer_v2_label))
            put("joinAppPrayerV2", activityContext.getString(R.string.deepview_localized_text_join_app_prayer_v2))
            put("hasAppPrayerV2", activityContext.getString(R.string.deepview_localized_text_open_app_prayer_v2))
        }

        linkBuilder.addParameters("deepviewLocalizedTexts", deepviewLocalizedTexts)
        linkBuilder.addParameters("user", true)
        linkBuilder.addParameters("\$ios_deepview", "new_deepview_design")
        linkBuilder.addParameters("\$android_deepview", "new_deepview_design")
        linkBuilder.addParameters(
            "accountSource",
            getSharingTrackingSource(deeplinkData.prayerId, deeplinkData.prayerTitle, "prayerShareInviteLink")
        )
        return linkBuilder
    }

    /**
     * Invite tied to one prayer, with type "prayerV2Share" and the prayer id and title as
     * contentID and contentTitle. The prayer texts, user flag and deepview template match the
     * generic invite. It differs in tracking linkType "prayerShareSL" and in having no separate
     * nickname or profilePictureUrl fields.
     */
    private fun getPrayerInviteLinkBuilder(
        prayerDeeplinkData: PrayerDeeplinkData,
        activityContext: Context
    ): BranchShortLinkBuilder {
        val linkBuilder = BranchShortLinkBuilder(activityContext)
        addSharerReferralCode(linkBuilder)
        linkBuilder.addParameters("contentID", prayerDeeplinkData.prayerId)
        linkBuilder.addParameters("contentTitle", prayerDeeplinkData.prayerTitle)
        linkBuilder.addParameters("type", "prayerV2Share")
        userAccessor.user?.let { user ->
            linkBuilder.addParameters("\$og_title", user.nickname)
            linkBuilder.addParameters("userID", user.userId)
            linkBuilder.addParameters("\$og_image_url", user.profilePictureUrl)
        }
        linkBuilder.addParameters(
            "\$og_description",
            activityContext.getString(R.string.deepview_localized_prayer_v2_description)
        )
        val deepviewLocalizedTexts = JSONObject().apply {
            put("installTheApp", activityContext.getString(R.string.deepview_localized_text_prayer_v2_label))
            put("joinAppPrayerV2", activityContext.getString(R.string.deepview_localized_text_join_app_prayer_v2))
            put("hasAppPrayerV2", activityContext.getString(R.string.deepview_localized_text_open_app_prayer_v2))
        }
        linkBuilder.addParameters("deepviewLocalizedTexts", deepviewLocalizedTexts)
        linkBuilder.addParameters("user", true)
        linkBuilder.addParameters("\$ios_deepview", "new_deepview_design")
        linkBuilder.addParameters("\$android_deepview", "new_deepview_design")
        linkBuilder.addParameters(
            "accountSource",
            getSharingTrackingSource(prayerDeeplinkData.prayerId, prayerDeeplinkData.prayerTitle, "prayerShareSL")
        )
        return linkBuilder
    }

    /**
     * With no image URI the share is plain Text, and the content type is not carried. With an
     * image it becomes a Screenshot holding the message, the image URI and the content type.
     */
    private fun getShareType(
        imageUri: String?,
        formattedSharedMessage: String,
        sharingContentType: SharingContentType
    ): ShareType {
        return if (imageUri == null) {
            Text(formattedSharedMessage)
        } else {
            Screenshot(
                formattedSharedMessage,
                imageUri,
                sharingContentType
            )
        }
    }

    /**
     * Builds the accountSource tracking JSON with the current sharer's userId, contentId,
     * contentTitle and linkType. In org.json, putting a null value removes the key, so null inputs
     * simply leave keys out. Example: a logged-out journal share gives just {"linkType":"note"}.
     */
    private fun getSharingTrackingSource(
        contentId: String?,
        contentTitle: String?,
        linkType: String
    ): JSONObject {
        val source = JSONObject()
        source.put("userId", userAccessor.user?.userId)
        source.put("contentId", contentId)
        source.put("contentTitle", contentTitle)
        source.put("linkType", linkType)
        return source
    }

    /**
     * Song share. The full Track is serialized with Moshi under "track", and the track's playlist
     * id is sent as playlistID. The artist is the preview description, the type is "shareSong" and
     * the tracking linkType is "song".
     */
    private fun getSongShortLinkBuilder(
        songDeeplinkData: SongDeeplinkData,
        activityContext: Context
    ): BranchShortLinkBuilder {
        val linkBuilder = BranchShortLinkBuilder(activityContext)
        userAccessor.user?.userId?.let { userId ->
            linkBuilder.addParameters("userID", userId)
        }
        addSharerReferralCode(linkBuilder)
        linkBuilder.addParameters("track", moshi.adapter(Track::class.java).toJson(songDeeplinkData.track))
        linkBuilder.addParameters("\$og_title", songDeeplinkData.track.title)
        linkBuilder.addParameters("\$og_description", songDeeplinkData.track.artist)
        linkBuilder.addParameters("\$og_image_url", songDeeplinkData.track.image)
        linkBuilder.addParameters("contentID", songDeeplinkData.track.id)
        linkBuilder.addParameters("playlistID", songDeeplinkData.playlistId)
        linkBuilder.addParameters("type", "shareSong")
        linkBuilder.addParameters(
            "deepviewLocalizedTexts",
            getDeepViewLocalizedApp(activityContext, "installTheApp", R.string.deepview_localized_text_install_the_app_listen)
        )
        linkBuilder.addParameters("\$ios_deepview", "new_design_media")
        linkBuilder.addParameters("\$android_deepview", "new_design_media")
        linkBuilder.addParameters(
            "accountSource",
            getSharingTrackingSource(songDeeplinkData.track.id, songDeeplinkData.track.title, "song")
        )
        return linkBuilder
    }

    /**
     * Story share with type "sharedStory". Preview title, description and image come from the
     * story, and hasBackgroundMusic is passed as its own parameter. Tracking uses the story id and
     * title with linkType "story".
     */
    private fun getStoryShortLinkBuilder(
        storyDeeplinkData: StoryDeeplinkData,
        activityContext: Context
    ): BranchShortLinkBuilder {
        val linkBuilder = BranchShortLinkBuilder(activityContext)
        userAccessor.user?.userId?.let { userId ->
            linkBuilder.addParameters("userID", userId)
        }
        addSharerReferralCode(linkBuilder)
        linkBuilder.addParameters("\$og_title", storyDeeplinkData.storyTitle)
        linkBuilder.addParameters("\$og_description", storyDeeplinkData.storyDescription)
        linkBuilder.addParameters("\$og_image_url", storyDeeplinkData.storyImageUrl)
        linkBuilder.addParameters("contentID", storyDeeplinkData.storyId)
        linkBuilder.addParameters("type", "sharedStory")
        linkBuilder.addParameters("hasBackgroundMusic", storyDeeplinkData.hasBackgroundMusic)
        linkBuilder.addParameters(
            "deepviewLocalizedTexts",
            getDeepViewLocalizedApp(activityContext, "installTheApp", R.string.deepview_localized_text_install_the_app_listen)
        )
        linkBuilder.addParameters("\$ios_deepview", "new_design_media")
        linkBuilder.addParameters("\$android_deepview", "new_design_media")
        linkBuilder.addParameters(
            "accountSource",
            getSharingTrackingSource(storyDeeplinkData.storyId, storyDeeplinkData.storyTitle, "story")
        )
        return linkBuilder
    }

    /**
     * Puts the user name, then a space, before the localized phrase. For example, a nickname
     * followed by the invite title text becomes the invite preview title.
     */
    private fun getUserNameShareText(userName: String?, @StringRes stringResId: Int, context: Context): String {
        return "$userName ${context.getString(stringResId)}"
    }

    /**
     * Builds the nested verseNote JSON. Moshi writes the note to a string, which is parsed back
     * into a JSONObject so the link holds a nested object rather than a quoted string. bibleVerse
     * is added the same way only when the note has one; otherwise the result has just the note
     * key.
     */
    private fun getVerseNote(verseNote: SharedVerseNote?): JSONObject {
        val json = JSONObject()
        val noteJson = moshi.adapter(SharedNoteContent::class.java).toJson(verseNote?.note)
        json.put("note", JSONObject(noteJson))
        verseNote?.bibleVerse?.let {
            val bibleVerseJson = moshi.adapter(SharedBibleVerse::class.java).toJson(it)
            json.put("bibleVerse", JSONObject(bibleVerseJson))
        }
        return json
    }

    /**
     * Carries a string resource id for a failed link, chosen in createShareLink from the Branch
     * error code.
     */
    private val _error = SingleLiveEvent<Int>()
    /**
     * Each stream is exposed as read-only LiveData over a private holder, so only this class posts
     * values.
     */
    val error: LiveData<Int> get() = _error
    /**
     * Receives the finished ShareInfo for every successful share except SMS fellowship invites.
     */
    private val _shareInfo = SingleLiveEvent<ShareInfo>()
    val shareInfo: LiveData<ShareInfo> get() = _shareInfo
    /**
     * Receives the finished ShareInfo in place of shareInfo when isInviteViaSms is true.
     */
    private val _fellowshipShareInfo = SingleLiveEvent<ShareInfo>()
    val fellowshipShareInfo: LiveData<ShareInfo> get() = _fellowshipShareInfo

    // Branch error codes that are reported as a link/connectivity problem
    private fun isNetworkingError(branchError: BranchError) =
        setOf(-101, -111, -112, -113, -120).contains(branchError.errorCode)

    /**
     * Entry point. It maps the deeplink kind to its builder, asks Branch for a short URL, and
     * returns before the result arrives. Evangelism tree and challenge shares reuse the app invite
     * builder with a new AppInviteDeeplinkData(null). Befriend shares take nothing from the
     * deeplink data. Results come back only through the LiveData fields: shareInfo or
     * fellowshipShareInfo on success, error on failure.
     */
    fun createShareLink(
        deeplinkData: DeeplinkData,
        activityContext: Context,
        analyticsData: ShareAnalyticsData? = null,
        sourceType: String? = null,
        dailyQuote: DailyQuote? = null,
        sharedQuote: SharedQuote? = null,
        fellowship: Fellowship? = null,
        isInviteViaSms: Boolean = false,
        shareRequestId: String? = null
    ) {
        val shortLinkBuilder = when (deeplinkData) {
            is DailyQuoteDeeplinkData -> getDailyQuoteShortLinkBuilder(deeplinkData, activityContext)
            is JournalItemDeeplinkData -> getJournalItemShortLinkBuilder(deeplinkData, activityContext)
            is PlaylistDeeplinkData -> getPlaylistShortLinkBuilder(deeplinkData, activityContext)
            is SongDeeplinkData -> getSongShortLinkBuilder(deeplinkData, activityContext)
            is CourseDeeplinkData -> getCourseShortLinkBuilder(deeplinkData, activityContext)
            is EpisodeDeeplinkData -> getEpisodeShortLinkBuilder(deeplinkData, activityContext)
            is StoryDeeplinkData -> getStoryShortLinkBuilder(deeplinkData, activityContext)
            is DailyWorshipDeeplinkData -> getDailyWorshipLinkBuilder(deeplinkData, activityContext)
            is AppInviteDeeplinkData -> getAppInviteShortLinkBuilder(deeplinkData, activityContext)
            is BibleDeeplinkData -> getBibleContentMetaData(deeplinkData, activityContext)
            is PassageDeeplinkData -> getPassageContentMetaData(deeplinkData, activityContext)
            is DevotionalDeeplinkData -> getDevotionalContentMetaData(deeplinkData, activityContext)
            is PrayerDeeplinkData -> getPrayerInviteLinkBuilder(deeplinkData, activityContext)
            is BefriendDeeplinkData -> getBefriendInviteLinkBuilder(activityContext)
            is EvangelismTreeDeeplinkData -> getAppInviteShortLinkBuilder(AppInviteDeeplinkData(null), activityContext)
            is ChallengeDeeplinkData -> getAppInviteShortLinkBuilder(AppInviteDeeplinkData(null), activityContext)
            is InviteViaLinkDeeplinkData -> getPrayerGenericInviteLinkBuilder(deeplinkData, activityContext)
        }

        // The callback may get both a URL and an error. Any non-empty URL wins, and the error is
        // then only logged. A failure is reported only when the URL is null or empty and an error
        // exists. When both are missing, nothing is emitted.
        shortLinkBuilder.generateShortUrl { url, error ->
            url?.takeIf { it.isNotEmpty() }?.also {
                error?.let {
                    // This log is info level only, and the share goes ahead with the URL received.
                    Embrace.getInstance().logInfo("BranchError - short link failed, falling back to long URL: ${it.errorCode} - ${it.message}")
                }
                // Arguments are passed by position, so their order must match setShareInfo's
                // parameter list exactly.
                setShareInfo(it, deeplinkData, activityContext, analyticsData, sourceType, dailyQuote, sharedQuote, isInviteViaSms, fellowship, shareRequestId)
            } ?: error?.let {
                Embrace.getInstance().apply {
                    // The failure is recorded twice: as a warning-level exception and as an info
                    // log that carries the Branch code.
                    logException(Throwable(it.message), Severity.WARNING)
                    logInfo("BranchError - createShortLink error: ${it.errorCode} - ${it.message}")
                }
                // Codes in isNetworkingError's set map to the link error text. Any other code maps
                // to the generic error.
                val errorSource = if (isNetworkingError(it)) {
                    R.string.branch_link_error
                } else {
                    R.string.error_generic
                }
                _error.postValue(errorSource)
            }
        }
    }
    
    /**
     * Public so a caller that already has a URL, or an image to attach, can produce share info
     * without creating a link. It formats the message, then picks the content type: DEVOTIONAL for
     * devotionals, otherwise QUOTE or VERSE from the quote arguments. It wraps everything with
     * analytics, fellowship and request id into a ShareInfo and posts it to exactly one stream.
     */
    fun setShareInfo(
        url: String,
        deeplinkData: DeeplinkData,
        activityContext: Context,
        analyticsData: ShareAnalyticsData? = null,
        imageUri: String? = null,
        dailyQuote: DailyQuote? = null,
        sharedQuote: SharedQuote? = null,
        isInviteViaSms: Boolean = false,
        fellowship: Fellowship? = null,
        shareRequestId: String? = null
    ) {
        val formattedSharedContent = getFormattedSharedContent(url, deeplinkData, activityContext)
        // Devotionals skip the quote check entirely. Every other kind resolves to QUOTE or VERSE,
        // even content such as songs that is neither.
        val sharingContentTypeArg = if (deeplinkData !is DevotionalDeeplinkData) {
            getSharingContentType(dailyQuote, sharedQuote)
        } else {
            getSharingContentType()
        }
        val shareInfo = ShareInfo(
            getShareType(
                imageUri,
                formattedSharedContent,
                sharingContentTypeArg
            ),
            analyticsData,
            fellowship,
            shareRequestId
        )
        // SMS fellowship invites go to their own stream and return early, so shareInfo observers
        // never receive them.
        if (isInviteViaSms) {
            _fellowshipShareInfo.postValue(shareInfo)
            return
        }
        _shareInfo.postValue(shareInfo)
    }
}
