/*
 * Gives an Uploading queue entry its own JSON entry points, which wrap the inherited Sending field
 * logic in beginObject and endObject.
 */
package com.fennolin.podchat.cachemodel.queue;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import serialization.FieldWriter;
import serialization.FieldReader;

public class Uploading extends Sending {
    public final void writeUploading(Gson context, final JsonWriter w,
                                     final FieldWriter excl) throws IOException {
        w.beginObject();
        writeFields(context, w, excl);
        w.endObject();
    }

    public final void readUploading(final Gson context, final JsonReader in,
                                    final FieldReader t) throws IOException {
        in.beginObject();
        // The loop calls readField until hasNext is false, so every value in the object is either
        // stored or skipped before endObject.
        while (in.hasNext()) {
            final int fieldId = t.readFieldId(in);
            readField(context, in, fieldId);
        }
        in.endObject();
    }
}
