/*
 * Converts between JSON objects and User values through Moshi, looking up one delegate adapter per
 * field type at construction and reusing it for every key of that type. fromJson reads keys in any
 * order into local variables and clears a bit in one of two masks for each read key whose
 * constructor parameter has a default. After the object ends, it calls the User constructor
 * directly when every defaulted key was read, or else a cached reflective constructor that fills
 * in defaults from the mask bits. toJson writes every property back in one fixed order.
 */
package com.briralin.model.user

import com.briralin.model.referral.Referral
import com.briralin.model.subscription.SubscriptionPlatform
import com.briralin.model.subscription.SubscriptionVariation
import com.briralin.model.subscription.UserSubscriptionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * Every delegate adapter is resolved from the given Moshi once, when the adapter is built, so the
 * Moshi must already be able to supply an adapter for each field type.
 */
class UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<User>() {
  /**
   * selectName returns a key's position in this list, so each name's index has to match its branch
   * in fromJson. The index also matches the User constructor parameter that the mask bits refer
   * to, so reordering or inserting a name shifts every later branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId",
      "email", "nickname", "dailySessions", "longestStreak", "musicTime", "mindTime",
      "prayTime", "isEmailConfirmed", "pushNotificationsAllowed", "emailNotificationsAllowed",
      "didSeeSurvey", "status", "currentStreak", "profilePictureUrl", "profilePictureUploadId",
      "role", "subscriptionVariation", "subscriptionType", "subscriptionPlatform",
      "subscriptionExpirationDate", "isInSubscriptionFreeTrialPeriod", "inAppPurchaseOption",
      "createdAt", "referral", "phone", "hasUnclaimedReferralGift", "isActivated",
      "totalDailyWorships", "referredBy", "hasDoneDemoPrayer", "prayerMigrationStatus", "inviteLink", "accountSource",
    "sharingTotalInvites", "notificationSettings", "personaType", "previousRole", "candles",
    "candlesFromReferredAccounts")

  /**
   * Shared by every required string key; null is rejected at each call site, not by this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "dailySessions")

  /**
   * Uses the boxed Boolean type so that a JSON null can come through as Kotlin null. Both
   * isEmailConfirmed and isInSubscriptionFreeTrialPeriod read and write through it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEmailConfirmed")

  /**
   * Uses the primitive boolean type and serves every required flag, each of which also rejects
   * null at its call site.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "pushNotificationsAllowed")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "currentStreak")

  /**
   * Comes from the same String lookup as stringAdapter. The two differ only in whether the caller
   * lets a null result through.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "profilePictureUrl")

  private val userRoleAdapter: JsonAdapter<UserRole> = moshi.adapter(UserRole::class.java,
      emptySet(), "role")

  private val subscriptionVariationAdapter: JsonAdapter<SubscriptionVariation> =
      moshi.adapter(SubscriptionVariation::class.java, emptySet(), "subscriptionVariation")

  private val nullableUserSubscriptionTypeAdapter: JsonAdapter<UserSubscriptionType?> =
      moshi.adapter(UserSubscriptionType::class.java, emptySet(), "subscriptionType")

  private val nullableSubscriptionPlatformAdapter: JsonAdapter<SubscriptionPlatform?> =
      moshi.adapter(SubscriptionPlatform::class.java, emptySet(), "subscriptionPlatform")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "subscriptionExpirationDate")

  /**
   * Serves only createdAt, whose null is rejected at the call site. subscriptionExpirationDate
   * goes through the nullable twin.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

  private val nullableReferralAdapter: JsonAdapter<Referral?> =
      moshi.adapter(Referral::class.java, emptySet(), "referral")

  private val nullableShareSourceAdapter: JsonAdapter<ShareSource?> =
      moshi.adapter(ShareSource::class.java, emptySet(), "accountSource")

  private val notificationSettingsAdapter: JsonAdapter<NotificationSettings> =
    moshi.adapter(NotificationSettings::class.java, emptySet(), "notificationSettings")

  /**
   * Comes from the same UserRole lookup as userRoleAdapter, but previousRole may be null while
   * role may not.
   */
  private val nullableUserRoleAdapter: JsonAdapter<UserRole?> =
    moshi.adapter(UserRole::class.java, emptySet(), "previousRole")

  @Volatile
  private var constructorRef: Constructor<User>? = null

