/*
 * Home screen widget provider for the latest-news list. On each update it builds the widget's
 * RemoteViews, binds the list to LatestNewsRemoteViewService and asks for a data refresh. It sets
 * one click template that opens ArticleTheaterActivity and schedules a repeating alarm that starts
 * UpdateWidgetService.
 */
package com.sylavel.newskit.ui.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.sylavel.newskit.R;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;

public class LatestNewsWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(@NonNull Context context, @NonNull AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        final int appWidgetCount = appWidgetIds.length;

        // Each widget is updated separately with a one-element array, so every RemoteViews built
        // below serves a single widget id.
        for (int i = 0; i < appWidgetCount; ++i) {
            int appWidgetId = appWidgetIds[i];
            updateAppWidget(context, appWidgetManager, new int[]{appWidgetId});
        }

        AlarmManager alarmManager = (android.app.AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, UpdateWidgetService.class);
        int updateRate = context.getResources().getInteger(R.integer.widget_update_rate);
        // FLAG_CANCEL_CURRENT cancels any pending intent with the same request code left by an
        // earlier onUpdate, so only the new one can fire.
        PendingIntent pending = PendingIntent.getService(context, 0, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        if (null != alarmManager) {
            // ELAPSED_REALTIME does not wake the device. The first run is immediate, and it then
            // repeats every widget_update_rate milliseconds.
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(),
                    updateRate, pending);
        }
    }

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        String title = context.getString(R.string.appwidget_text);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.latest_news_widget);
        remoteViews.setTextViewText(R.id.title, title);

        for (int appWidgetId: appWidgetIds) {


            Intent intent = LatestNewsRemoteViewService.getIntent(context,
                    context.getString(R.string.widget_app),
                    context.getString(R.string.widget_theater),
                    context.getString(R.string.widget_screen),
                    appWidgetId);
            // Intent equality ignores extras, so the intent is turned into a URI and set as its
            // own data, which makes each widget id's adapter intent distinct.
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
            remoteViews.setRemoteAdapter(R.id.news_list, intent);
            remoteViews.setEmptyView(R.id.news_list, R.id.empty);
            // Makes the factory's onDataSetChanged run again, so the list is fetched anew on every
            // update.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.news_list);
        }

        Intent intent = new Intent(context, ArticleTheaterActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the parent activities declared for ArticleTheaterActivity, so back navigation from
        // an opened article goes through them.
        stackBuilder.addParentStack(ArticleTheaterActivity.class);
        stackBuilder.addNextIntent(intent);

        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        // When a row is tapped, its fill-in intent from getViewAt supplies the article extras to
        // this template.
        remoteViews.setPendingIntentTemplate(R.id.news_list, pendingIntent);

        //updates everything at once
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

}
