/*
 * Stores the application as a plain Context, along with a DialogCreator and a Calendar, all
 * supplied at construction. It exposes checkUpdate, which takes an activity and an UpdateResult
 * and has an empty body.
 */
package com.wellarex.nypost.updater;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.wellarex.nypost.updater.model.UpdateResult;

import java.util.Calendar;

public class UpdateManager {
  private final Context context;
  private final DialogCreator dialogCreator;
  private final Calendar calendar;

  public UpdateManager(Application application, DialogCreator dialogCreator, Calendar calendar) {
    this.context = application;
    this.dialogCreator = dialogCreator;
    this.calendar = calendar;
  }

  public void checkUpdate(Activity activity, UpdateResult updateResult) {

  }
}
