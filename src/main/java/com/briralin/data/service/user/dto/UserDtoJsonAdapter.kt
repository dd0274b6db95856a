/*
 * Converts UserDto to and from a JSON object with Moshi. Reading walks the object's names once and
 * maps each name to a slot through the options table. It fills local variables through the
 * matching child adapters and skips names it does not know. Required properties throw on a JSON
 * null while reading and on absence after the object closes. Two properties are tracked in a bit
 * mask, which decides whether UserDto is built by a direct call or through a reflectively found
 * defaults constructor cached in constructorRef. Writing emits every property under the same JSON
 * names in a fixed order.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * Each instance gets one child adapter per distinct property type and nullability from the given
 * Moshi at construction, so every nested DTO type and OffsetDateTime must be resolvable by that
 * Moshi instance.
 */
class UserDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserDto>() {

    /**
     * selectName returns a name's position in this list, so the order must match the branch
     * numbers in fromJson exactly; inserting or moving a name shifts every later branch. Some JSON
     * names differ from the Kotlin properties: _id feeds userId, __v feeds v, profilePictureURL
     * feeds profilePictureUrl, profilePicture feeds profilePictureUploadId, and isInTrialPeriod
     * feeds isInSubscriptionFreeTrialPeriod.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "stats", "emailConfirmation", "status", "pushNotifications", "emailNotifications", "didSeeSurvey",
        "_id", "email", "nickname", "createdTs", "updatedTs", "__v", "profilePictureURL", "profilePicture",
        "role", "subscriptionVariation", "subscriptionType", "subscriptionExpirationDate", "inAppPurchaseOption",
        "referral", "phone", "gamification", "referredBy", "hasDoneDemoPrayer", "prayerMigrationStatus",
        "inviteLink", "accountSource", "sharingStats", "notificationSettings", "personaType", "previousRole",
        "isInTrialPeriod"
    )

    /**
     * The last argument of each lookup is only the field name handed to Moshi for that lookup; one
     * adapter per type is then shared by every property of that type, so these names need not
     * match the properties the adapter ends up serving.
     */
    private val userStatsDtoAdapter: JsonAdapter<UserStatsDto> =
        moshi.adapter(UserStatsDto::class.java, emptySet(), "stats")

    private val nullableEmailConfirmationDtoAdapter: JsonAdapter<EmailConfirmationDto?> =
        moshi.adapter(EmailConfirmationDto::class.java, emptySet(), "emailConfirmation")

    /**
     * Shared by the required String properties status, userId, email and nickname.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Reads a primitive boolean and is shared by pushNotifications, emailNotifications,
     * didSeeSurvey and hasDoneDemoPrayer.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "pushNotifications")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdTs")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "v")

    /**
     * Serves every optional String property, from profilePictureUrl through previousRole, where a
     * JSON null is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "profilePictureUrl")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "subscriptionExpirationDate")

    private val nullableReferralDtoAdapter: JsonAdapter<ReferralDto?> =
        moshi.adapter(ReferralDto::class.java, emptySet(), "referral")

    private val nullableGamificationModelDtoAdapter: JsonAdapter<GamificationModelDto?> =
        moshi.adapter(GamificationModelDto::class.java, emptySet(), "gamification")

    private val nullableShareSourceDtoAdapter: JsonAdapter<ShareSourceDto?> =
        moshi.adapter(ShareSourceDto::class.java, emptySet(), "accountSource")

    private val nullableSharingStatsDtoAdapter: JsonAdapter<SharingStatsDto?> =
        moshi.adapter(SharingStatsDto::class.java, emptySet(), "sharingStats")

    private val notificationSettingsDtoAdapter: JsonAdapter<NotificationSettingsDto> =
        moshi.adapter(NotificationSettingsDto::class.java, emptySet(), "notificationSettings")

    /**
     * javaObjectType requests the boxed Boolean so isInSubscriptionFreeTrialPeriod can hold null,
     * unlike the primitive booleanAdapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isInSubscriptionFreeTrialPeriod")

    /**
     * Holds the defaults constructor after the first read that needs it. Volatile makes a stored
     * value visible to other threads, and concurrent first lookups all find the same constructor,
     * so whichever write lands is reused.
     */
    @Volatile
    private var constructorRef: Constructor<UserDto>? = null

