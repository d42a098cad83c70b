/*
 * Holds a single forecast day: its date, status text, rainfall text and the day's minimum and
 * maximum temperatures. Each value is set once in the constructor and returned as stored by its
 * getter.
 */
package com.sylavel.newskit.data.framedata.dto;

import androidx.annotation.NonNull;

import java.util.Date;

public class DayInfo {
	@NonNull private final Date day;
	@NonNull private final String status;
	@NonNull private final String rainfall;
	@NonNull private final Double minTemperature;
	@NonNull private final Double maxTemperature;

	public DayInfo(
			@NonNull Date day,
			@NonNull String status,
			@NonNull String rainfall,
			@NonNull Double minTemperature,
			@NonNull Double maxTemperature) {
		// The NonNull annotations are not enforced here, so null arguments are stored as given.
		this.day = day;
		this.status = status;
		this.rainfall = rainfall;
		this.minTemperature = minTemperature;
		this.maxTemperature = maxTemperature;
	}

	@NonNull
	public Date getDay() {
		return day;
	}

	@NonNull
	public String getStatus() {
		return status;
	}

	@NonNull
	public String getRainfall() {
		return rainfall;
	}

	@NonNull
	public Double getMinTemperature() {
		return minTemperature;
	}

	@NonNull
	public Double getMaxTemperature() {
		return maxTemperature;
	}
}
