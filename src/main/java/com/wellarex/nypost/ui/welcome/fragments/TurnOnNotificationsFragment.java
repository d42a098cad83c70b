/*
 * Shows the first-run prompt asking the user to turn on notifications and reports the user's
 * choice to the hosting WelcomeListener. onAttach must run first, because it injects the
 * NotificationManager, TypefaceUtil and EventBus and picks up the listener. onCreateView then uses
 * those to style the texts and route both buttons to onClick. Accepting saves a push flag and then
 * either opens the system settings or continues with (1, 0). Declining continues with (1, 1).
 */
package com.wellarex.nypost.ui.welcome.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.golmobile.nypost.R;

import com.news.screens.events.EventBus;
import com.news.screens.events.ScreenLoaded;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.pushUA.NotificationManager;
import com.wellarex.nypost.ui.welcome.WelcomeListener;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import javax.inject.Inject;

public class TurnOnNotificationsFragment extends Fragment implements View.OnClickListener {

    @Inject
    NotificationManager notificationManager;
    @Inject
    TypefaceUtil typefaceUtil;
    @Inject
    EventBus eventBus;

    /**
     * This field is set only when the host context implements WelcomeListener. onResume and
     * onClick call it without a null check, so the host activity must implement that interface.
     */
    WelcomeListener welcomeListener;

    public static Fragment newInstance() {
        return new TurnOnNotificationsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_notification_first_time, container, false);
        typefaceUtil.applyTypefaceToTextView((TextView) view.findViewById(R.id.notification_title_ft),
                typefaceUtil.getTypefaceNames().getCustomizeNotificationTitle());
        typefaceUtil.applyTypefaceToTextView((TextView) view.findViewById(R.id.notification_content_ft),
                typefaceUtil.getTypefaceNames().getCustomizeNotificationContent());
        TextView decline = (TextView) view.findViewById(R.id.decline_notifications_ft);

        typefaceUtil.applyTypefaceToTextView(decline,
                typefaceUtil.getTypefaceNames().getCustomizeNotificationDecline());
        decline.setOnClickListener(this);
        // The button receives a Typeface object directly, while the text views are styled through
        // applyTypefaceToTextView.
        Typeface typeface = typefaceUtil.getTypeface(getContext(),
                typefaceUtil.getTypefaceNames().getCustomizeNotificationButton());
        Button turnOnNotification  = (Button) view.findViewById(R.id.turn_on_notifications_ft);
        turnOnNotification.setTypeface(typeface);
        turnOnNotification.setOnClickListener(this);
        // The screen event is sent on every view creation, so recreating the view reports the
        // screen again.
        sendScreen();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This check is also true when the user comes back from the system settings, so the flow
        // moves on with the same (1, 0) result as an accepted prompt.
        if(notificationManager.areNotificationsEnable(getContext())){
            welcomeListener.onContinue(1, 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.turn_on_notifications_ft:
                // The flag is saved before the system check, so it stays true even if the user is
                // sent to the settings and does not enable notifications there.
                SharedPreferences.Editor editor = getContext().getSharedPreferences("newskit", Context.MODE_PRIVATE).edit();
                editor.putBoolean("push_notifications_enabled", true);
                editor.apply();
                if(!notificationManager.areNotificationsEnableFromSistem(getContext())){
                    notificationManager.sendToNotificationsSettings(v.getContext());
                    // Returning here keeps the prompt on screen. onResume continues the flow once
                    // the user comes back with notifications enabled.
                    return;
                }
                welcomeListener.onContinue(1, 0);
                break;
            case R.id.decline_notifications_ft:
                welcomeListener.onContinue(1, 1);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens here, before onCreateView, because onCreateView needs typefaceUtil and
        // eventBus.
        super.onAttach(context);
        ((NYPostApp) context.getApplicationContext()).nypSubComponents().getFlavorSubComponent().inject(this);
        if(context instanceof WelcomeListener){
            this.welcomeListener = (WelcomeListener) context;
        }
    }

    private void sendScreen() {
        eventBus.send(new ScreenLoaded("turn on notifications prompt", null, -1));
    }

}
