/*
 * Converts a PreLoginConfigResponse to and from JSON: two string templates, a list of strings and
 * five boxed Integer settings. write emits the members in a fixed order, each behind a
 * requireExpose(gson) check, and read dispatches on FieldNameReader ids to fill a fresh model. The
 * read-side ids are a separate numbering from the ids passed to writeFieldName. Unknown members,
 * and all members when requireExpose holds, are skipped.
 */
package adapters;
import o.GsonExcluderAccess;
import o.StringListTypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.banking.rest.entity.PreLoginConfigResponse;

/** Gson type adapter for {@link PreLoginConfigResponse}; JSON field names are handled as numeric ids. */
public final class PreLoginConfigResponseTypeAdapter extends TypeAdapter implements ModelTypeAdapter {
    /**
     * The shared Gson is used for requireExpose and for resolving the String, Integer and list
     * adapters on each call. The constructor sets it.
     */
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public PreLoginConfigResponseTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value becomes JSON null. Anything else must be a PreLoginConfigResponse, or the
        // cast below throws.
        if (value == null) {
            out.nullValue();
            return;
        }
        PreLoginConfigResponse model = (PreLoginConfigResponse) value;
        Gson gson = this.gson;
        FieldNameWriter writers = this.nameWriter;
        out.beginObject();
        String activationCoreSMSTemplate = model.activationCoreSMSTemplate;
        // The template is written whenever requireExpose is false, whether or not the field is
        // null. How a null is rendered is left to the adapter that forClass returns.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writers.writeFieldName(out, 529);
            TypeAdapter<String> adapter = TypeAdapterLookup.forClass(gson, String.class, model.activationCoreSMSTemplate);
            String fieldValue = model.activationCoreSMSTemplate;
            adapter.write(out, fieldValue);
        }
        String activationShahkarSMSTemplate = model.activationShahkarSMSTemplate;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writers.writeFieldName(out, 355);
            TypeAdapter<String> adapter2 = TypeAdapterLookup.forClass(gson, String.class, model.activationShahkarSMSTemplate);
            String fieldValue = model.activationShahkarSMSTemplate;
            adapter2.write(out, fieldValue);
        }
        if ((Object) model != model.bankSMSNumbers) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 209);
                // The list adapter is resolved from a fresh StringListTypeToken, so element
                // handling comes from Gson's adapter for that type rather than from a loop here.
                TypeAdapter<ArrayList<String>> adapter3 = TypeAdapterLookup.forTypeToken(gson, new StringListTypeToken(), model.bankSMSNumbers);
                adapter3.write(out, model.bankSMSNumbers);
            }
        }

        Integer loginLockDurationInSecond = model.loginLockDurationInSecond;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // These five settings are boxed Integers, so null is a legal value in both directions,
            // unlike the primitive members in other adapters here.
            writers.writeFieldName(out, 614);
            TypeAdapter<Integer> adapter4 = TypeAdapterLookup.forClass(gson, Integer.class, model.loginLockDurationInSecond);
            Integer fieldValue = model.loginLockDurationInSecond;
            adapter4.write(out, fieldValue);
        }
        Integer loginLockProgressDurationInSecond = model.loginLockProgressDurationInSecond;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writers.writeFieldName(out, 490);
            TypeAdapter<Integer> adapter5 = TypeAdapterLookup.forClass(gson, Integer.class, model.loginLockProgressDurationInSecond);
            Integer fieldValue = model.loginLockProgressDurationInSecond;
            adapter5.write(out, fieldValue);
        }
        Integer loginTryCountForLock = model.loginTryCountForLock;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writers.writeFieldName(out, 28);
            TypeAdapter<Integer> adapter6 = TypeAdapterLookup.forClass(gson, Integer.class, model.loginTryCountForLock);
            Integer fieldValue = model.loginTryCountForLock;
            adapter6.write(out, fieldValue);
        }
        Integer loginTryCountIntervalForLockInSecond = model.loginTryCountIntervalForLockInSecond;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writers.writeFieldName(out, 154);
            TypeAdapter<Integer> adapter7 = TypeAdapterLookup.forClass(gson, Integer.class, model.loginTryCountIntervalForLockInSecond);
            Integer fieldValue = model.loginTryCountIntervalForLockInSecond;
            adapter7.write(out, fieldValue);
        }
        Integer mapEngine = model.mapEngine;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writers.writeFieldName(out, 393);
            TypeAdapter<Integer> adapter8 = TypeAdapterLookup.forClass(gson, Integer.class, model.mapEngine);
            Integer fieldValue = model.mapEngine;
            adapter8.write(out, fieldValue);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and returns null without building a model.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        PreLoginConfigResponse model = new PreLoginConfigResponse();
        Gson parent = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        in.beginObject();
        while (in.hasNext()) {
            // The read ids 133, 181, 311, 320, 346, 421, 447 and 537 are tested in ascending
            // order. They are not the write ids; for example, mapEngine is 320 here but 393 in
            // write.
            int hashCode = fieldReader.nextFieldId(in);
            boolean isPresent = in.peek() != JsonToken.NULL;
            // The exclusion test comes first, so when it holds every member, recognised or not, is
            // skipped whole.
            if (GsonExcluderAccess.requireExpose(parent)) {
                in.skipValue();
            } else if (hashCode == 133) {
                if (isPresent) {
                    model.activationShahkarSMSTemplate = parent.getAdapter(String.class).read(in);
                } else {
                    model.activationShahkarSMSTemplate = null;
                    in.nextNull();
                }
            } else if (hashCode == 181) {
                if (isPresent) {
                    // The list adapter's result is cast to raw ArrayList. An adapter that produced
                    // some other List type would throw ClassCastException here.
                    model.bankSMSNumbers = (ArrayList) parent.getAdapter(new StringListTypeToken()).read(in);
                } else {
                    model.bankSMSNumbers = null;
                    in.nextNull();
                }
            } else if (hashCode == 311) {
                if (isPresent) {
                    // The Integer result is stored as is, with no unboxing. A JSON 30 stores 30,
                    // and an explicit null is handled by the else branch.
                    model.loginLockDurationInSecond = parent.getAdapter(Integer.class).read(in);
                } else {
                    model.loginLockDurationInSecond = null;
                    in.nextNull();
                }
            } else if (hashCode == 320) {
                if (isPresent) {
                    model.mapEngine = parent.getAdapter(Integer.class).read(in);
                } else {
                    model.mapEngine = null;
                    in.nextNull();
                }
            } else if (hashCode == 346) {
                if (isPresent) {
                    model.activationCoreSMSTemplate = parent.getAdapter(String.class).read(in);
                } else {
                    model.activationCoreSMSTemplate = null;
                    in.nextNull();
                }
            } else if (hashCode == 421) {
                if (isPresent) {
                    model.loginTryCountForLock = parent.getAdapter(Integer.class).read(in);
                } else {
                    model.loginTryCountForLock = null;
                    in.nextNull();
                }
            } else if (hashCode == 447) {
                if (isPresent) {
                    model.loginTryCountIntervalForLockInSecond = parent.getAdapter(Integer.class).read(in);
                } else {
                    model.loginTryCountIntervalForLockInSecond = null;
                    in.nextNull();
                }
            } else if (hashCode != 537) {
                in.skipValue();
            } else if (isPresent) {
                model.loginLockProgressDurationInSecond = parent.getAdapter(Integer.class).read(in);
            } else {
                model.loginLockProgressDurationInSecond = null;
                // An explicit null clears the setting and consumes the token with nextNull.
                in.nextNull();
            }
        }
        in.endObject();
        return model;
    }
}
