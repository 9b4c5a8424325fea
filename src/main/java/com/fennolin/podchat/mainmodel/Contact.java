package com.fennolin.podchat.mainmodel;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.FieldNameWriter;

/**
 * A chat contact whose generated adapter
 * (o.ContactTypeAdapter) frames the JSON object and hands each field to it. The callers read none
 * of its fields and the field-id table is not in the source, so it writes no fields and skips the
 * value of every field id it is given, keeping the reader in step.
 */
public class Contact {
    public void writeFields(Gson gson, JsonWriter writer, FieldNameWriter nameWriter) throws IOException {
    }

    public void readField(Gson gson, JsonReader reader, int fieldId) throws IOException {
        reader.skipValue();
    }
}
