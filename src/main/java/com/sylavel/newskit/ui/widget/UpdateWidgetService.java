package com.sylavel.newskit.ui.widget;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * Started by the repeating alarm that LatestNewsWidget schedules: refreshes every placed latest
 * news widget (its list then reloads through LatestNewsRemoteViewService) and stops.
 */
public class UpdateWidgetService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(this, LatestNewsWidget.class));
        if (appWidgetIds != null && appWidgetIds.length > 0) {
            LatestNewsWidget.updateAppWidget(this, appWidgetManager, appWidgetIds);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
