/*
 * Feeds a RecyclerView with one row per forecast day. Each row is inflated from forecast_day_view
 * and filled with the day number, a temperature pair and the rainfall. setDataset swaps in a new
 * list and redraws every row.
 */
package com.sylavel.newskit.frame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.newskit.R;
import com.sylavel.newskit.data.framedata.dto.DayInfo;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.ForecastViewHolder> {

    /**
     * Starts empty, so the list shows no rows before setDataset. Elements are cast to DayInfo in
     * onBindViewHolder, so any other element type throws ClassCastException there.
     */
    private List dataset = Collections.emptyList();

    void setDataset(List info) {
        // The list reference itself is kept. A null list makes getItemCount throw
        // NullPointerException.
        dataset = info;
        notifyDataSetChanged();
    }

    @Override
    public ForecastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.forecast_day_view, parent, false);
        return new ForecastViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ForecastViewHolder holder, int position) {
        DayInfo info = (DayInfo) dataset.get(position);
        holder.dayText.setText(String.valueOf(info.getDay().getDay()));
        // Locale.ENGLISH keeps '.' as the decimal mark. Minimum comes first, then maximum, each
        // with one decimal; for example 12.34 and 20 give "12.3 20.0".
        holder.maxMinText.setText(String.format(Locale.ENGLISH, "%.1f %.1f", info.getMinTemperature(), info.getMaxTemperature()));
        holder.rainfallText.setText(info.getRainfall());
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    static class ForecastViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after super(itemView) has set itemView, so these lookups find the
         * row's views.
         */
        TextView dayText = (TextView) itemView.findViewById(R.id.forecast_day);
        ImageView imageStatus = (ImageView) itemView.findViewById(R.id.forecast_day_image);
        TextView maxMinText = (TextView) itemView.findViewById(R.id.forecast_day_max_min);
        ImageView imageRainfall = (ImageView) itemView.findViewById(R.id.forecast_day_rainfall_image);
        TextView rainfallText = (TextView) itemView.findViewById(R.id.forecast_day_rainfall);

        ForecastViewHolder(View itemView) {
            super(itemView);
        }
    }
}
