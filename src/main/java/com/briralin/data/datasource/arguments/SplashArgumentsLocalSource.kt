/*
 * Stores and restores the arguments of splash-flow screens by turning each argument object into a
 * JSON string with Moshi and keeping it in a per-type table under a string id. Writing goes
 * through saveArguments, which calls saveTimestamp and then picks the private writer that matches
 * the value's type. Each writer encodes the object and inserts an entity holding the id, the JSON
 * and the current time. Each public reader looks up one table by id and decodes the stored JSON
 * back into its own type, returning null when no row exists. A value can be read back only after
 * it was saved under the same id and type, and only until deleteArguments empties the tables.
 */
package com.briralin.data.datasource.arguments

import com.briralin.data.db.fellowship.FellowshipConnectionRequestBottomSheetArgumentsDao
import com.briralin.data.db.fellowship.FellowshipConnectionRequestBottomSheetArgumentsEntity
import com.briralin.data.db.splash.BadgeDetailsArgumentsDao
import com.briralin.data.db.splash.BadgeDetailsArgumentsEntity
import com.briralin.data.db.splash.CalendarDialogArgumentsDao
import com.briralin.data.db.splash.CalendarDialogArgumentsEntity
import com.briralin.data.db.splash.ChallengeCompleteInfiniteLevelArgumentsDao
import com.briralin.data.db.splash.ChallengeCompleteInfiniteLevelArgumentsEntity
import com.briralin.data.db.splash.InfiniteLevelArgumentsDao
import com.briralin.data.db.splash.InfiniteLevelArgumentsEntity
import com.briralin.data.db.splash.LevelCompleteArgumentsDao
import com.briralin.data.db.splash.LevelCompleteArgumentsEntity
import com.briralin.data.db.splash.MyJourneyArgumentsDao
import com.briralin.data.db.splash.MyJourneyArgumentsEntity
import com.briralin.data.db.splash.NotificationPermissionOnboardingArgumentsDao
import com.briralin.data.db.splash.NotificationPermissionOnboardingArgumentsEntity
import com.briralin.data.db.splash.NotificationPermissionRationaleDialogArgumentsDao
import com.briralin.data.db.splash.NotificationPermissionRationaleDialogArgumentsEntity
import com.briralin.data.db.splash.PartnershipTryAgainArgumentsDao
import com.briralin.data.db.splash.PartnershipTryAgainArgumentsEntity
import com.briralin.data.db.splash.PaywallOfferArgumentsDao
import com.briralin.data.db.splash.PaywallOfferArgumentsEntity
import com.briralin.data.db.splash.ReferAFriendRewardArgumentsDao
import com.briralin.data.db.splash.ReferAFriendRewardArgumentsEntity
import com.briralin.data.db.splash.ShareChallengeBadgeArgumentsDao
import com.briralin.data.db.splash.ShareChallengeBadgeArgumentsEntity
import com.briralin.data.db.splash.TreeIntroOnboardingArgumentsDao
import com.briralin.data.db.splash.TreeIntroOnboardingArgumentsEntity
import com.briralin.data.db.splash.TreeWelcomeArgumentsDao
import com.briralin.data.db.splash.TreeWelcomeArgumentsEntity
import com.briralin.data.db.splash.UnlockContentDialogArgumentsDao
import com.briralin.data.db.splash.UnlockContentDialogArgumentsEntity
import com.briralin.data.db.splash.YourJourneyArgumentsDao
import com.briralin.data.db.splash.YourJourneyArgumentsEntity
import com.briralin.model.arguments.splash.BadgeDetailsArguments
import com.briralin.model.arguments.splash.CalendarDialogArguments
import com.briralin.model.arguments.splash.ChallengeCompleteInfiniteLevelArguments
import com.briralin.model.arguments.splash.FellowshipConnectionRequestBottomSheetArguments
import com.briralin.model.arguments.splash.InfiniteLevelArguments
import com.briralin.model.arguments.splash.LevelCompleteArguments
import com.briralin.model.arguments.splash.MyJourneyArguments
import com.briralin.model.arguments.splash.NotificationPermissionOnboardingArguments
import com.briralin.model.arguments.splash.NotificationPermissionRationaleDialogArguments
import com.briralin.model.arguments.splash.PartnershipTryAgainArguments
import com.briralin.model.arguments.splash.PaywallOfferArguments
import com.briralin.model.arguments.splash.ReferAFriendRewardArguments
import com.briralin.model.arguments.splash.ShareChallengeBadgeArguments
import com.briralin.model.arguments.splash.SplashArguments
import com.briralin.model.arguments.splash.TreeIntroOnboardingArguments
import com.briralin.model.arguments.splash.TreeWelcomeArguments
import com.briralin.model.arguments.splash.UnlockContentDialogArguments
import com.briralin.model.arguments.splash.YourJourneyArguments
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.squareup.moshi.Moshi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Persists splash-flow screen arguments as JSON strings, one DAO per argument type, keyed by a
 * caller-supplied id. Every SplashArguments type has its own table, saved through saveArguments
 * and read back by its own reader.
 */
