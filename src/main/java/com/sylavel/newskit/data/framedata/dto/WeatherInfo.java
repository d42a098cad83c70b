/*
 * Holds the current weather for one place: status, rainfall, and current, minimum and maximum
 * temperatures, plus an optional list of DayInfo forecast entries. Every field is set once in the
 * constructor and returned by its getter.
 */
package com.sylavel.newskit.data.framedata.dto;

import androidx.annotation.NonNull;

import java.util.List;

public class WeatherInfo {
	@NonNull private final String place;
	@NonNull private final String status;
	@NonNull private final String rainfall;
	@NonNull private final Double temperature;
	@NonNull private final Double minTemperature;
	@NonNull private final Double maxTemperature;
	/**
	 * This is the only field without NonNull, so it may be null. The list is kept by reference, so
	 * later changes to the caller's list show through getForecast.
	 */
	private final List<DayInfo> forecast;

	public WeatherInfo(
			@NonNull String place,
			@NonNull String status,
			@NonNull String rainfall,
			@NonNull Double temperature,
			@NonNull Double minTemperature,
			@NonNull Double maxTemperature, List<DayInfo> forecast) {
		this.place = place;
		this.status = status;
		this.rainfall = rainfall;
		this.temperature = temperature;
		this.minTemperature = minTemperature;
		this.maxTemperature = maxTemperature;
		this.forecast = forecast;
	}

	@NonNull
	public String getPlace() {
		return place;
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
	public Double getTemperature() {
		return temperature;
	}

	@NonNull
	public Double getMinTemperature() {
		return minTemperature;
	}

	@NonNull
	public Double getMaxTemperature() {
		return maxTemperature;
	}

	public List<DayInfo> getForecast() {
		return forecast;
	}
}