  /**
   * Fills one local per key, then chooses a constructor path from the masks. Required keys without
   * defaults that are absent fail through missingProperty only after the whole object has been
   * read.
   */
  override fun fromJson(reader: JsonReader): User {
    // Locals start as null so that an absent key can be told apart from a read one when the
    // constructor arguments are built.
    var userId: String? = null
    var email: String? = null
    var nickname: String? = null
    var dailySessions: Int? = null
    var longestStreak: Int? = null
    var musicTime: Int? = null
    var mindTime: Int? = null
    var prayTime: Int? = null
    var isEmailConfirmed: Boolean? = null
    var pushNotificationsAllowed: Boolean? = null
    var emailNotificationsAllowed: Boolean? = null
    var didSeeSurvey: Boolean? = null
    var status: String? = null
    var currentStreak: Int? = null
    var profilePictureUrl: String? = null
    var profilePictureUploadId: String? = null
    var role: UserRole? = null
    var subscriptionVariation: SubscriptionVariation? = null
    var subscriptionType: UserSubscriptionType? = null
    var subscriptionPlatform: SubscriptionPlatform? = null
    var subscriptionExpirationDate: OffsetDateTime? = null
    var isInSubscriptionFreeTrialPeriod: Boolean? = null
    var inAppPurchaseOption: String? = null
    var createdAt: OffsetDateTime? = null
    var referral: Referral? = null
    var phone: String? = null
    // The direct path never reads these starting values, because it runs only after these keys
    // have set them. On the reflective path, each mask bit that is still set makes the constructor
    // use its declared default in place of the passed value.
    var hasUnclaimedReferralGift: Boolean? = false
    var isActivated: Boolean? = false
    var totalDailyWorships: Int? = 0
    var referredBy: String? = null
    var hasDoneDemoPrayer: Boolean? = false
    var prayerMigrationStatus: String? = null
    var inviteLink: String? = null
    var accountSource: ShareSource? = null
    var sharingTotalInvites: Int? = 0
    var notificationSettings: NotificationSettings? = null
    var personaType: String? = null
    var previousRole: UserRole? = null
    var candles: Int? = 0
    var candlesFromReferredAccounts: Int? = 0
    // Bit i of mask0 stands for constructor parameter i, and bit i-32 of mask1 stands for
    // parameter i. A cleared bit means the key was read. Only parameters with defaults ever clear
    // a bit, so all other bits stay 1. For example, role is parameter 16, so reading it ANDs mask0
    // with 0xfffeffff.
    var mask0 = -1
    var mask1 = -1
    // Moshi throws here if the next token is not the start of an object, so a JSON null or an
    // array never reaches the loop.
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, and clearing the same
      // bit again changes nothing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so an unknown
          // key cannot misalign the reader.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails at once through unexpectedNull, which names the key and
          // the reader path. A key that is simply absent leaves the local null, and that case is
          // caught later.
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
        }
        1 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        2 -> {
          nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
              "nickname", reader)
        }
        3 -> {
          dailySessions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailySessions",
              "dailySessions", reader)
        }
        4 -> {
          longestStreak = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longestStreak",
              "longestStreak", reader)
        }
        5 -> {
          musicTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("musicTime",
              "musicTime", reader)
        }
        6 -> {
          mindTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mindTime",
              "mindTime", reader)
        }
        7 -> {
          prayTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prayTime",
              "prayTime", reader)
        }
        8 -> {
          // No mask bit and no null check, so a JSON null and an absent key both reach the
          // constructor as null.
          isEmailConfirmed = nullableBooleanAdapter.fromJson(reader)
        }
        9 -> {
          pushNotificationsAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushNotificationsAllowed", "pushNotificationsAllowed", reader)
        }
        10 -> {
          emailNotificationsAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailNotificationsAllowed", "emailNotificationsAllowed", reader)
        }
        11 -> {
          didSeeSurvey = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("didSeeSurvey", "didSeeSurvey", reader)
        }
        12 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        13 -> {
          currentStreak = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null. An explicit null therefore
          // overrides the default, while an absent key keeps it. Parameter 13 gives 0xffffdfff.
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          profilePictureUrl = nullableStringAdapter.fromJson(reader)
        }
        15 -> {
          profilePictureUploadId = nullableStringAdapter.fromJson(reader)
        }
        16 -> {
          // Null is rejected here. When the key is absent, bit 16 stays set and the reflective
          // path supplies role's default.
          role = userRoleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
              reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          subscriptionVariation = subscriptionVariationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionVariation", "subscriptionVariation", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          // Parameter 18 has no mask bit, so an absent subscriptionType is passed as null on
          // either path.
          subscriptionType = nullableUserSubscriptionTypeAdapter.fromJson(reader)
        }
        19 -> {
          subscriptionPlatform = nullableSubscriptionPlatformAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          subscriptionExpirationDate = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          isInSubscriptionFreeTrialPeriod = nullableBooleanAdapter.fromJson(reader)
        }
        22 -> {
          inAppPurchaseOption = nullableStringAdapter.fromJson(reader)
        }
        23 -> {
          // Parameter 23 clears bit 23: 1 shl 23 is 0x00800000, and inverting it gives 0xff7fffff.
          createdAt = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          referral = nullableReferralAdapter.fromJson(reader)
        }
        25 -> {
          phone = nullableStringAdapter.fromJson(reader)
        }
        26 -> {
          // Parameters 26, 27, 28 and 30 follow the same rule: non-null when present, default when
          // absent.
          hasUnclaimedReferralGift = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasUnclaimedReferralGift", "hasUnclaimedReferralGift", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          isActivated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActivated", "isActivated", reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          totalDailyWorships = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDailyWorships", "totalDailyWorships", reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          referredBy = nullableStringAdapter.fromJson(reader)
        }
        30 -> {
          hasDoneDemoPrayer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasDoneDemoPrayer", "hasDoneDemoPrayer", reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          // Parameter 31 is the sign bit of mask0. That is why the mask is 0x7fffffff and why the
          // full-read value 0x2364dfff has its top bit clear.
          prayerMigrationStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prayerMigrationStatus", "prayerMigrationStatus", reader)
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        32 -> {
          // Parameter 32 is the first one counted in mask1, so it clears bit 32 - 32 = 0.
          inviteLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviteLink", "inviteLink", reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          accountSource = nullableShareSourceAdapter.fromJson(reader)
        }
        34 -> {
          sharingTotalInvites = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharingTotalInvites", "sharingTotalInvites", reader)
           // Parameter 34 maps to bit 2 of mask1. accountSource, parameter 33, has no bit, so bit
           // 1 stays set.
           mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          notificationSettings = notificationSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationSettings", "notificationSettings", reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          personaType = nullableStringAdapter.fromJson(reader)
        }
        37 -> {
          previousRole = nullableUserRoleAdapter.fromJson(reader)
        }
        38 -> {
          candles = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("candles", "candles", reader)
          // candles is parameter 38, bit 6 of mask1.
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          candlesFromReferredAccounts = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("candlesFromReferredAccounts", "candlesFromReferredAccounts", reader)
          // Parameter 39 maps to bit 7 of mask1, so 1 shl 7 = 0x80 is cleared, giving 0xffffff7f.
          mask1 = mask1 and 0xffffff7f.toInt()
        }
      }
    }
    // Consumes the closing brace. Only after this are the masks complete and the missing-key
    // checks run.
    reader.endObject()
    // The direct constructor runs only when every masked field was read. For mask0 that means bits
    // 13, 16, 17, 19, 20, 23, 26, 27, 28, 30 and 31 are all cleared, which gives 0x2364dfff. For
    // mask1 it means bits 0, 2, 3, 6 and 7 are cleared, which gives 0xffffff32. If any one of those
    // keys is absent, the reflective path below is used instead.
    if (mask0 == 0x2364dfff && mask1 == 0xffffff32.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return User(
          userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
          dailySessions = dailySessions ?: throw Util.missingProperty("dailySessions",
              "dailySessions", reader),
          longestStreak = longestStreak ?: throw Util.missingProperty("longestStreak",
              "longestStreak", reader),
          musicTime = musicTime ?: throw Util.missingProperty("musicTime", "musicTime", reader),
          mindTime = mindTime ?: throw Util.missingProperty("mindTime", "mindTime", reader),
          prayTime = prayTime ?: throw Util.missingProperty("prayTime", "prayTime", reader),
          isEmailConfirmed = isEmailConfirmed,
          pushNotificationsAllowed = pushNotificationsAllowed ?: throw
          Util.missingProperty("pushNotificationsAllowed", "pushNotificationsAllowed", reader),
          emailNotificationsAllowed = emailNotificationsAllowed ?: throw
          Util.missingProperty("emailNotificationsAllowed", "emailNotificationsAllowed", reader),
          didSeeSurvey = didSeeSurvey ?: throw
          Util.missingProperty("didSeeSurvey", "didSeeSurvey", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          currentStreak = currentStreak,
          profilePictureUrl = profilePictureUrl,
          profilePictureUploadId = profilePictureUploadId,
          role = role as UserRole,
          subscriptionVariation = subscriptionVariation as SubscriptionVariation,
          subscriptionType = subscriptionType,
          subscriptionPlatform = subscriptionPlatform,
          subscriptionExpirationDate = subscriptionExpirationDate,
          isInSubscriptionFreeTrialPeriod = isInSubscriptionFreeTrialPeriod,
          inAppPurchaseOption = inAppPurchaseOption,
          createdAt = createdAt as OffsetDateTime,
          referral = referral,
          phone = phone,
          hasUnclaimedReferralGift = hasUnclaimedReferralGift as Boolean,
          isActivated = isActivated as Boolean,
          totalDailyWorships = totalDailyWorships as Int,
          referredBy = referredBy,
          hasDoneDemoPrayer = hasDoneDemoPrayer as Boolean,
          prayerMigrationStatus = prayerMigrationStatus as String,
          inviteLink = inviteLink as String,
          accountSource = accountSource,
          sharingTotalInvites = sharingTotalInvites as Int,
          notificationSettings = notificationSettings as NotificationSettings,
          personaType = personaType,
          previousRole = previousRole,
          candles = candles as Int,
          candlesFromReferredAccounts = candlesFromReferredAccounts as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      val localConstructor: Constructor<User> = this.constructorRef ?:
          User::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, UserRole::class.java,
          SubscriptionVariation::class.java, UserSubscriptionType::class.java,
          SubscriptionPlatform::class.java, OffsetDateTime::class.java,
          Boolean::class.javaObjectType, String::class.java, OffsetDateTime::class.java,
          com.briralin.model.referral.Referral::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, ShareSource::class.java,
          Int::class.javaPrimitiveType, NotificationSettings::class.java, String::class.java,
          UserRole::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the lookup so later calls that take the defaults path skip
        // getDeclaredConstructor.
        this.constructorRef = it
      }
      // Arguments follow the parameter types listed above, then the two masks, then null for the
      // marker parameter. Required keys without defaults still go through missingProperty. For an
      // empty object {} both masks stay -1, this path runs, and userId is the first argument to
      // throw. Exceptions from inside the constructor arrive wrapped by reflection.
      return localConstructor.newInstance(
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
          dailySessions ?: throw Util.missingProperty("dailySessions", "dailySessions", reader),
          longestStreak ?: throw Util.missingProperty("longestStreak", "longestStreak", reader),
          musicTime ?: throw Util.missingProperty("musicTime", "musicTime", reader),
          mindTime ?: throw Util.missingProperty("mindTime", "mindTime", reader),
          prayTime ?: throw Util.missingProperty("prayTime", "prayTime", reader),
          isEmailConfirmed,
          pushNotificationsAllowed ?: throw
          Util.missingProperty("pushNotificationsAllowed", "pushNotificationsAllowed", reader),
          emailNotificationsAllowed ?: throw
          Util.missingProperty("emailNotificationsAllowed", "emailNotificationsAllowed", reader),
          didSeeSurvey ?: throw Util.missingProperty("didSeeSurvey", "didSeeSurvey", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          currentStreak,
          profilePictureUrl,
          profilePictureUploadId,
          role,
          subscriptionVariation,
          subscriptionType,
          subscriptionPlatform,
          subscriptionExpirationDate,
          isInSubscriptionFreeTrialPeriod,
          inAppPurchaseOption,
          createdAt,
          referral,
          phone,
          hasUnclaimedReferralGift,
          isActivated,
          totalDailyWorships,
          referredBy,
          hasDoneDemoPrayer,
          prayerMigrationStatus,
          inviteLink,
          accountSource,
         sharingTotalInvites,
         notificationSettings,
         personaType,
         previousRole,
          candles,
          candlesFromReferredAccounts,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes all 40 keys in the same order as options, each through the same delegate adapter that
   * fromJson uses for it.
   */
  override fun toJson(writer: JsonWriter, value_: User?) {
    // This adapter does not accept a null User itself. Moshi's nullSafe wrapper writes a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("dailySessions")
    intAdapter.toJson(writer, value_.dailySessions)
    writer.name("longestStreak")
    intAdapter.toJson(writer, value_.longestStreak)
    writer.name("musicTime")
    intAdapter.toJson(writer, value_.musicTime)
    writer.name("mindTime")
    intAdapter.toJson(writer, value_.mindTime)
    writer.name("prayTime")
    intAdapter.toJson(writer, value_.prayTime)
    writer.name("isEmailConfirmed")
    // Nullable properties pass null to their delegate. Whether the key then appears with a null
    // value depends on the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.isEmailConfirmed)
    writer.name("pushNotificationsAllowed")
    booleanAdapter.toJson(writer, value_.pushNotificationsAllowed)
    writer.name("emailNotificationsAllowed")
    booleanAdapter.toJson(writer, value_.emailNotificationsAllowed)
    writer.name("didSeeSurvey")
    booleanAdapter.toJson(writer, value_.didSeeSurvey)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("currentStreak")
    nullableIntAdapter.toJson(writer, value_.currentStreak)
    writer.name("profilePictureUrl")
    nullableStringAdapter.toJson(writer, value_.profilePictureUrl)
    writer.name("profilePictureUploadId")
    nullableStringAdapter.toJson(writer, value_.profilePictureUploadId)
    writer.name("role")
    // role and subscriptionVariation use the non-null adapters because the User properties hold
    // values there that fromJson required.
    userRoleAdapter.toJson(writer, value_.role)
    writer.name("subscriptionVariation")
    subscriptionVariationAdapter.toJson(writer, value_.subscriptionVariation)
    writer.name("subscriptionType")
    nullableUserSubscriptionTypeAdapter.toJson(writer, value_.subscriptionType)
    writer.name("subscriptionPlatform")
    nullableSubscriptionPlatformAdapter.toJson(writer, value_.subscriptionPlatform)
    writer.name("subscriptionExpirationDate")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.subscriptionExpirationDate)
    writer.name("isInSubscriptionFreeTrialPeriod")
    nullableBooleanAdapter.toJson(writer, value_.isInSubscriptionFreeTrialPeriod)
    writer.name("inAppPurchaseOption")
    nullableStringAdapter.toJson(writer, value_.inAppPurchaseOption)
    writer.name("createdAt")
    offsetDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("referral")
    nullableReferralAdapter.toJson(writer, value_.referral)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("hasUnclaimedReferralGift")
    booleanAdapter.toJson(writer, value_.hasUnclaimedReferralGift)
    writer.name("isActivated")
    booleanAdapter.toJson(writer, value_.isActivated)
    writer.name("totalDailyWorships")
    intAdapter.toJson(writer, value_.totalDailyWorships)
    writer.name("referredBy")
    nullableStringAdapter.toJson(writer, value_.referredBy)
    writer.name("hasDoneDemoPrayer")
    booleanAdapter.toJson(writer, value_.hasDoneDemoPrayer)
    writer.name("prayerMigrationStatus")
    stringAdapter.toJson(writer, value_.prayerMigrationStatus)
    writer.name("inviteLink")
    stringAdapter.toJson(writer, value_.inviteLink)
    writer.name("accountSource")
    nullableShareSourceAdapter.toJson(writer, value_.accountSource)
    writer.name("sharingTotalInvites")
    intAdapter.toJson(writer, value_.sharingTotalInvites)
    writer.name("notificationSettings")
    // notificationSettings is written as a nested object by its own adapter, which fromJson reads
    // back through the same adapter.
    notificationSettingsAdapter.toJson(writer, value_.notificationSettings)
    writer.name("personaType")
    nullableStringAdapter.toJson(writer, value_.personaType)
    writer.name("previousRole")
    nullableUserRoleAdapter.toJson(writer, value_.previousRole)
    writer.name("candles")
    intAdapter.toJson(writer, value_.candles)
    writer.name("candlesFromReferredAccounts")
    intAdapter.toJson(writer, value_.candlesFromReferredAccounts)
    // Closes the object that beginObject opened. A value can only round-trip when these names keep
    // matching the entries in options.
    writer.endObject()
  }

  /**
   * The capacity 26 is the exact length of the result: a 20-character prefix, the two parentheses
   * and the four letters of User.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }
}
