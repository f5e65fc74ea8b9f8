package com.amap.api.services.weather;

/**
 * Stand-in for the AMap search SDK's live weather of a city.
 */
public class LocalWeatherLive {
    private final String temperature;
    private final String weather;
    private final String windDirection;
    private final String windPower;
    private final String humidity;

    /**
     * Fields are taken from a PlaceTable.weather row in its order; the AMap class's city, province
     * and report time are not kept here.
     */
    LocalWeatherLive(String[] row) {
        temperature = row[0];
        weather = row[1];
        windDirection = row[2];
        windPower = row[3];
        humidity = row[4];
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWeather() {
        return weather;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindPower() {
        return windPower;
    }

    public String getHumidity() {
        return humidity;
    }
}
