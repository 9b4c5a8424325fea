package com.fennolin.podchat.util;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Room type converter of the chat cache: a list of ids is stored as one JSON text column.
 */
public class DataTypeConverter {
    private static final Type LONG_LIST = new TypeToken<List<Long>>() { }.getType();

    private final Gson gson = new Gson();

    /** A null list is stored as NULL. */
    @TypeConverter
    public String convertListToString(List<Long> list) {
        return list == null ? null : gson.toJson(list, LONG_LIST);
    }

    /** NULL or empty text gives an empty list. */
    @TypeConverter
    public List<Long> dataToList(String data) {
        if (data == null || data.isEmpty()) {
            return new ArrayList<>();
        }
        List<Long> list = gson.fromJson(data, LONG_LIST);
        return list == null ? new ArrayList<>() : list;
    }
}
