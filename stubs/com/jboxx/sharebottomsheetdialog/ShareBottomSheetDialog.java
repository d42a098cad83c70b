// Replacement for ShareBottomSheetDialog (com.jboxx.sharebottomsheetdialog, not served by any
// registry here): a bottom sheet listing the apps that take shared text, like Android's chooser,
// where the subject and message are made for the target the user picks.
package com.jboxx.sharebottomsheetdialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareBottomSheetDialog extends BottomSheetDialogFragment {

    /** Makes a text for the share target the user picked. */
    public interface TextForTarget {
        String textFor(ResolveInfo resolveInfo);
    }

    private static final String TAG = "ShareBottomSheetDialog";

    private Builder builder;

    public ShareBottomSheetDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder == null) {
            // Recreated by the system: the texts' providers are gone with the old instance.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        if (builder == null) {
            return root;
        }
        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setPadding(padding, padding, padding, padding / 2);
            title.setTextSize(18);
            root.addView(title);
        }
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> targets = targets(context);
        List<CharSequence> labels = new ArrayList<>();
        for (ResolveInfo target : targets) {
            labels.add(target.loadLabel(packageManager));
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> share(context, targets.get(position)));
        root.addView(list);
        return root;
    }

    private List<ResolveInfo> targets(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> targets = new ArrayList<>();
        for (Intent intent : builder.includedIntents) {
            ResolveInfo info = packageManager.resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null) {
                targets.add(info);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        for (ResolveInfo info : packageManager.queryIntentActivities(send, 0)) {
            if (!builder.excludedPackages.contains(info.activityInfo.packageName)) {
                targets.add(info);
            }
        }
        return targets;
    }

    private void share(Context context, ResolveInfo target) {
        Intent intent = null;
        for (Intent included : builder.includedIntents) {
            if (included.getComponent() != null
                    && included.getComponent().getClassName().equals(target.activityInfo.name)) {
                intent = new Intent(included);
            }
        }
        if (intent == null) {
            intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        }
        intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        if (builder.subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, builder.subject.textFor(target));
        }
        if (builder.message != null) {
            intent.putExtra(Intent.EXTRA_TEXT, builder.message.textFor(target));
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // The target went away since the list was made.
        }
        dismissAllowingStateLoss();
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private String title;
        private TextForTarget subject;
        private TextForTarget message;
        private final List<String> excludedPackages = new ArrayList<>();
        private final List<Intent> includedIntents = new ArrayList<>();

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setExtraSubject(TextForTarget subject) {
            this.subject = subject;
            return this;
        }

        public Builder setMessage(TextForTarget message) {
            this.message = message;
            return this;
        }

        public Builder excludePackageNames(String... packageNames) {
            excludedPackages.addAll(Arrays.asList(packageNames));
            return this;
        }

        public Builder includeIntents(Intent... intents) {
            includedIntents.addAll(Arrays.asList(intents));
            return this;
        }

        public ShareBottomSheetDialog show() {
            ShareBottomSheetDialog dialog = new ShareBottomSheetDialog();
            dialog.builder = this;
            dialog.show(fragmentManager, TAG);
            return dialog;
        }
    }
}
