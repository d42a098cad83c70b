/*
 * Publishes a notification counter through LiveData. The counter is set once at construction to a
 * fixed NotificationCounter, and nothing in this class changes it afterwards.
 */
package landaZo.core.data.cache.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import landaZo.core.data.source.notifications.NotificationsDataSourceContract
import landaZo.core.domain.model.NotificationCounter

internal class NotificationsLocalDataSourceImpl :
    NotificationsDataSourceContract.Local {

    private val notificationCounter: MutableLiveData<NotificationCounter> = MutableLiveData()

    init {
        notificationCounter.value = NotificationCounter("10", true)
    }

    override fun getNotifications(): LiveData<NotificationCounter> {
        return notificationCounter
    }
}
