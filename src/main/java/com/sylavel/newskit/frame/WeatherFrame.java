/*
 * Shows the current weather and a horizontal forecast list, kept fresh by a DataUpdater of
 * WeatherInfo. The frame receives the updater and Network from the application's NewsKit component
 * in its constructor. On bind, the ViewHolder asks that updater for a request under the single
 * code "weather", passing itself as both listener and cache parser, with a refresh rate of 600.
 * onDataUpdated fills the views from the first item of each batch. The request is cancelled before
 * each new bind, on unbind and on view destruction, so each holder holds at most one request.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.WeatherFrameParams;
import com.sylavel.newskit.data.framedata.CacheValuesParser;
import com.sylavel.newskit.data.framedata.DataUpdateListener;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.util.Network;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Frame that shows the current weather (place, temperature, status, min and max, rainfall) and the
 * forecast days, refreshed through the injected weather DataUpdater.
 */
public class WeatherFrame extends Frame<WeatherFrameParams> {

    /**
     * Shared by getViewType and ViewHolderFactory.getViewTypes, so frames of this class are given
     * this holder.
     */
    private final static String VIEW_TYPE_WEATHER = "WeatherFrame.VIEW_TYPE_WEATHER";
    /** The single cache key of the current weather. */
    private final static String WEATHER_KEY = "weather";
    /**
     * The refresh argument of getUpdateRequest; if it is in seconds, as the name says, 600 is ten
     * minutes.
     */
    private final static int REFRESH_RATE_SECONDS = 600;

    @Inject
    DataUpdater<WeatherInfo> weatherDataUpdater;

    @Inject
    Network network;

    /**
     * Fields are injected right after super, so they are set before any holder binds. The
     * application context must implement HasNewsKitComponent, or the cast throws
     * ClassCastException.
     */
    public WeatherFrame(Context context, @NonNull WeatherFrameParams params) {
        super(context, params);
        ((HasNewsKitComponent) context.getApplicationContext()).getNewsKitComponent().inject(this);
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_WEATHER;
    }

    @Override
    public void setFrameTextStyle() {
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<WeatherFrame>
            implements DataUpdateListener<WeatherInfo>, CacheValuesParser<WeatherInfo> {

        private final TextView place;
        private final TextView temperature;
        private final TextView status;
        private final TextView minMax;
        private final TextView rainfall;
        /**
         * Created once with the holder and reused across binds; onDataUpdated only swaps its
         * dataset.
         */
        private final ForecastAdapter forecastAdapter = new ForecastAdapter();
        /**
         * The request currently held, or null; only cancelUpdate clears it.
         */
        private DataUpdater.UpdateRequest<WeatherInfo> updateRequest;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            place = itemView.findViewById(R.id.weather_place);
            temperature = itemView.findViewById(R.id.weather_temperature);
            status = itemView.findViewById(R.id.weather_status);
            minMax = itemView.findViewById(R.id.weather_min_max);
            rainfall = itemView.findViewById(R.id.weather_rainfall);
            RecyclerView forecast = itemView.findViewById(R.id.weather_forecast);
            // Forecast days are laid out in one horizontal row, in their list order.
            forecast.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            forecast.setAdapter(forecastAdapter);
        }

        @Override
        public void bind(@NonNull WeatherFrame frame) {
            super.bind(frame);
            // Cancelling first makes a recycled holder stop listening for its previous frame
            // before it subscribes for the new one.
            cancelUpdate();
            // The returned request is kept so that unbind, onDestroyView or the next bind can
            // cancel it.
            updateRequest = frame.weatherDataUpdater.getUpdateRequest(itemView,
                    Collections.singletonList(WEATHER_KEY), this, REFRESH_RATE_SECONDS, this);
        }

        @Override
        public void onDataUpdated(List<? extends WeatherInfo> data) {
            // An empty batch leaves the previous values on screen instead of clearing them.
            if (data.isEmpty()) return;
            // Only one code is requested, so only the first item is used.
            WeatherInfo info = data.get(0);
            place.setText(info.getPlace());
            // Locale.ENGLISH keeps a dot separator and one decimal place; for example, 21.46 shows
            // as "21.5".
            temperature.setText(String.format(Locale.ENGLISH, "%.1f", info.getTemperature()));
            status.setText(info.getStatus());
            // Min then max, separated by a space; for example, 12 and 18.25 give "12.0 18.3".
            minMax.setText(String.format(Locale.ENGLISH, "%.1f %.1f", info.getMinTemperature(), info.getMaxTemperature()));
            rainfall.setText(info.getRainfall());
            // A null forecast becomes an empty list, so the adapter shows no days instead of
            // receiving null.
            forecastAdapter.setDataset(info.getForecast() != null ? info.getForecast() : Collections.emptyList());
        }

        @Override
        public void onError(Throwable e) {
            // Errors are only logged; the views keep their last values.
            Timber.e(e);
        }

        @Override
        public void parseCache(@NonNull Map<String, ? extends WeatherInfo> itemsMap, List<? extends WeatherInfo> cachedItems) {
            // Stores the first cached item under the same "weather" key the request uses. An empty
            // cache list leaves the map untouched. The cast is needed because the wildcard map
            // type does not allow put.
            if (!cachedItems.isEmpty()) {
                ((Map<String, WeatherInfo>) itemsMap).put(WEATHER_KEY, cachedItems.get(0));
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            // Stops updates once the holder no longer shows this frame, so late results don't
            // reach it.
            cancelUpdate();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Also cancels here in case the view is destroyed without an unbind first.
            cancelUpdate();
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        /**
         * Does nothing when no request is held, so bind, unbind and onDestroyView can call it in
         * any order or more than once.
         */
        private void cancelUpdate() {
            if (updateRequest != null) {
                updateRequest.cancel();
                updateRequest = null;
            }
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_WEATHER};
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater,
                                         @NonNull ViewGroup parent, String viewType) {
            // Passing false lets the parent list attach the view itself.
            return new ViewHolder(inflater.inflate(R.layout.weather_frame, parent, false));
        }
    }

    public static class Factory implements FrameFactory<WeatherFrameParams> {
        @NonNull
        @Override
        public String typeKey() {
            // Paired with WeatherFrameParams from paramClass and with the frame that make builds.
            return "weather";
        }

        @NonNull
        @Override
        public Class<WeatherFrameParams> paramClass() {
            return WeatherFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull WeatherFrameParams params) {
            return new WeatherFrame(context, params);
        }
    }
}
