/*
 * Room type converters that store nested remote models as JSON text columns and read them back.
 * Both directions use the shared JsonSerializer.json, so a value reads back as written as long as
 * the model classes keep compatible fields. Every JSON pair works the same way: null stays null,
 * and an IllegalArgumentException turns the value into null instead of failing the database call.
 * CommentViewType is stored by its enum name rather than as JSON.
 */
package landaZo.core.data.local.database

import androidx.room.TypeConverter

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

import landaZo.core.data.remote.model.AdditionalCommentDataRemote
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.ExtractDataRemote
import landaZo.core.data.remote.model.MessageRemote
import landaZo.core.data.remote.model.RankRemote
import landaZo.core.data.remote.model.SSODataRemote
import landaZo.core.data.remote.model.UserRemote
import landaZo.core.data.remote.model.responses.StarRatingSummaryRemote
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.utils.serialization.JsonSerializer

internal class ContentTypeConverter {
    /**
     * Room matches converters by parameter and return type. Each stored type here has exactly one
     * from/to pair.
     */
    @TypeConverter
    inline fun fromMessage(message: MessageRemote?): String? =
        message?.let { msg ->
            try {
                // kotlinx.serialization's SerializationException extends IllegalArgumentException,
                // so serialization failures end up in this catch.
                JsonSerializer.json.encodeToString(msg)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    @TypeConverter
    inline fun toMessage(message: String?): MessageRemote? =
        message?.let { msg ->
            try {
                // Decoding as the nullable type turns the stored text "null" into null. A
                // malformed string is caught below, so a corrupt cell loads as a missing message
                // instead of failing the query.
                JsonSerializer.json.decodeFromString<MessageRemote?>(msg)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    @TypeConverter
    inline fun fromAdditionalCommentDataRemote(additionalData: AdditionalCommentDataRemote?): String? =
        additionalData?.let {
            try {
                JsonSerializer.json.encodeToString(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    @TypeConverter
    inline fun toAdditionalCommentDataRemote(additionalDataJson: String?): AdditionalCommentDataRemote? =
        additionalDataJson?.let {
            try {
                JsonSerializer.json.decodeFromString<AdditionalCommentDataRemote?>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    @TypeConverter
    inline fun fromContentRemoteList(contentList: List<ContentRemote>?): String? =
        contentList?.let {
            try {
                // An empty list encodes as "[]", so an empty list and a null column stay distinct.
                JsonSerializer.json.encodeToString(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    @TypeConverter
    inline fun toContentRemoteList(contentListJson: String?): List<ContentRemote>? =
        contentListJson?.let {
            try {
                // "[]" decodes to an empty list, while a NULL column never reaches the decoder.
                JsonSerializer.json.decodeFromString<List<ContentRemote>?>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    @TypeConverter
    inline fun fromUserList(userList: List<UserRemote>?): String? =
        userList?.let {
            try {
                JsonSerializer.json.encodeToString(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    @TypeConverter
    inline fun toUserList(userList: String?): List<UserRemote>? =
        userList?.let {
            try {
                // A user list whose JSON no longer fits UserRemote reads back as null as a whole,
                // not as a partial list.
                JsonSerializer.json.decodeFromString<List<UserRemote>?>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    @TypeConverter
    inline fun fromRankRemote(rank: RankRemote?): String? =
        rank?.let {
            try {
                JsonSerializer.json.encodeToString(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    @TypeConverter
    inline fun toRankRemote(rankJson: String?): RankRemote? =
        rankJson?.let {
            try {
                JsonSerializer.json.decodeFromString<RankRemote?>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    @TypeConverter
    inline fun fromExtractData(extractData: ExtractDataRemote?): String? =
        extractData?.let {
            try {
                JsonSerializer.json.encodeToString(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    @TypeConverter
    inline fun toExtractData(extractDataString: String?): ExtractDataRemote? =
        extractDataString?.let {
            try {
                JsonSerializer.json.decodeFromString<ExtractDataRemote?>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    /**
     * ConversationDao.updateSummary binds a StarRatingSummaryRemote parameter, and Room can bind
     * that only through a converter such as this one.
     */
    @TypeConverter
    inline fun fromStarRatingSummaryRemote(starRatingSummary: StarRatingSummaryRemote?): String? =
        starRatingSummary?.let {
            try {
                JsonSerializer.json.encodeToString(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    @TypeConverter
    inline fun toStarRatingSummaryRemote(starRatingSummaryJson: String?): StarRatingSummaryRemote? =
        starRatingSummaryJson?.let {
            try {
                JsonSerializer.json.decodeFromString<StarRatingSummaryRemote?>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    @TypeConverter
    inline fun fromSSODataRemote(ssoData: SSODataRemote?): String? =
        ssoData?.let {
            try {
                JsonSerializer.json.encodeToString(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    @TypeConverter
    inline fun toSSODataRemote(ssoDataJson: String?): SSODataRemote? =
        ssoDataJson?.let {
            try {
                JsonSerializer.json.decodeFromString<SSODataRemote?>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    /**
     * The constant's name is what is stored, so renaming a constant leaves old rows unreadable.
     * The DAOs' viewType parameters, including lists for IN, are bound as the same names.
     */
    @TypeConverter
    inline fun fromCommentViewType(viewType: CommentViewType?): String? = viewType?.name

    /**
     * valueOf throws IllegalArgumentException for an unknown name. There is no catch here, so such
     * a row fails the read.
     */
    @TypeConverter
    inline fun toCommentViewType(viewTypeString: String?): CommentViewType? =
        viewTypeString?.let { CommentViewType.valueOf(it) }

    @TypeConverter
    inline fun fromStringSet(stringSet: Set<String>?): String? =
        stringSet?.let {
            try {
                // A set is stored as a JSON array.
                JsonSerializer.json.encodeToString(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    @TypeConverter
    inline fun toStringSet(stringSetJson: String?): Set<String>? =
        stringSetJson?.let {
            try {
                // Duplicate entries in the stored array collapse into one element of the set.
                JsonSerializer.json.decodeFromString<Set<String>?>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
}
