package com.fennolin.podchat.model;

/**
 * A chat map location that Gson fills field by field (its generated adapter MapLocationTypeAdapter).
 */
public class MapLocation {
    public Double latitude;
    public Double longitude;
}
