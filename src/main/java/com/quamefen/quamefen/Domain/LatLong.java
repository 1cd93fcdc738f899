/*
 * Immutable latitude and longitude pair, fixed at construction.
 */
package com.quamefen.quamefen.Domain;

public class LatLong {

    private final double latitude;
    private final double longitude;

    public LatLong(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
