package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.MapItem;

import java.util.List;

/**
 * Written for the build from its callers: a chat model that Gson fills field by field (its generated adapter ResultMapAdapter).
 */
public class ResultMap {
    public List<MapItem> maps;
}
