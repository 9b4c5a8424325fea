/*
 * Adds to CeilingDetailOfflineRequestModel a pair of streaming routines that wrap its detail
 * fields in one JSON object. Writing calls writeDetailRequestFields between the braces. Reading
 * maps each name to an id and passes every id to readDetailRequestField. The class adds no fields
 * of its own.
 */
package mobile.banking.rest.entity;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import shared.FieldIdReader;
import shared.FieldNameWriter;

public class CeilingCancelOfflineRequestModel extends
        CeilingDetailOfflineRequestModel {

    public final void writeCancelRequest(Gson gson, JsonWriter jw, FieldNameWriter fields) throws IOException {
        jw.beginObject();
        writeDetailRequestFields(gson, jw, fields);
        jw.endObject();
    }

    public final void readCancelRequest(Gson gson, JsonReader jr, FieldIdReader fields) throws IOException {
        jr.beginObject();
        while (jr.hasNext()) {
            readDetailRequestField(gson, jr, fields.readFieldId(jr));
        }
        jr.endObject();
    }
}
