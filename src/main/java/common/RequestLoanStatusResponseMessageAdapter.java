/*
 * Converts RequestLoanStatusResponseMessage objects to and from JSON for Gson, handling the
 * isSuccess, message and rsCode fields. Writing emits each field name through nameWriter by a
 * numeric index. Reading maps each incoming name to an index through nameSelector and dispatches
 * on it. Each field on both paths is processed only while GsonExcluderAccess.requireExpose returns
 * false for the held Gson; otherwise output is an empty object and input values are skipped.
 */
package common;

import o.GsonExcluderAccess;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.RequestLoanStatusResponseMessage;
import o.DrawableContainerCompat;

public final class RequestLoanStatusResponseMessageAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Held for the adapter's lifetime: write uses gson and nameWriter, and read uses gson and
     * nameSelector.
     */
    private Gson gson;
    private NameSelector nameSelector;
    private DrawableContainerCompat nameWriter;

    public RequestLoanStatusResponseMessageAdapter(Gson gson, NameSelector nameSelector, DrawableContainerCompat nameWriter) {
        this.gson = gson;
        this.nameSelector = nameSelector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        RequestLoanStatusResponseMessage requestLoanStatusResponseMessage = (RequestLoanStatusResponseMessage) obj;
        // A null entity is written as a JSON null, not as an empty object.
        if (requestLoanStatusResponseMessage == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson2 = this.gson;
        DrawableContainerCompat nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            nameWriter.RemoteActionCompatParcelizer(jsonWriter, 304);
            Boolean isSuccess = requestLoanStatusResponseMessage.isSuccess;
            // AdapterResolver.runtimeAdapter picks the adapter from the declared type and the
            // current value, and that adapter writes the value right after its name.
            TypeAdapter<Boolean> booleanAdapter = AdapterResolver.runtimeAdapter(gson2, boolean.class, isSuccess);
            booleanAdapter.write(jsonWriter, isSuccess);
        }
        // Always true: the entity is never the same reference as its own message field.
        if (requestLoanStatusResponseMessage != (Object) requestLoanStatusResponseMessage.message && !GsonExcluderAccess.requireExpose(gson2)) {
            nameWriter.RemoteActionCompatParcelizer(jsonWriter, 596);
            String message = requestLoanStatusResponseMessage.message;
            TypeAdapter<String> stringAdapter = AdapterResolver.runtimeAdapter(gson2, String.class, message);
            stringAdapter.write(jsonWriter, message);
        }
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            nameWriter.RemoteActionCompatParcelizer(jsonWriter, 44);
            Integer rsCode = requestLoanStatusResponseMessage.rsCode;
            TypeAdapter<Integer> integerAdapter = AdapterResolver.runtimeAdapter(gson2, int.class, rsCode);
            integerAdapter.write(jsonWriter, rsCode);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and read as a null result instead of a new entity.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestLoanStatusResponseMessage requestLoanStatusResponseMessage = new RequestLoanStatusResponseMessage();
        Gson gson2 = this.gson;
        NameSelector nameSelector = this.nameSelector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nameIndex = nameSelector.nextNameIndex(jsonReader);
            // Peeked after the name is read, so it describes this member's value. A JSON null is
            // consumed with nextNull rather than passed to an adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson2)) {
                // Indexes 524, 638 and 648 fill message, rsCode and isSuccess. Any other index
                // falls through to skipValue, and so does every index when requireExpose is true.
                if (nameIndex != 524) {
                    if (nameIndex != 638) {
                        if (nameIndex == 648) {
                            if (hasValue) {
                                requestLoanStatusResponseMessage.isSuccess = (Boolean) gson2.getAdapter(Boolean.class).read(jsonReader);
                            } else {
                                // For isSuccess and rsCode, a JSON null is consumed and the field
                                // keeps the value it had from the no-argument constructor.
                                jsonReader.nextNull();
                            }
                            continue;
                        }
                    } else {
                        if (hasValue) {
                            // The Integer is unboxed here. A JSON null never reaches this call
                            // because the null case takes the else branch.
                            requestLoanStatusResponseMessage.rsCode = ((Integer) gson2.getAdapter(Integer.class).read(jsonReader)).intValue();
                        } else {
                            jsonReader.nextNull();
                        }
                        continue;
                    }
                } else {
                    if (hasValue) {
                        requestLoanStatusResponseMessage.message = (String) gson2.getAdapter(String.class).read(jsonReader);
                    } else {
                        // Unlike the other two fields, message is explicitly set to null for a
                        // JSON null.
                        requestLoanStatusResponseMessage.message = null;
                        jsonReader.nextNull();
                    }
                    // Each handled member ends in continue so that the skipValue below does not
                    // consume its value a second time.
                    continue;
                }
            }
            // Discards the value of an unknown or excluded member so the reader stays positioned
            // at the next name.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return requestLoanStatusResponseMessage;
    }
}
