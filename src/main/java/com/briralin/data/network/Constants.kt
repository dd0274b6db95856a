/*
 * Holds string constants for the network layer, grouped in nested objects with no behaviour or
 * state. Api lists error identifiers and one message text. UploadPicturesFields holds form keys,
 * scopes, content types and part names for picture uploads, and UploadAudioFields holds the audio
 * scopes, content type and part name.
 */
package com.briralin.data.network

object Constants {
    /**
     * Error identifiers appear in mixed styles (PascalCase, camelCase and UPPER_SNAKE) and are
     * stored verbatim. Kotlin string equality is case-sensitive, so changing a value's spelling or
     * case changes which text it equals.
     */
    object Api {

        /**
         * Unlike its neighbours, this value is the HTTP reason phrase for status 422, not a
         * single-token code.
         */
        const val ENTITY_DELETED_CODE: String = "Unprocessable Entity"
        const val NOT_FOUND: String = "NotFound"

        const val EMAIL_IS_REQUIRED: String = "EmailIsRequired"

        const val NICKNAME_IS_REQUIRED: String = "NicknameIsRequired"

        const val EMAIL_ALREADY_EXISTS: String = "EmailAlreadyExists"

        const val INVALID_EMAIL_PASSWORD_CODE = "IncorrectEmailOrPassword"

        const val APP_VERSION_NOT_SUPPORTED: String = "AppVersionUnsupported"

        const val RESTRICTED_ACCESS_CODE = "RestrictedAccess"

        const val NOT_GAMIFICATION_CODE_ERROR = "notGamification"

        const val USER_IN_GAMIFICATION_IS_ALREADY_ACTIVATED = "userIsAlreadyActivated"

        const val MISSING_SESSION_INTENT_FILTER_TAG = "missingSessionIntentFilterTag"

        const val USER_DAILY_SESSION_NOT_FOUND_CODE_ERROR = "userDailySessionNotFound"

        const val PHONE_VERIFICATION_INVALID_CODE_ERROR = "PhoneVerificationInvalidCode"

        const val RELATIONSHIP_NOT_FOUND_CODE = "relationshipNotFound"

        const val PROMO_CODE_WAS_USED_ERROR = "promoCodeWasUsed"

        const val PHONE_VERIFICATION_TOO_MANY_ATTEMPTS = "PhoneVerificationTooManyCodeAttempts"

        const val PHONE_VERIFICATION_TOO_MANY_SMS_ATTEMPTS = "PhoneVerificationTooManySMSAttempts"

        const val INVALID_OR_MISSING_PRAYER_ERROR_CODE = "invalidOrMissingPrayer"

        const val PRAYER_MIGRATION_DONE_ERROR_CODE = "prayersAlreadyMigrated"

        /**
         * This is a readable sentence ending in a full stop, not a code token like the surrounding
         * values.
         */
        const val NO_NETWORK_CONNECTION_EXCEPTION_MESSAGE = "No network connection available."

        const val ALREADY_MIGRATED = "tokenAlreadyMigrated"

        const val ALREADY_SHARED_PRAYER_TODAY = "sharedPrayerAlreadyShared"

        // FAMILY PLAN
        const val FAMILY_PLAN_ERROR_OWNER_ALREADY_HAS_FAMILY_PLAN =
            "OWNER_ALREADY_HAS_FAMILY_PLAN"

        /**
         * In this family-plan group each value equals its constant name with the
         * FAMILY_PLAN_ERROR_ prefix removed. For example, FAMILY_PLAN_ERROR_FAMILY_PLAN_FULL holds
         * "FAMILY_PLAN_FULL", and FAMILY_PLAN_ERROR_ERROR_INVITING_MEMBER holds
         * "ERROR_INVITING_MEMBER".
         */
        const val FAMILY_PLAN_ERROR_USER_IN_ANOTHER_FAMILY = "USER_IN_ANOTHER_FAMILY"

        const val FAMILY_PLAN_ERROR_CANNOT_ADD_YOURSELF = "CANNOT_ADD_YOURSELF"

        const val FAMILY_PLAN_ERROR_ACCOUNT_DOES_NOT_EXIST = "ACCOUNT_DOES_NOT_EXIST"

