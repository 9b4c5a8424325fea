package com.fennolin.podchat.mainmodel;

/**
 * A chat model that Gson fills field by field (its generated adapter MapItemTypeAdapter, ResultMapAdapter).
 */
public class MapItem {
    public String address;
    public String type;
    public String region;
    public String title;
    public String category;
    public MapLocation location;
    public String neighbourhood;
}
