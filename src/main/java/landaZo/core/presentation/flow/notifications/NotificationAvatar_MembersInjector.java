/*
 * Sets the owManager field of an existing NotificationAvatar through a static helper; the class is
 * abstract and is only ever used through this call.
 */
package landaZo.core.presentation.flow.notifications;

import dagger.MembersInjector;

import landaZo.common.api.OWManager;

@SuppressWarnings({
        "MemberName",
        "checkstyle:HideUtilityClassConstructor"
})
public abstract class NotificationAvatar_MembersInjector implements MembersInjector<NotificationAvatar> {
    public static void injectOwManager(NotificationAvatar instance, OWManager owManager) {
        instance.owManager = owManager;
    }
}
