/*
 * Gson model of a list of notifications, returned together with a CursoreRemote cursor.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class NotificationsRemote (
    @SerializedName("notifications") val notifications: List<NotificationRemote>,
    @SerializedName("cursor") val cursor: CursoreRemote
)