    /**
     * Every local starts as null so an absent name can be told apart from one that was read. A
     * name repeated in the input overwrites the earlier value, and unknown names are skipped
     * together with their values instead of failing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): UserDto {
        var stats: UserStatsDto? = null
        var emailConfirmation: EmailConfirmationDto? = null
        var status: String? = null
        var pushNotifications: Boolean? = null
        var emailNotifications: Boolean? = null
        var didSeeSurvey: Boolean? = null
        var userId: String? = null
        var email: String? = null
        var nickname: String? = null
        var createdTs: OffsetDateTime? = null
        var updatedTs: OffsetDateTime? = null
        var v: Int? = null
        var profilePictureUrl: String? = null
        var profilePictureUploadId: String? = null
        var role: String? = null
        var subscriptionVariation: String? = null
        var subscriptionType: String? = null
        var subscriptionExpirationDate: OffsetDateTime? = null
        var inAppPurchaseOption: String? = null
        var referral: ReferralDto? = null
        var phone: String? = null
        var gamification: GamificationModelDto? = null
        var referredBy: String? = null
        var hasDoneDemoPrayer: Boolean? = null
        var prayerMigrationStatus: String? = null
        var inviteLink: String? = null
        var accountSource: ShareSourceDto? = null
        var sharingStats: SharingStatsDto? = null
        var notificationSettings: NotificationSettingsDto? = null
        var personaType: String? = null
        var previousRole: String? = null
        var isInSubscriptionFreeTrialPeriod: Boolean? = null
        // Bit n stands for constructor parameter n. All 32 bits start set, and reading
        // subscriptionVariation (parameter 15) or subscriptionExpirationDate (parameter 17) clears
        // that bit to mark the value as taken from JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The result is the name's index in options, or -1 when the name is not in it.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects or arrays included, which
                    // keeps the reader aligned on the next name.
                    reader.skipValue()
                }
                0 -> {
                    stats = userStatsDtoAdapter.fromJson(reader)
                    // A JSON null for a required property fails here, naming both the Kotlin
                    // property and the JSON key; a key that is absent is caught only after the
                    // loop.
                    if (stats == null) {
                        throw Util.unexpectedNull("stats", "stats", reader)
                    }
                }
                // Optional property: a JSON null is stored as null and nothing is checked.
                1 -> {
                    emailConfirmation = nullableEmailConfirmationDtoAdapter.fromJson(reader)
                }
                2 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                3 -> {
                    pushNotifications = booleanAdapter.fromJson(reader)
                    if (pushNotifications == null) {
                        throw Util.unexpectedNull(
                            "pushNotifications",
                            "pushNotifications",
                            reader
                        )
                    }
                }
                4 -> {
                    emailNotifications = booleanAdapter.fromJson(reader)
                    if (emailNotifications == null) {
                        throw Util.unexpectedNull(
                            "emailNotifications",
                            "emailNotifications",
                            reader
                        )
                    }
                }
                5 -> {
                    didSeeSurvey = booleanAdapter.fromJson(reader)
                    if (didSeeSurvey == null) {
                        throw Util.unexpectedNull("didSeeSurvey", "didSeeSurvey", reader)
                    }
                }
                6 -> {
                    userId = stringAdapter.fromJson(reader)
                    // The error names the Kotlin property userId and the JSON key _id, since the
                    // two differ.
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "_id", reader)
                    }
                }
                7 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                8 -> {
                    nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        throw Util.unexpectedNull("nickname", "nickname", reader)
                    }
                }
                9 -> {
                    createdTs = offsetDateTimeAdapter.fromJson(reader)
                    if (createdTs == null) {
                        throw Util.unexpectedNull("createdTs", "createdTs", reader)
                    }
                }
                10 -> {
                    updatedTs = offsetDateTimeAdapter.fromJson(reader)
                    if (updatedTs == null) {
                        throw Util.unexpectedNull("updatedTs", "updatedTs", reader)
                    }
                }
                11 -> {
                    v = intAdapter.fromJson(reader)
                    // __v is read as a primitive Int, and the error names property v together with
                    // key __v.
                    if (v == null) {
                        throw Util.unexpectedNull("v", "__v", reader)
                    }
                }
                12 -> {
                    profilePictureUrl = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    profilePictureUploadId = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    role = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    subscriptionVariation = nullableStringAdapter.fromJson(reader)
                    // 0xFFFF7FFF has only bit 15 clear. The bit is cleared even when the value
                    // read is null, so an explicit null counts as present and is passed instead of
                    // the default.
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    subscriptionType = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    subscriptionExpirationDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    // 0xFFFDFFFF clears only bit 17; an explicit null again counts as present.
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    inAppPurchaseOption = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    referral = nullableReferralDtoAdapter.fromJson(reader)
                }
                20 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                }
                21 -> {
                    gamification = nullableGamificationModelDtoAdapter.fromJson(reader)
                }
                22 -> {
                    referredBy = nullableStringAdapter.fromJson(reader)
                }
                23 -> {
                    hasDoneDemoPrayer = booleanAdapter.fromJson(reader)
                    // hasDoneDemoPrayer is a required property placed among optional ones, so it
                    // gets the same null check as the other required booleans.
                    if (hasDoneDemoPrayer == null) {
                        throw Util.unexpectedNull(
                            "hasDoneDemoPrayer",
                            "hasDoneDemoPrayer",
                            reader
                        )
                    }
                }
                24 -> {
                    prayerMigrationStatus = nullableStringAdapter.fromJson(reader)
                }
                25 -> {
                    inviteLink = nullableStringAdapter.fromJson(reader)
                }
                26 -> {
                    accountSource = nullableShareSourceDtoAdapter.fromJson(reader)
                }
                27 -> {
                    sharingStats = nullableSharingStatsDtoAdapter.fromJson(reader)
                }
                28 -> {
                    notificationSettings = notificationSettingsDtoAdapter.fromJson(reader)
                    // notificationSettings is required, so unlike accountSource or sharingStats, a
                    // null result here aborts parsing.
                    if (notificationSettings == null) {
                        throw Util.unexpectedNull(
                            "notificationSettings",
                            "notificationSettings",
                            reader
                        )
                    }
                }
                29 -> {
                    personaType = nullableStringAdapter.fromJson(reader)
                }
                30 -> {
                    previousRole = nullableStringAdapter.fromJson(reader)
                }
                // Boxed Boolean, so a JSON null is kept, and no mask bit is cleared for this
                // property.
                31 -> {
                    isInSubscriptionFreeTrialPeriod = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        // endObject consumes the closing brace, so the reader sits past this object before any
        // missing-property error is thrown.
        reader.endObject()
        // 0xFFFD7FFF is -1 with bits 15 and 17 cleared. That value is reached only when both
        // mask-tracked properties appeared in the JSON, and then every argument is known and the
        // constructor is called directly. Example: with only subscriptionVariation present the
        // mask is 0xFFFF7FFF, the test fails, and the defaults constructor fills
        // subscriptionExpirationDate.
        if (mask0 == 0xFFFD7FFF.toInt()) {
            // Absent required properties are checked in this order, so the first missing one in
            // the list is the one named in the exception; the elvis checks also smart-cast the
            // locals to non-null for the call below.
            stats ?: throw Util.missingProperty("stats", "stats", reader)
            status ?: throw Util.missingProperty("status", "status", reader)
            pushNotifications ?:
                throw Util.missingProperty("pushNotifications", "pushNotifications", reader)
            emailNotifications ?:
                throw Util.missingProperty("emailNotifications", "emailNotifications", reader)
            didSeeSurvey ?: throw Util.missingProperty("didSeeSurvey", "didSeeSurvey", reader)
            userId ?: throw Util.missingProperty("userId", "_id", reader)
            email ?: throw Util.missingProperty("email", "email", reader)
            nickname ?: throw Util.missingProperty("nickname", "nickname", reader)
            createdTs ?: throw Util.missingProperty("createdTs", "createdTs", reader)
            updatedTs ?: throw Util.missingProperty("updatedTs", "updatedTs", reader)
            v ?: throw Util.missingProperty("v", "__v", reader)
            hasDoneDemoPrayer ?:
                throw Util.missingProperty("hasDoneDemoPrayer", "hasDoneDemoPrayer", reader)
            notificationSettings ?:
                throw Util.missingProperty(
                    "notificationSettings",
                    "notificationSettings",
                    reader
                )
            // Arguments must follow UserDto's constructor parameter order, which is also the bit
            // order of mask0.
            return UserDto(
                stats,
                emailConfirmation,
                status,
                pushNotifications,
                emailNotifications,
                didSeeSurvey,
                userId,
                email,
                nickname,
                createdTs,
                updatedTs,
                v,
                profilePictureUrl,
                profilePictureUploadId,
                role,
                subscriptionVariation,
                subscriptionType,
                subscriptionExpirationDate,
                inAppPurchaseOption,
                referral,
                phone,
                gamification,
                referredBy,
                hasDoneDemoPrayer,
                prayerMigrationStatus,
                inviteLink,
                accountSource,
                sharingStats,
                notificationSettings,
                personaType,
                previousRole,
                isInSubscriptionFreeTrialPeriod
            )
        } else {
            @Suppress("DEPRECATION")
            var localConstructor = constructorRef
            // The reflective lookup runs only while nothing is cached; later calls on this adapter
            // reuse the stored Constructor.
            if (localConstructor == null) {
                // The types must match UserDto's constructor parameters in order. Non-null Boolean
                // and Int use primitive types and the last, nullable Boolean uses the boxed type.
                // Then come the Int mask and the marker type Kotlin appends to constructors
                // generated for default arguments. Any mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                localConstructor = UserDto::class.java.getDeclaredConstructor(
                    UserStatsDto::class.java,
                    EmailConfirmationDto::class.java,
                    String::class.java,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    OffsetDateTime::class.java,
                    OffsetDateTime::class.java,
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    OffsetDateTime::class.java,
                    String::class.java,
                    ReferralDto::class.java,
                    String::class.java,
                    GamificationModelDto::class.java,
                    String::class.java,
                    java.lang.Boolean.TYPE,
                    String::class.java,
                    String::class.java,
                    ShareSourceDto::class.java,
                    SharingStatsDto::class.java,
                    NotificationSettingsDto::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            }
            // Required properties are checked here the same way as in the direct branch, mask0
            // fills the mask slot and null fills the marker slot. Under Kotlin's default-argument
            // rules, bits still set make the generated constructor use the declared default for
            // that parameter, so an absent subscriptionExpirationDate gets its default rather than
            // null.
            return localConstructor.newInstance(
                stats ?: throw Util.missingProperty("stats", "stats", reader),
                emailConfirmation,
                status ?: throw Util.missingProperty("status", "status", reader),
                pushNotifications ?:
                    throw Util.missingProperty("pushNotifications", "pushNotifications", reader),
                emailNotifications ?:
                    throw Util.missingProperty("emailNotifications", "emailNotifications", reader),
                didSeeSurvey ?: throw Util.missingProperty("didSeeSurvey", "didSeeSurvey", reader),
                userId ?: throw Util.missingProperty("userId", "_id", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
                createdTs ?: throw Util.missingProperty("createdTs", "createdTs", reader),
                updatedTs ?: throw Util.missingProperty("updatedTs", "updatedTs", reader),
                v ?: throw Util.missingProperty("v", "__v", reader),
                profilePictureUrl,
                profilePictureUploadId,
                role,
                subscriptionVariation,
                subscriptionType,
                subscriptionExpirationDate,
                inAppPurchaseOption,
                referral,
                phone,
                gamification,
                referredBy,
                hasDoneDemoPrayer ?:
                    throw Util.missingProperty("hasDoneDemoPrayer", "hasDoneDemoPrayer", reader),
                prayerMigrationStatus,
                inviteLink,
                accountSource,
                sharingStats,
                notificationSettings ?:
                    throw Util.missingProperty(
                        "notificationSettings",
                        "notificationSettings",
                        reader
                    ),
                personaType,
                previousRole,
                isInSubscriptionFreeTrialPeriod,
                mask0,
                null
            )
        }
    }

    /**
     * This adapter does not accept a null value, and the exception is thrown before anything is
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: UserDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call, in constructor order and under the same keys
        // options accepts. Null optional values are passed on to their nullable adapters, not
        // skipped here.
        writer.beginObject()
        writer.name("stats")
        userStatsDtoAdapter.toJson(writer, value_.stats)
        writer.name("emailConfirmation")
        nullableEmailConfirmationDtoAdapter.toJson(writer, value_.emailConfirmation)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("pushNotifications")
        booleanAdapter.toJson(writer, value_.pushNotifications)
        writer.name("emailNotifications")
        booleanAdapter.toJson(writer, value_.emailNotifications)
        writer.name("didSeeSurvey")
        booleanAdapter.toJson(writer, value_.didSeeSurvey)
        writer.name("_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("createdTs")
        offsetDateTimeAdapter.toJson(writer, value_.createdTs)
        writer.name("updatedTs")
        offsetDateTimeAdapter.toJson(writer, value_.updatedTs)
        writer.name("__v")
        intAdapter.toJson(writer, value_.v)
        // Written back under the JSON spellings profilePictureURL and profilePicture, not the
        // Kotlin property names.
        writer.name("profilePictureURL")
        nullableStringAdapter.toJson(writer, value_.profilePictureUrl)
        writer.name("profilePicture")
        nullableStringAdapter.toJson(writer, value_.profilePictureUploadId)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value_.role)
        writer.name("subscriptionVariation")
        nullableStringAdapter.toJson(writer, value_.subscriptionVariation)
        writer.name("subscriptionType")
        nullableStringAdapter.toJson(writer, value_.subscriptionType)
        writer.name("subscriptionExpirationDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.subscriptionExpirationDate)
        writer.name("inAppPurchaseOption")
        nullableStringAdapter.toJson(writer, value_.inAppPurchaseOption)
        writer.name("referral")
        nullableReferralDtoAdapter.toJson(writer, value_.referral)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("gamification")
        nullableGamificationModelDtoAdapter.toJson(writer, value_.gamification)
        writer.name("referredBy")
        nullableStringAdapter.toJson(writer, value_.referredBy)
        writer.name("hasDoneDemoPrayer")
        booleanAdapter.toJson(writer, value_.hasDoneDemoPrayer)
        writer.name("prayerMigrationStatus")
        nullableStringAdapter.toJson(writer, value_.prayerMigrationStatus)
        writer.name("inviteLink")
        nullableStringAdapter.toJson(writer, value_.inviteLink)
        writer.name("accountSource")
        nullableShareSourceDtoAdapter.toJson(writer, value_.accountSource)
        writer.name("sharingStats")
        nullableSharingStatsDtoAdapter.toJson(writer, value_.sharingStats)
        writer.name("notificationSettings")
        notificationSettingsDtoAdapter.toJson(writer, value_.notificationSettings)
        writer.name("personaType")
        nullableStringAdapter.toJson(writer, value_.personaType)
        writer.name("previousRole")
        nullableStringAdapter.toJson(writer, value_.previousRole)
        // Written as isInTrialPeriod, the key fromJson reads into isInSubscriptionFreeTrialPeriod.
        writer.name("isInTrialPeriod")
        nullableBooleanAdapter.toJson(writer, value_.isInSubscriptionFreeTrialPeriod)
        writer.endObject()
    }

    /**
     * 29 is the exact length of GeneratedJsonAdapter(UserDto): 21 characters for the prefix with
     * its opening parenthesis, 7 for UserDto and 1 for the closing parenthesis, so the builder
     * never grows.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("UserDto").append(')')
    }
}
