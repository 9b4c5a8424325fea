package com.fennolin.podchat.mainmodel;

/**
 * A chat model that the generated Gson adapters name only as a type
 * (a declared type for o.TypeAdapters and list type tokens); its fields are not read here.
 */
public class MapLocation {
}
