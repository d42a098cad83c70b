/*
 * Ties a share menu item in an Activity to an optional ArticleShareContent target. setTarget and
 * hide change the target and call invalidateOptionsMenu, so the activity rebuilds its menu.
 * onCreateOptionsMenu then shows and enables the share item only while a target is set.
 * startShareActivity forwards to the target and does nothing when there is none.
 */
package com.sylavel.newskit.ui;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.sylavel.newskit.R;

public class ArticleShareIcon {

    private final Activity activity;
    private ArticleShareContent articleShareContent;

    public ArticleShareIcon(@NonNull  Activity activity) {
        this.activity = activity;
    }

    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        MenuItem shareItem = menu.findItem(R.id.menu_item_share);
        // A menu without the share item is left untouched, and true is returned either way.
        if (shareItem != null) {
            boolean isEnabled = articleShareContent != null;
            shareItem.setEnabled(isEnabled);
            shareItem.setVisible(isEnabled);
        }
        return true;
    }

    public void setTarget(ArticleShareContent articleShareContent) {
        this.articleShareContent = articleShareContent;
        activity.invalidateOptionsMenu();
    }

    public ArticleShareContent getArticleShareContent() {
        return articleShareContent;
    }

    public void hide() {
        if (articleShareContent != null) {
            // The old target is cleared before the reference is dropped. A second hide call finds
            // null and only invalidates the menu again.
            articleShareContent.clear();
        }
        articleShareContent = null;
        activity.invalidateOptionsMenu();
    }

    public void startShareActivity() {
        if (articleShareContent != null) {
            articleShareContent.startShare();
        }
    }
}
