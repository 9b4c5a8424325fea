/*
 * Reads and writes a Failed queue entry as a single JSON object, using the field handling it
 * inherits from Sending. The caller supplies a FieldWriter or FieldReader, which turns the field
 * ids into JSON keys and back.
 */
package com.fennolin.podchat.cachemodel.queue;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import serialization.FieldWriter;
import serialization.FieldReader;

public class Failed extends Sending {
    public final void writeFailed(Gson context, JsonWriter w,
                                  FieldWriter excl) throws IOException {
        w.beginObject();
        writeFields(context, w, excl);
        w.endObject();
    }

    public final void readFailed(Gson context, JsonReader in,
                                 FieldReader t) throws IOException {
        in.beginObject();
        // Each key becomes a numeric id through the FieldReader, and readField then either stores
        // or skips that key's value.
        while (in.hasNext()) {
            final int fieldId = t.readFieldId(in);
            readField(context, in, fieldId);
        }
        in.endObject();
    }
}
