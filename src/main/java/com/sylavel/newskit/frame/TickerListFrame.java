/*
 * Shows a list of market tickers, each row holding a name and a value that flips over when the
 * value changes. The frame keeps the parsed params and an injected ticker DataUpdater.
 * ViewHolder.bind builds one TickerListItem per configured ticker, adds each row to the container
 * and asks the updater for an UpdateRequest covering every symbol. Updates then arrive in
 * onDataUpdated and are routed to rows by symbol. bind, unbind and onDestroyView all run the same
 * cleanup, which cancels the request and resets and removes the rows. Factory creates frames for
 * the "ticker" type key, and ViewHolderFactory inflates the matching layout.
 */
package com.sylavel.newskit.frame;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.TickerListFrameParams;
import com.sylavel.newskit.data.framedata.CacheValuesParser;
import com.sylavel.newskit.data.framedata.DataUpdateListener;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.util.Network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class TickerListFrame extends Frame<TickerListFrameParams> {

    /**
     * Returned by getViewType and listed by ViewHolderFactory.getViewTypes; this shared string is
     * what pairs frames of this class with their view holders.
     */
    private final static String VIEW_TYPE_TICKER_LIST = "TickerListFrame.VIEW_TYPE_TICKER_LIST";


    /**
     * Package-private so the members injector can assign it; ViewHolder.bind reads it through
     * getFrame() to open the update subscription.
     */
    @Inject
    DataUpdater<TickerInfo> tickerDataUpdater;

    /**
     * Assigned by the same injection call as tickerDataUpdater.
     */
    @Inject
    Network network;

    public TickerListFrame(Context context, @NonNull TickerListFrameParams params) {
        super(context, params);
        ((HasNewsKitComponent) context.getApplicationContext()).getNewsKitComponent().inject(this);
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_TICKER_LIST;
    }

    /**
     * Styles every ticker in two ways: the name Text goes through the shared style lookup, and the
     * value style is resolved by the ticker's own style ID and stored on the ticker, where
     * TickerListItem later reads it to style the value text. If no style matches that ID, the
     * ticker keeps whatever value style it already had.
     */
    @Override
    public void setFrameTextStyle() {
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        for (TickerListFrameParams.Ticker ticker : getParams().tickers) {
            // ticker symbol text
            applyTextStylesToText(ticker.name, textStyles);
            // ticker value text
            FrameTextStyle tickerValueStyle = textStyles.get(ticker.getValueTextStyleID());
            if (tickerValueStyle != null){
                ticker.setTickerTextStyle(tickerValueStyle);
            }
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<TickerListFrame>
            implements DataUpdateListener<TickerInfo>, CacheValuesParser<TickerInfo> {

        /**
         * Holds one row per ticker of the bound frame, in params order; cleanViewHolder empties it
         * so rows never pile up across rebinds.
         */
        private final List<TickerListItem> tickerItems = new ArrayList<>();

        private LinearLayout tickerContainer;

        /**
         * Holds the live subscription from the latest bind; cleanViewHolder cancels it.
         */
        private DataUpdater.UpdateRequest updateRequest;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The container is looked up here as well as in bind, so that cleanup through unbind
            // or onDestroyView never runs against a null container.
            tickerContainer = itemView.findViewById(R.id.ticker_container);

        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            cleanViewHolder();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e);
        }

        /**
         * Indexes the update by ticker symbol, then gives each row its own entry. If two entries
         * share a symbol, the later one wins. A row whose symbol is missing receives null and
         * falls back to the placeholder. For example, data for AAA and BBB with rows AAA and CCC
         * updates AAA and resets CCC.
         */
        @Override
        public void onDataUpdated(List<? extends TickerInfo> tickerData) {

            Map<String, TickerInfo> dataMap = new HashMap<>();

            for (TickerInfo tickerInfo : tickerData) {
                dataMap.put(tickerInfo.getTicker(), tickerInfo);
            }

            for (TickerListItem item : tickerItems) {
                item.updateData(dataMap.get(item.tickerSymbol));
            }
        }

        @Override
        public void bind(@NonNull TickerListFrame frame) {
            super.bind(frame);

            tickerContainer = itemView.findViewById(R.id.ticker_container);
            // Cleaning before adding rows means a recycled holder drops the previous frame's rows,
            // animations and subscription before the new ones are created.
            cleanViewHolder();
            TickerListFrameParams frameParams = frame.getParams();

            List<String> tickersSymbols = new ArrayList<>();
            for (TickerListFrameParams.Ticker ticker : frameParams.tickers) {
                // The row constructor inflates its layout into viewHolder.tickerContainer, so the
                // container has to be assigned before rows are built.
                TickerListItem tickerListItem = new TickerListItem(ticker, this, getColorStyles());
                tickerContainer.addView(tickerListItem.itemView);
                tickerItems.add(tickerListItem);

                tickersSymbols.add(ticker.symbol);
            }
            // With no frame there is no updater to ask, so the rows stay on the placeholder.
            if(getFrame() != null){
                // The holder acts both as the listener for updates and as the parser for cached
                // values; the frame's refresh rate is passed through unchanged.
                updateRequest = getFrame().tickerDataUpdater.getUpdateRequest(itemView,
                        tickersSymbols, this, frameParams.getRefreshRate(), this);
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            cleanViewHolder();
        }

        /**
         * The request is cancelled first so that no update reaches rows that are being torn down.
         * Each row then stops its animations and resets before the list and the container views
         * are cleared.
         */
        private void cleanViewHolder() {
            if (updateRequest != null) {
                updateRequest.cancel();
            }

            for (TickerListItem tickerListItem : tickerItems) {
                tickerListItem.unbind();
            }
            tickerItems.clear();

            tickerContainer.removeAllViews();
        }

        /**
         * Copies cached entries into itemsMap keyed by ticker symbol, with a later duplicate
         * overwriting an earlier one. The unchecked cast is required because a map typed with "?
         * extends TickerInfo" accepts no put.
         */
        @Override
        public void parseCache(@NonNull Map<String, ? extends TickerInfo> itemsMap, List<? extends TickerInfo> cachedItems) {
            for (TickerInfo cachedItem : cachedItems) {
                ((Map<String, TickerInfo>) itemsMap).put(cachedItem.getTicker(), cachedItem);
            }
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }
    }

    /**
     * Manages one ticker row. On a value change, flipAnimatorStart plays first, and when it ends,
     * onAnimationEnd writes the new text and then plays flipAnimatorEnd. This way the value
     * changes at the midpoint of the flip, not before it.
     */
    private static class TickerListItem implements Animator.AnimatorListener {

        final View itemView;
        final String tickerSymbol;

        /**
         * Both animators target the row view, but only the start animator has a listener, because
         * its end is the single point where new content is drawn.
         */
        final Animator flipAnimatorStart;
        final Animator flipAnimatorEnd;

        final TextView tickerChange;
        final Context context;
        @Nullable
        TickerInfo currentData;
        final TickerListFrameParams.Ticker ticker;
        final ViewHolder viewHolder;
        final Map colorStyles;

        TickerListItem(TickerListFrameParams.Ticker ticker, ViewHolder viewHolder, Map colorStyles) {
            this.ticker = ticker;
            this.viewHolder = viewHolder;
            this.colorStyles = colorStyles;
            ViewGroup parent = viewHolder.tickerContainer;
            tickerSymbol = ticker.symbol;
            context = parent.getContext();

            // The view is not attached here; ViewHolder.bind adds it to the container.
            itemView = LayoutInflater.from(context).inflate(R.layout.ticker_list_frame_item, parent, false);

            flipAnimatorEnd = AnimatorInflater.loadAnimator(itemView.getContext(), R.animator.vertical_flip_end);
            flipAnimatorEnd.setTarget(itemView);

            flipAnimatorStart = AnimatorInflater.loadAnimator(itemView.getContext(), R.animator.vertical_flip_start);
            flipAnimatorStart.setTarget(itemView);
            flipAnimatorStart.addListener(this);

            TextView tickerName = itemView.findViewById(R.id.ticker_symbol);
            tickerName.setText(ticker.name.getText());

            if (viewHolder.getTextScale() != null){
                viewHolder.getTextScale().subscribe(tickerName, ticker.name, colorStyles);
            }

            tickerChange = itemView.findViewById(R.id.ticker_value);

            // Each row starts on the placeholder until its first update arrives.
            showPlaceHolder();
        }


        /**
         * A null update shows the placeholder. A first value, or one whose text differs from the
         * stored one, is stored and starts the flip, and the text is written later in
         * onAnimationEnd. An equal value keeps the earlier stored object and redraws at once, with
         * no flip. For example, "1.2%" followed by "1.5%" flips, while "1.2%" followed by "1.2%"
         * does not.
         */
        void updateData(@Nullable TickerInfo tickerDTO) {
            if (tickerDTO == null) {
                showPlaceHolder();
            } else {
                if (currentData == null || !tickerDTO.getValue().equals(currentData.getValue())) {
                    currentData = tickerDTO;
                    flipAnimatorStart.start();
                } else {
                    updateItemView();
                }
            }
        }

        /**
         * Draws the stored data, or the placeholder text in white when there is none. The value
         * text is subscribed to text scaling only when the ticker has a value style.
         */
        void updateItemView() {
            String tickerChangeValue;
            if (currentData != null) {
                tickerChangeValue = currentData.getValue();
            } else {
                tickerChangeValue = context.getString(R.string.market_placeholder_value);
            }

            final int textColor;
            if (currentData != null){
                textColor = currentData.getColor();
            }else{
                textColor = context.getResources().getColor(android.R.color.white);
            }

            tickerChange.setText(tickerChangeValue);
            tickerChange.setTextColor(textColor);

            if (ticker.getTickerTextStyle() != null && tickerChangeValue != null){
                Text text = new Text(tickerChangeValue);
                text.setFrameTextStyle(ticker.getTickerTextStyle());
                if (viewHolder.getTextScale() != null){
                    viewHolder.getTextScale().subscribe(tickerChange, text, colorStyles);
                }
            }
        }

        void showPlaceHolder() {
            tickerChange.setText(context.getString(R.string.market_placeholder_value));
            tickerChange.setTextColor(context.getResources().getColor(android.R.color.white));
            if (ticker.getTickerTextStyle() != null){
                Text text = new Text(context.getString(R.string.market_placeholder_value));
                text.setFrameTextStyle(ticker.getTickerTextStyle());
                if (viewHolder.getTextScale() != null){
                    viewHolder.getTextScale().subscribe(tickerChange, text, colorStyles);
                }
            }
        }

        public void unbind() {
            // Cancelling a running Android Animator also calls onAnimationEnd, which starts
            // flipAnimatorEnd. For that reason the end animator is cancelled after the start
            // animator, and the placeholder is written last.
            flipAnimatorStart.cancel();
            flipAnimatorEnd.cancel();
            showPlaceHolder();
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        /**
         * This is the midpoint of the flip: the new value is drawn while the row is turned away,
         * then the second half plays.
         */
        @Override
        public void onAnimationEnd(Animator animation) {
            updateItemView();
            flipAnimatorEnd.start();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Only one view type is supported, so the same layout is inflated whatever viewType is passed
     * in.
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_TICKER_LIST};
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater,
                                         @NonNull ViewGroup parent, String viewType) {
            View view = inflater.inflate(R.layout.ticker_list_frame, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Maps the "ticker" type key to TickerListFrameParams and builds frames from it.
     */
    public static class Factory implements FrameFactory<TickerListFrameParams> {
        @NonNull
        @Override
        public String typeKey() {
            return "ticker";
        }

        @NonNull
        @Override
        public Class<TickerListFrameParams> paramClass() {
            return TickerListFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull TickerListFrameParams params) {
            return new TickerListFrame(context, params);
        }
    }
}
