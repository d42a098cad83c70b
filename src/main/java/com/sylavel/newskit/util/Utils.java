package com.sylavel.newskit.util;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public final class Utils {

    private Utils() {
    }

    /**
     * A date given in {@code format}, told relative to now, e.g. "5 minutes ago". A date that does
     * not parse is returned as it is.
     */
    @NonNull
    public static String getRelativeDateString(@NonNull String date, @NonNull String format) {
        try {
            Date parsed = new SimpleDateFormat(format, Locale.US).parse(date);
            if (parsed == null) {
                return date;
            }
            return DateUtils.getRelativeTimeSpanString(parsed.getTime(), System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (ParseException | IllegalArgumentException e) {
            Timber.w(e, "Cannot parse date %s as %s", date, format);
            return date;
        }
    }
}