class SplashArgumentsLocalSource(
    private val paywallOfferArgumentsDao: PaywallOfferArgumentsDao,
    private val partnershipTryAgainArgumentsDao: PartnershipTryAgainArgumentsDao,
    private val referAFriendRewardArgumentsDao: ReferAFriendRewardArgumentsDao,
    private val infiniteLevelArgumentsDao: InfiniteLevelArgumentsDao,
    private val challengeCompleteInfiniteLevelArgumentsDao: ChallengeCompleteInfiniteLevelArgumentsDao,
    private val unlockContentDialogArgumentsDao: UnlockContentDialogArgumentsDao,
    private val badgeDetailsArgumentsDao: BadgeDetailsArgumentsDao,
    private val shareChallengeBadgeArgumentsDao: ShareChallengeBadgeArgumentsDao,
    private val calendarDialogArgumentsDao: CalendarDialogArgumentsDao,
    private val notificationPermissionRationaleDialogArgumentsDao: NotificationPermissionRationaleDialogArgumentsDao,
    private val yourJourneyArgumentsDao: YourJourneyArgumentsDao,
    private val levelCompleteArgumentsDao: LevelCompleteArgumentsDao,
    private val myJourneyArgumentsDao: MyJourneyArgumentsDao,
    private val treeWelcomeArgumentsDao: TreeWelcomeArgumentsDao,
    private val treeIntroOnboardingArgumentsDao: TreeIntroOnboardingArgumentsDao,
    private val notificationPermissionOnboardingArgumentsDao: NotificationPermissionOnboardingArgumentsDao,
    private val fellowshipConnectionRequestBottomSheetArgumentsDao: FellowshipConnectionRequestBottomSheetArgumentsDao,
    private val moshi: Moshi,
    private val dateTimeService: DateTimeService,
    internalStorageManager: StorageManager
) : ArgumentsLocalSource(
    dateTimeService = dateTimeService,
    internalStorage = internalStorageManager
) {

    // This is not a suspend function and does not switch dispatcher, so each DAO delete runs on
    // the calling thread; call it only where blocking database work is allowed. It calls nothing
    // besides the seventeen DAO deletes, so whatever saveTimestamp records is left in place.
    fun deleteArguments() {
        // Clears every splash argument table, so all splash argument storage is wiped in one call.
        treeWelcomeArgumentsDao.deleteArguments()
        // A new argument type needs its DAO added to this list as well, because nothing else in
        // this class clears its table.
        paywallOfferArgumentsDao.deleteArguments()
        partnershipTryAgainArgumentsDao.deleteArguments()
        referAFriendRewardArgumentsDao.deleteArguments()
        unlockContentDialogArgumentsDao.deleteArguments()
        shareChallengeBadgeArgumentsDao.deleteArguments()
        calendarDialogArgumentsDao.deleteArguments()
        notificationPermissionRationaleDialogArgumentsDao.deleteArguments()
        badgeDetailsArgumentsDao.deleteArguments()
        yourJourneyArgumentsDao.deleteArguments()
        levelCompleteArgumentsDao.deleteArguments()
        infiniteLevelArgumentsDao.deleteArguments()
        challengeCompleteInfiniteLevelArgumentsDao.deleteArguments()
        myJourneyArgumentsDao.deleteArguments()
        treeIntroOnboardingArgumentsDao.deleteArguments()
        notificationPermissionOnboardingArgumentsDao.deleteArguments()
        // This DAO comes from the fellowship db package rather than the splash one, but it is
        // wiped with the same call so its rows do not outlive the rest.
        fellowshipConnectionRequestBottomSheetArgumentsDao.deleteArguments()
    }

    // Returns null in two cases: no row exists for the id, or the stored text is a JSON null,
    // which Moshi decodes to null. Malformed JSON or a shape mismatch is not caught here, so the
    // exception from fromJson reaches the caller.
    suspend fun getPaywallOfferArguments(id: String): PaywallOfferArguments? = withContext(Dispatchers.IO) {
        val argument = paywallOfferArgumentsDao.getArgument(id)
        // let skips decoding when the row is missing. The adapter is looked up by class, matching
        // the encoding that savePaywallOfferArguments performs for the same type.
        argument?.let { moshi.adapter(PaywallOfferArguments::class.java).fromJson(it.mappedArguments) }
    }

    // Example: after saveArguments("a", value) with a PartnershipTryAgainArguments value, this
    // call with "a" returns a new object decoded from the stored JSON, not the instance that was
    // saved.
    suspend fun getPartnershipTryAgainArguments(id: String): PartnershipTryAgainArguments? = withContext(Dispatchers.IO) {
        val argument = partnershipTryAgainArgumentsDao.getArgument(id)
        argument?.let {
            moshi.adapter(PartnershipTryAgainArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    // Each argument type has its own table, so an id saved as PaywallOfferArguments returns null
    // here. The same id can sit in several tables at once without one lookup seeing another
    // table's row.
    suspend fun getUnlockContentDialogArguments(id: String): UnlockContentDialogArguments? = withContext(Dispatchers.IO) {
        val argument = unlockContentDialogArgumentsDao.getArgument(id)
        argument?.let {
            moshi.adapter(UnlockContentDialogArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    // withContext suspends the caller until the DAO read and the decoding finish on the IO pool.
    // It then returns the lambda's value, which is either the let result or null.
    suspend fun getCalendarDialogArguments(id: String): CalendarDialogArguments? = withContext(Dispatchers.IO) {
        val argument = calendarDialogArgumentsDao.getArgument(id)
        argument?.let {
            moshi.adapter(CalendarDialogArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    // Only the mappedArguments column is used. The time the writer stored with the row plays no
    // part in what is returned.
    suspend fun getNotificationPermissionRationaleDialogArguments(id: String): NotificationPermissionRationaleDialogArguments? = withContext(Dispatchers.IO) {
        val argument = notificationPermissionRationaleDialogArgumentsDao.getArgument(id)
        argument?.let {
            moshi.adapter(NotificationPermissionRationaleDialogArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    // Example: saveArguments("w1", welcome) followed by getTreeWelcomeArguments("w1") decodes that
    // row. After deleteArguments, the same call returns null because this table has been emptied.
    suspend fun getTreeWelcomeArguments(id: String): TreeWelcomeArguments? = withContext(Dispatchers.IO) {
        val argument = treeWelcomeArgumentsDao.getArgument(id)
        argument?.let {
            moshi.adapter(TreeWelcomeArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    // No age check is made here, so an old row is returned just as a fresh one would be. In this
    // class, rows are removed only through deleteArguments.
    suspend fun getTreeIntroOnboardingArguments(id: String): TreeIntroOnboardingArguments? = withContext(Dispatchers.IO) {
        val argument = treeIntroOnboardingArgumentsDao.getArgument(id)
        argument?.let {
            moshi.adapter(TreeIntroOnboardingArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    // Reading neither calls saveTimestamp nor writes to the table. Repeated calls with the same id
    // therefore decode the same text until a new save or a delete changes the row.
    suspend fun getNotificationPermissionOnboardingArguments(id: String): NotificationPermissionOnboardingArguments? = withContext(Dispatchers.IO) {
        val argument = notificationPermissionOnboardingArgumentsDao.getArgument(id)
        argument?.let {
            moshi.adapter(NotificationPermissionOnboardingArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    // Reads from the fellowship-package DAO, but follows the same lookup-then-decode steps as the
    // splash-package readers.
    suspend fun getFellowshipConnectionRequestBottomSheetArguments(id: String): FellowshipConnectionRequestBottomSheetArguments? = withContext(Dispatchers.IO) {
        val argument = fellowshipConnectionRequestBottomSheetArgumentsDao.getArgument(id)
        argument?.let {
            moshi.adapter(FellowshipConnectionRequestBottomSheetArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    // The JSON is decoded with the class-based adapter for BadgeDetailsArguments as it is at read
    // time. Text saved before that model changed is decoded against the new shape, and the decode
    // can throw.
    suspend fun getBadgeDetailsArguments(id: String): BadgeDetailsArguments? = withContext(Dispatchers.IO) {
        val argument = badgeDetailsArgumentsDao.getArgument(id)
        argument?.let {
            moshi.adapter(BadgeDetailsArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    // A caller that gets null cannot tell whether the id was never saved, was cleared by
    // deleteArguments, or held a JSON null.
    suspend fun getChallengeCompleteInfiniteLevelArguments(id: String): ChallengeCompleteInfiniteLevelArguments? = withContext(Dispatchers.IO) {
        val argument = challengeCompleteInfiniteLevelArgumentsDao.getArgument(id)
        argument?.let {
            moshi.adapter(ChallengeCompleteInfiniteLevelArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    // This is a different table from the one read by getChallengeCompleteInfiniteLevelArguments,
    // so a save of that type is never returned by this reader.
    suspend fun getInfiniteLevelArguments(id: String): InfiniteLevelArguments? = withContext(Dispatchers.IO) {
        val argument = infiniteLevelArgumentsDao.getArgument(id)
        argument?.let {
            moshi.adapter(InfiniteLevelArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    // Can be awaited from a coroutine on the main thread, because the blocking read runs on
    // Dispatchers.IO.
    suspend fun getLevelCompleteArguments(id: String): LevelCompleteArguments? = withContext(Dispatchers.IO) {
        val argument = levelCompleteArgumentsDao.getArgument(id)
        argument?.let {
            moshi.adapter(LevelCompleteArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    // Keeps the same shape as the other readers: switch to IO, return null for a missing row,
    // otherwise decode. Callers can rely on that shape across all readers.
    suspend fun getMyJourneyArguments(id: String): MyJourneyArguments? = withContext(Dispatchers.IO) {
        val argument = myJourneyArgumentsDao.getArgument(id)
        argument?.let {
            moshi.adapter(MyJourneyArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    suspend fun getReferAFriendRewardArguments(id: String): ReferAFriendRewardArguments? = withContext(Dispatchers.IO) {
        val argument = referAFriendRewardArgumentsDao.getArgument(id)
        argument?.let {
            moshi.adapter(ReferAFriendRewardArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    suspend fun getShareChallengeBadgeArguments(id: String): ShareChallengeBadgeArguments? = withContext(Dispatchers.IO) {
        val argument = shareChallengeBadgeArgumentsDao.getArgument(id)
        argument?.let {
            moshi.adapter(ShareChallengeBadgeArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    // This is the last of the readers. Together they cover each of the seventeen types that
    // saveArguments can write.
    suspend fun getYourJourneyArguments(id: String): YourJourneyArguments? = withContext(Dispatchers.IO) {
        val argument = yourJourneyArgumentsDao.getArgument(id)
        argument?.let {
            moshi.adapter(YourJourneyArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    // saveTimestamp runs before the type-specific write, so it has already taken effect even if
    // encoding or the insert then throws. Example: saveArguments("p1", offer) with a
    // PaywallOfferArguments value takes the first branch and ends in
    // paywallOfferArgumentsDao.insertArgument.
    suspend fun saveArguments(id: String, arguments: SplashArguments) {
        saveTimestamp()
        // The when is used as a value with no else branch. Kotlin accepts that only when every
        // subtype of SplashArguments is listed, so adding a subtype stops compilation here until a
        // matching branch and writer exist.
        return when (arguments) {
            is PaywallOfferArguments -> savePaywallOfferArguments(id, arguments)
            is PartnershipTryAgainArguments -> savePartnershipTryAgainArguments(id, arguments)
            is UnlockContentDialogArguments -> saveUnlockContentDialogArguments(id, arguments)
            is CalendarDialogArguments -> saveCalendarDialogArguments(id, arguments)
            is NotificationPermissionRationaleDialogArguments -> saveNotificationPermissionRationaleDialogArguments(id, arguments)
            is TreeWelcomeArguments -> saveTreeWelcomeArguments(id, arguments)
            is TreeIntroOnboardingArguments -> saveTreeIntroOnboardingArguments(id, arguments)
            is NotificationPermissionOnboardingArguments -> saveNotificationPermissionOnboardingArguments(id, arguments)
            is FellowshipConnectionRequestBottomSheetArguments -> saveFellowshipConnectionRequestBottomSheetArguments(id, arguments)
            is BadgeDetailsArguments -> saveBadgeDetailsArguments(id, arguments)
            is ChallengeCompleteInfiniteLevelArguments -> saveChallengeCompleteInfiniteLevelArguments(id, arguments)
            is InfiniteLevelArguments -> saveInfiniteLevelArguments(id, arguments)
            is LevelCompleteArguments -> saveLevelCompleteArguments(id, arguments)
            is MyJourneyArguments -> saveMyJourneyArguments(id, arguments)
            is ReferAFriendRewardArguments -> saveReferAFriendRewardArguments(id, arguments)
            is ShareChallengeBadgeArguments -> saveShareChallengeBadgeArguments(id, arguments)
            is YourJourneyArguments -> saveYourJourneyArguments(id, arguments)
        }
    }

    // Encodes with the same class-based adapter that getPaywallOfferArguments decodes with. The
    // entity is then built from the id, the JSON and a time taken inside this IO block, separately
    // from saveTimestamp.
    private suspend fun savePaywallOfferArguments(id: String, arguments: PaywallOfferArguments) {
        withContext(Dispatchers.IO) {
            // The !! turns a null result from toJson into a NullPointerException instead of
            // passing null to the entity.
            val mappedArguments = moshi.adapter(PaywallOfferArguments::class.java).toJson(arguments)!!
            val now = dateTimeService.now()
            // Whether an existing row with the same id is replaced, kept or rejected is decided by
            // the DAO's insert, not here.
            paywallOfferArgumentsDao.insertArgument(
                PaywallOfferArgumentsEntity(id, mappedArguments, now)
            )
        }
    }

    // This writer is private, so callers reach it only through saveArguments, which has already
    // called saveTimestamp.
    private suspend fun savePartnershipTryAgainArguments(id: String, arguments: PartnershipTryAgainArguments) {
        withContext(Dispatchers.IO) {
            val mappedArguments = moshi.adapter(PartnershipTryAgainArguments::class.java).toJson(arguments)!!
            val now = dateTimeService.now()
            partnershipTryAgainArgumentsDao.insertArgument(
                PartnershipTryAgainArgumentsEntity(id, mappedArguments, now)
            )
        }
    }

    // The table keeps the JSON string, not the object. Any field the adapter does not write is
    // therefore missing when getUnlockContentDialogArguments decodes it.
    private suspend fun saveUnlockContentDialogArguments(id: String, arguments: UnlockContentDialogArguments) {
        withContext(Dispatchers.IO) {
            val mappedArguments = moshi.adapter(UnlockContentDialogArguments::class.java).toJson(arguments)!!
            val now = dateTimeService.now()
            unlockContentDialogArgumentsDao.insertArgument(
                UnlockContentDialogArgumentsEntity(id, mappedArguments, now)
            )
        }
    }

    // Example: id "c1" with a CalendarDialogArguments value becomes
    // CalendarDialogArgumentsEntity("c1", json, now). getCalendarDialogArguments("c1") later
    // decodes that json.
    private suspend fun saveCalendarDialogArguments(id: String, arguments: CalendarDialogArguments) {
        withContext(Dispatchers.IO) {
            val mappedArguments = moshi.adapter(CalendarDialogArguments::class.java).toJson(arguments)!!
            val now = dateTimeService.now()
            calendarDialogArgumentsDao.insertArgument(
                CalendarDialogArgumentsEntity(id, mappedArguments, now)
            )
        }
    }

    // The whole body runs on Dispatchers.IO, so encoding, the clock read and the insert all happen
    // off the caller's thread while the caller suspends.
    private suspend fun saveNotificationPermissionRationaleDialogArguments(id: String, arguments: NotificationPermissionRationaleDialogArguments) {
        withContext(Dispatchers.IO) {
            val mappedArguments = moshi.adapter(NotificationPermissionRationaleDialogArguments::class.java).toJson(arguments)!!
            val now = dateTimeService.now()
            notificationPermissionRationaleDialogArgumentsDao.insertArgument(
                NotificationPermissionRationaleDialogArgumentsEntity(id, mappedArguments, now)
            )
        }
    }

    // Each row carries its own time next to its JSON, so two saves under different ids keep the
    // moments at which each was written.
    private suspend fun saveTreeWelcomeArguments(id: String, arguments: TreeWelcomeArguments) {
        withContext(Dispatchers.IO) {
            val mappedArguments = moshi.adapter(TreeWelcomeArguments::class.java).toJson(arguments)!!
            val now = dateTimeService.now()
            treeWelcomeArgumentsDao.insertArgument(
                TreeWelcomeArgumentsEntity(id, mappedArguments, now)
            )
        }
    }

    private suspend fun saveTreeIntroOnboardingArguments(id: String, arguments: TreeIntroOnboardingArguments) {
        withContext(Dispatchers.IO) {
            val mappedArguments = moshi.adapter(TreeIntroOnboardingArguments::class.java).toJson(arguments)!!
            val now = dateTimeService.now()
            treeIntroOnboardingArgumentsDao.insertArgument(
                TreeIntroOnboardingArgumentsEntity(id, mappedArguments, now)
            )
        }
    }

    private suspend fun saveNotificationPermissionOnboardingArguments(id: String, arguments: NotificationPermissionOnboardingArguments) {
        withContext(Dispatchers.IO) {
            val mappedArguments = moshi.adapter(NotificationPermissionOnboardingArguments::class.java).toJson(arguments)!!
            val now = dateTimeService.now()
            notificationPermissionOnboardingArgumentsDao.insertArgument(
                NotificationPermissionOnboardingArgumentsEntity(id, mappedArguments, now)
            )
        }
    }

    // Builds the entity type from the fellowship db package, paired with the fellowship DAO passed
    // to the constructor.
    private suspend fun saveFellowshipConnectionRequestBottomSheetArguments(id: String, arguments: FellowshipConnectionRequestBottomSheetArguments) {
        withContext(Dispatchers.IO) {
            val mappedArguments = moshi.adapter(FellowshipConnectionRequestBottomSheetArguments::class.java).toJson(arguments)!!
            val now = dateTimeService.now()
            fellowshipConnectionRequestBottomSheetArgumentsDao.insertArgument(
                FellowshipConnectionRequestBottomSheetArgumentsEntity(id, mappedArguments, now)
            )
        }
    }

    private suspend fun saveBadgeDetailsArguments(id: String, arguments: BadgeDetailsArguments) {
        withContext(Dispatchers.IO) {
            val mappedArguments = moshi.adapter(BadgeDetailsArguments::class.java).toJson(arguments)!!
            val now = dateTimeService.now()
            badgeDetailsArgumentsDao.insertArgument(
                BadgeDetailsArgumentsEntity(id, mappedArguments, now)
            )
        }
    }

    // Writes only the challenge-complete table. An InfiniteLevelArguments value goes to
    // saveInfiniteLevelArguments instead, because saveArguments routes each value by its type.
    private suspend fun saveChallengeCompleteInfiniteLevelArguments(id: String, arguments: ChallengeCompleteInfiniteLevelArguments) {
        withContext(Dispatchers.IO) {
            val mappedArguments = moshi.adapter(ChallengeCompleteInfiniteLevelArguments::class.java).toJson(arguments)!!
            val now = dateTimeService.now()
            challengeCompleteInfiniteLevelArgumentsDao.insertArgument(
                ChallengeCompleteInfiniteLevelArgumentsEntity(id, mappedArguments, now)
            )
        }
    }

    private suspend fun saveInfiniteLevelArguments(id: String, arguments: InfiniteLevelArguments) {
        withContext(Dispatchers.IO) {
            val mappedArguments = moshi.adapter(InfiniteLevelArguments::class.java).toJson(arguments)!!
            val now = dateTimeService.now()
            infiniteLevelArgumentsDao.insertArgument(
                InfiniteLevelArgumentsEntity(id, mappedArguments, now)
            )
        }
    }

    // An exception from the encoder or the insert propagates out of withContext and out of
    // saveArguments, after the timestamp has already been saved.
    private suspend fun saveLevelCompleteArguments(id: String, arguments: LevelCompleteArguments) {
        withContext(Dispatchers.IO) {
            val mappedArguments = moshi.adapter(LevelCompleteArguments::class.java).toJson(arguments)!!
            val now = dateTimeService.now()
            levelCompleteArgumentsDao.insertArgument(
                LevelCompleteArgumentsEntity(id, mappedArguments, now)
            )
        }
    }

    private suspend fun saveMyJourneyArguments(id: String, arguments: MyJourneyArguments) {
        withContext(Dispatchers.IO) {
            val mappedArguments = moshi.adapter(MyJourneyArguments::class.java).toJson(arguments)!!
            val now = dateTimeService.now()
            myJourneyArgumentsDao.insertArgument(
                MyJourneyArgumentsEntity(id, mappedArguments, now)
            )
        }
    }

    private suspend fun saveReferAFriendRewardArguments(id: String, arguments: ReferAFriendRewardArguments) {
        withContext(Dispatchers.IO) {
            val mappedArguments = moshi.adapter(ReferAFriendRewardArguments::class.java).toJson(arguments)!!
            val now = dateTimeService.now()
            referAFriendRewardArgumentsDao.insertArgument(
                ReferAFriendRewardArgumentsEntity(id, mappedArguments, now)
            )
        }
    }

    private suspend fun saveShareChallengeBadgeArguments(id: String, arguments: ShareChallengeBadgeArguments) {
        withContext(Dispatchers.IO) {
            val mappedArguments = moshi.adapter(ShareChallengeBadgeArguments::class.java).toJson(arguments)!!
            val now = dateTimeService.now()
            shareChallengeBadgeArgumentsDao.insertArgument(
                ShareChallengeBadgeArgumentsEntity(id, mappedArguments, now)
            )
        }
    }

    // This is the last writer. A new argument type needs a writer of this shape, a branch in
    // saveArguments, a reader, and a line in deleteArguments.
    private suspend fun saveYourJourneyArguments(id: String, arguments: YourJourneyArguments) {
        withContext(Dispatchers.IO) {
            val mappedArguments = moshi.adapter(YourJourneyArguments::class.java).toJson(arguments)!!
            val now = dateTimeService.now()
            yourJourneyArgumentsDao.insertArgument(
                YourJourneyArgumentsEntity(id, mappedArguments, now)
            )
        }
    }
}