        const val FAMILY_PLAN_ERROR_INVALID_SUBSCRIPTION_TYPE = "INVALID_SUBSCRIPTION_TYPE"

        const val FAMILY_PLAN_ERROR_USER_HAS_ACTIVE_SUBSCRIPTION =
            "USER_HAS_ACTIVE_SUBSCRIPTION"

        const val FAMILY_PLAN_ERROR_FAMILY_PLAN_FULL = "FAMILY_PLAN_FULL"

        const val FAMILY_PLAN_ERROR_ERROR_INVITING_MEMBER = "ERROR_INVITING_MEMBER"

        const val FAMILY_PLAN_ERROR_ACCESSIBLE_BY_OWNERS_AND_MEMBERS =
            "ACCESSIBLE_BY_OWNERS_AND_MEMBERS"

        const val FAMILY_PLAN_ERROR_USER_IS_NOT_ACTIVE = "USER_IS_NOT_ACTIVE"

        const val FAMILY_PLAN_ERROR_USER_ALREADY_INVITED = "USER_ALREADY_INVITED"

        const val FAMILY_PLAN_ERROR_USER_NOT_HYBRID = "USER_NOT_HYBRID"

        const val FAMILY_PLAN_ERROR_OWNER_DOES_NOT_HAVE_FAMILY_PLAN =
            "OWNER_DOES_NOT_HAVE_FAMILY_PLAN"
    }

    /**
     * Field names and fixed values for uploading a picture as a signed multipart form.
     */
    object UploadPicturesFields{
        // Key constants for upload request
        const val KEY_SUCCESS_ACTION_REDIRECT = "success_action_redirect"
        const val KEY_CONTENT_TYPE = "Content-Type"

        /**
         * The X-Amz-* keys are the AWS Signature Version 4 form field names; only the names are
         * held here, and the credential, algorithm and signature values come from elsewhere.
         */
        const val KEY_CREDENTIAL = "X-Amz-Credential"
        const val KEY_ALGORITHM = "X-Amz-Algorithm"
        const val KEY_SIGNATURE = "X-Amz-Signature"

        //other
        const val KEY_DATE = "X-Amz-Date"
        const val KEY_POLICY = "Policy"
        const val KEY_BUCKET = "bucket"
        const val KEY_FILE = "file"
        const val KEY = "key"


        /**
         * Scope values mix slash-separated paths and single camelCase tokens, so a new scope can
         * follow neither a shared prefix nor one format.
         */
        const val SCOPE_SPACE_THUMBNAIL = "small-groups/spaces/upload/thumbnail"
        const val SCOPE_GROUP_AVATAR = "smallGroupsThumbnail"

        // Bible Hub
        const val SCOPE_BIBLE_HUB_ANNOTATION_COMMENT_REPLY = "bible-hub/replies/uploads/images"
        const val SCOPE_BIBLE_HUB_ANNOTATION_COMMENT = "bible-hub/comments/uploads/images"
        const val SCOPE_BIBLE_HUB_ANNOTATION = "bible-hub/annotations/upload/images"

        // Stories
        const val SCOPE_STORY_COMMENTS_IMAGE = "small-groups/comments/upload/image"
        const val SCOPE_STORY_BACKGROUND_IMAGE = "small-groups/stories/upload/backgroundImg"

        //Profile
        const val SCOPE_PROFILE_PICTURE = "profilePicture"

        //common
        const val IMAGE_TYPE: String = "image/jpg"
        /**
         * Content types for the picture, text and whole multipart request.
         */
        const val TEXT_TYPE: String = "application/text"
        const val MULTIPART_TYPE: String = "multipart/form-data"
        const val NAME_PICTURE: String = "picture"
        const val NAME_SPACE_THUMBNAIL: String = "thumbnail"
        const val NAME_GROUP_AVATAR: String = "avatar"


    }

    /**
     * Audio counterparts of the picture scopes, content type and part name; the shared form keys
     * are defined only in UploadPicturesFields.
     */
    object UploadAudioFields {
        const val SCOPE_PRAYER_AUDIO: String = "prayerV2Audio"
        const val SCOPE_STORY_AUDIO: String = "audioStory"

        //common
        const val AUDIO_TYPE: String = "audio/x-m4a"
        const val NAME_AUDIO: String = "audio"
    }
}
