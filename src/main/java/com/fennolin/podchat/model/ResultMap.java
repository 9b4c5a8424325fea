package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.MapItem;

import java.util.List;

/**
 * A chat model that Gson fills field by field (its generated adapter ResultMapAdapter).
 */
public class ResultMap {
    public List<MapItem> maps;
}
