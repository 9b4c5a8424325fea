/*
 * Holds an error answer from the server, read from and written to JSON by hand-written streaming
 * code. readFromJson walks the object's members: FieldReader turns each member name into an int
 * id, and readField stores the value by that id. writeToJson has writeFields emit each field, with
 * FieldWriter writing the id as the member name. Whenever GsonExcluderAccess.requireExpose(gson)
 * is true, reading skips every value and writing emits an empty object. The parcel carries only a
 * marker int, so the Creator returns an instance with all fields null.
 */
package mobile.banking.rest.entity;
import o.GsonExcluderAccess;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

import o.AdapterResolver;
import support.FieldReader;
import support.FieldWriter;
import kotlin.jvm.internal.Intrinsics;
import o.StringMapType;

public class ErrorResponseMessage implements Parcelable {
    
    public static final int $stable = 8;

    private String clientRequestId;
    
    private String errorMessage;
    
    private Integer errorCode;
    
    private Long timestamp;
    
    private Map<String, String> validations;

    public ErrorResponseMessage() {
    }

    /**
     * clientRequestId and validations stay null with this constructor.
     */
    public ErrorResponseMessage(String errorMessage, Integer errorCode, Long timestamp) {
        this();
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.timestamp = timestamp;
    }

    
    public final String getClientRequestId() {
        return clientRequestId;
    }

    
    public final void setClientRequestId(String clientRequestId) {
        this.clientRequestId = clientRequestId;
    }

    
    public final String getErrorMessage() {
        return errorMessage;
    }

    
    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    
    public final Integer getErrorCode() {
        return errorCode;
    }

    
    public final void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    
    public final Long getTimestamp() {
        return timestamp;
    }

    
    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    
    public final Map<String, String> getValidations() {
        return validations;
    }

    
    public final void setValidations(Map<String, String> validations) {
        this.validations = validations;
    }
    /**
     * Precondition: the reader is at the start of a JSON object. endObject succeeds only because
     * readField consumes each member's value, by reading it, calling nextNull or skipping it.
     */
    public final void readFromJson(Gson gson, JsonReader in, FieldReader reflect) 
            throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            int index = reflect.readIndex(in);
            readField(gson, in, index);
        }
        in.endObject();
    }

    /**
     * Writes one JSON object; fields that writeFields leaves out are simply absent, and the result
     * is an empty object when requireExpose holds.
     */
    public final void writeToJson(Gson gson, JsonWriter out, FieldWriter adapter) 
            throws IOException {
        out.beginObject();
        writeFields(gson, out, adapter);
        out.endObject();
    }

    // Numeric ids stand for the JSON field names
    protected final void readField(Gson gson, JsonReader in, int index) 
            throws IOException {
        // The token is peeked before dispatch, so the null branch can consume it with nextNull and
        // keep the reader moving forward.
        boolean isNotNull = (in.peek() != JsonToken.NULL);
        // When this holds, every value is skipped and the fields keep whatever they held before.
        if (GsonExcluderAccess.requireExpose(gson)){
            in.skipValue();
        } else {
            switch (index) {
                case 379:
                    if (isNotNull) {
                        TypeAdapter adapter = gson.getAdapter(String.class);
                        clientRequestId = (String)adapter.read(in);
                    } else {
                        clientRequestId = null;
                        in.nextNull();
                    }
                    break;
                
                case 298:
                    if (isNotNull) {
                        TypeAdapter adapter = gson.getAdapter(String.class);
                        errorMessage = (String)adapter.read(in);
                    } else {
                        errorMessage = null;
                        in.nextNull();
                    }
                    break;
                
                case 573:
                    if (isNotNull) {
                        TypeAdapter adapter = gson.getAdapter(Integer.class);
                        errorCode = (Integer)adapter.read(in);
                    } else {
                        errorCode = null;
                        in.nextNull();
                    }
                    break;
                
                case 162:
                    if (isNotNull) {
                        TypeAdapter adapter = gson.getAdapter(Long.class);
                        timestamp = (Long)adapter.read(in);
                    } else {
                        timestamp = null;
                        in.nextNull();
                    }
                    break;
                
                case 353:
                    if (isNotNull) {
                        // The map adapter is looked up with a StringMapType instance rather than a
                        // Class, so that it covers the String-to-String map type.
                        TypeAdapter adapter = gson.getAdapter(new StringMapType());
                        validations = (Map<String, String>)adapter.read(in);
                    } else {
                        validations = null;
                        in.nextNull();
                    }
                    break;
                
                // Unknown ids are skipped, so extra members in the answer do not break reading.
                default:
                    in.skipValue();
            }
        }
    }

    protected final void writeFields(Gson gson, JsonWriter out, FieldWriter exclude) 
            throws IOException {
        // Each block writes an id and then the value through an adapter from AdapterResolver, in
        // this order: clientRequestId, errorCode, errorMessage, timestamp, validations. Null
        // values go to the adapter as they are.
        if ((Object) this != clientRequestId && !GsonExcluderAccess.requireExpose(gson)) {
            exclude.writeFieldId(out, 407);
            TypeAdapter<String> stringAdapter = 
                AdapterResolver.adapterFor(gson, String.class, clientRequestId);
            stringAdapter.write(out, clientRequestId);
        }
        if ((Object) this != errorCode && !GsonExcluderAccess.requireExpose(gson)) {
            exclude.writeFieldId(out, 4);
            TypeAdapter<Integer> integerAdapter = 
                AdapterResolver.adapterFor(gson, Integer.class, errorCode);
            integerAdapter.write(out, errorCode);
        }
        if ((Object) this != errorMessage && !GsonExcluderAccess.requireExpose(gson)) {
            exclude.writeFieldId(out, 335);
            TypeAdapter<String> stringAdapter = 
                AdapterResolver.adapterFor(gson, String.class, errorMessage);
            stringAdapter.write(out, errorMessage);
        }
        if ((Object) this != timestamp && !GsonExcluderAccess.requireExpose(gson)) {
            exclude.writeFieldId(out, 603);
            TypeAdapter<Long> longAdapter = 
                AdapterResolver.adapterFor(gson, Long.class, timestamp);
            longAdapter.write(out, timestamp);
        }
        if ((Object) this != validations && !GsonExcluderAccess.requireExpose(gson)) {
            exclude.writeFieldId(out, 49);
            StringMapType stringMapType = new StringMapType();
            TypeAdapter<Map<String, String>> validationsAdapter = 
                AdapterResolver.adapterForType(gson, stringMapType, validations);
            validationsAdapter.write(out, validations);
        }
    }

    
    public static final class Creator implements android.os.Parcelable.Creator<ErrorResponseMessage> {

        @Override
        public final ErrorResponseMessage createFromParcel(Parcel source) {
            Intrinsics.checkNotNull(source, "");
            source.readInt();
            // No field is read, so the rebuilt message has a null message, code, timestamp,
            // request id and validations.
            return new ErrorResponseMessage();
        }

        
        @Override
        public final ErrorResponseMessage[] newArray(int size) {
            return new ErrorResponseMessage[size];
        }

   }

    
    public static final Parcelable.Creator<ErrorResponseMessage> CREATOR = new Creator();
    
    @Override
    public int describeContents() {
        return 0;
    }

    
    // Only a marker value is written; the fields themselves are not parcelled
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNull(dest, "");
        // createFromParcel reads back only this int.
        dest.writeInt(1);
    }
}
