/*
 * Shows a pull quote next to a large opening quotation mark. setFrameTextStyle styles the quote
 * from the frame's text styles and chooses the mark's style by markTextStyleID, falling back to a
 * shared default of the system font at size 64 in black. The view holder binds both texts and
 * exposes both views for accessibility under the "pullquote" and "quoteMark" keys. Factory builds
 * the frame for the "pullquote" key, and ViewHolderFactory inflates pullquote_frame for
 * VIEW_TYPE_PULL_QUOTE.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.AccessibilityItem;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.PullquoteFrameParams;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PullQuoteFrame extends Frame<PullquoteFrameParams> {

    public static final String VIEW_TYPE_PULL_QUOTE = "PullQuoteFrame.VIEW_TYPE_PULL_QUOTE";

    /**
     * Each frame has its own mark Text. Its style is set in setFrameTextStyle and it is bound in
     * ViewHolder.bind.
     */
    private final Text markText = new Text("“");

    public PullQuoteFrame(@NonNull Context context, @NonNull PullquoteFrameParams params) {
        super(context, params);
    }

    /**
     * Built once in the static block and shared by every frame that has no usable mark style.
     */
    private static final FrameTextStyle defaultMarkTextStyle;

    static {
        TextStyle textStyle = new TextStyle();
        textStyle.setFontName("system");
        textStyle.setFontSize(64);
        textStyle.setTextColor("#000");
        defaultMarkTextStyle = new FrameTextStyle("", textStyle);
        defaultMarkTextStyle.setTextInset(new Padding(0, -18, 0, 0));
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_PULL_QUOTE;
    }

    @Override
    public void setFrameTextStyle() {
        PullquoteFrameParams params = getParams();
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        FrameTextStyle markTextStyle = null;

        applyTextStylesToText(params.getPullquote(), textStyles);

        // A null or empty id skips the lookup. An id that is missing from the map also gives null,
        // so an unknown id such as "bigMark" falls through to the default as well.
        if (params.getMarkTextStyleID() != null && !params.getMarkTextStyleID().isEmpty()) {
            markTextStyle = textStyles.get(params.getMarkTextStyleID());
        }

        if (markTextStyle == null) {
            markTextStyle = defaultMarkTextStyle;
        }

        // The mark always gets some style, because the default replaces any null.
        markText.setFrameTextStyle(markTextStyle);
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<PullQuoteFrame> {

        private final TextView textView;
        private final TextView quoteMarkView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.quoteText);
            quoteMarkView = itemView.findViewById(R.id.quoteMark);
        }

        @NonNull
        @Override
        public Map<String, Function1<AccessibilityItem, Unit>> getViewToAccessibilityMap() {
            // The parent's map is copied so its entries are kept. If it already has a "pullquote"
            // or "quoteMark" key, put replaces that entry.
            final Map<String, Function1<AccessibilityItem, Unit>> retMap = new HashMap<>(super.getViewToAccessibilityMap());
            retMap.put("pullquote", assignAccessibility(textView));
            retMap.put("quoteMark", assignAccessibility(quoteMarkView));
            return retMap;
        }

        @Override
        public void bind(@NonNull PullQuoteFrame frame) {
            super.bind(frame);

            Text pullquote = frame.getParams().getPullquote();
            // Without a pullquote the text view is cleared.
            if (pullquote != null) {
                bindTextView(textView, pullquote);
            } else {
                // The text is cleared so that a reused holder does not show the previous frame's
                // quote.
                textView.setText(null);
            }

            // The mark is bound even when there is no pullquote.
            bindTextView(quoteMarkView, frame.markText);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, String viewType) {
            View view = inflater.inflate(R.layout.pullquote_frame, parent, false);
            return new ViewHolder(view);
        }

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_PULL_QUOTE};
        }
    }

    public static class Factory implements FrameFactory<PullquoteFrameParams> {

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull PullquoteFrameParams params) {
            return new PullQuoteFrame(context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "pullquote";
        }

        @NonNull
        @Override
        public Class<PullquoteFrameParams> paramClass() {
            return PullquoteFrameParams.class;
        }
    }
}
