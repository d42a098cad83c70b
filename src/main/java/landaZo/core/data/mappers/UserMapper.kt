/*
 * Converts user records between the remote network model, the realtime model, the local database
 * entities and the domain `User`. Domain users carry SSO data in domain form, converted through
 * `RemoteMapper.SSODataMapper`. Entities store it in remote form, so SSO data is converted on
 * every hop between entity and domain.
 */
package landaZo.core.data.mappers

import landaZo.core.data.local.model.entity.UserEntity
import landaZo.core.data.local.model.entity.UserEntityWithoutOnline
import landaZo.core.data.remote.model.UserRemote
import landaZo.core.data.remote.model.realtime.RealtimeUserRemote
import landaZo.core.domain.model.User

/**
 * A null list yields an empty list rather than null, so callers never need a null check.
 */
fun List<UserRemote>?.toDomain(): List<User> = this?.map { it.toDomain() } ?: emptyList()

fun UserRemote.toDomain(): User {
    return User(
        id ?: userId ?: "",
        displayName,
        imageId,
        isAdmin,
        isJournalist,
        isModerator,
        isCommunityModerator,
        isSuperAdmin,
        registered,
        userName,
        online,
        tokenExpiration,
        ssoData?.let { RemoteMapper.SSODataMapper.toDomain(it) },
        ssoPrimaryKey,
        isMuted
    )
}

/**
 * Realtime users get every role flag false, online true and a null token expiration. Constructor
 * parameters not passed here take the `User` defaults.
 */
fun RealtimeUserRemote.toDomain(): User {
    return User(
        userId,
        displayName,
        imageId,
        false,
        false,
        false,
        false,
        false,
        registered,
        userName,
        true,
        null
    )
}

/**
 * Has no online field and keeps `ssoData` in its remote form without conversion.
 */
fun UserRemote.toEntityWithoutOnline(): UserEntityWithoutOnline {
    return UserEntityWithoutOnline(
        id ?: userId ?: "",
        displayName,
        imageId,
        isAdmin,
        isJournalist,
        isModerator,
        isCommunityModerator,
        isSuperAdmin,
        registered,
        userName,
        tokenExpiration,
        ssoData,
        ssoPrimaryKey,
        isMuted
    )
}

/**
 * Only the map's values are converted and the keys are dropped. A null map yields an empty list.
 */
fun Map<*, UserRemote>?.toEntityListWithoutOnline(): List<UserEntityWithoutOnline> {
    return this?.values?.map { it.toEntityWithoutOnline() } ?: emptyList()
}

fun UserEntity.toDomain(): User {
    return User(
        id,
        displayName,
        imageId,
        isAdmin,
        isJournalist,
        isModerator,
        isCommunityModerator,
        isSuperAdmin,
        registered,
        userName,
        online,
        tokenExpiration,
        ssoData?.let { RemoteMapper.SSODataMapper.toDomain(it) },
        ssoPrimaryKey,
        isMuted
    )
}

fun List<User>.toEntityList(): List<UserEntity> {
    return map { it.toEntity() }
}

fun User.toEntity(): UserEntity {
    return UserEntity(
        id,
        displayName,
        imageId,
        isAdmin,
        isJournalist,
        isModerator,
        isCommunityModerator,
        isSuperAdmin,
        registered,
        userName,
        online,
        tokenExpiration,
        ssoData?.let { with(RemoteMapper.SSODataMapper) { it.toRemote() } },
        ssoPrimaryKey,
        isMuted
    )
}
