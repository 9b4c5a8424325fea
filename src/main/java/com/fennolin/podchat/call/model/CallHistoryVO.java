package com.fennolin.podchat.call.model;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.FieldNameWriter;

/**
 * A call-history entry whose generated adapter
 * (o.CallHistoryVOTypeAdapter) frames the JSON object and hands each field to it. The callers read
 * none of its fields and the field-id table is not in the source, so it writes no fields and skips
 * the value of every field id it is given, keeping the reader in step.
 */
public class CallHistoryVO {
    public void RemoteActionCompatParcelizer(Gson gson, JsonWriter writer, FieldNameWriter fieldNameWriter) throws IOException {
    }

    public void RemoteActionCompatParcelizer(Gson gson, JsonReader reader, int fieldId) throws IOException {
        reader.skipValue();
    }
}
