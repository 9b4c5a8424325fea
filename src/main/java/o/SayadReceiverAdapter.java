/*
 * Converts SayadReceiverModel, which has one Integer field and six String fields, to and from a
 * JSON object through the injected FieldNameWriter and FieldIdReader. write emits the fields in a
 * fixed order. read accepts keys in any order and dispatches on the id each one yields.
 * GsonExcluderAccess.requireExpose is checked per field: when it returns true, nothing is written
 * and read skips every value.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.sayyad.SayadReceiverModel;

public final class SayadReceiverAdapter extends TypeAdapter<SayadReceiverModel> implements JsonModelAdapter {
    private Gson gson;
    private FieldNameWriter nameWriter;
    private FieldIdReader idReader;

    public SayadReceiverAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, SayadReceiverModel value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Each condition below compares the receiver with a String or Integer field, and that test
        // is true for every value, null included. So only requireExpose decides whether a field is
        // written, and null fields reach the adapter too.
        SayadReceiverModel receiver = value;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        out.beginObject();
        TypeAdapter localAdapter;
        Object objectValue;
        // Field names are written as numeric ids resolved by the name writer
        if (((Object) receiver != receiver.acceptTransfer) && (!GsonExcluderAccess.requireExpose(gson))) {
            fieldNameWriter.writeFieldName(out, 210);
            // acceptTransfer is the one Integer field and gets an Integer adapter; the six other
            // fields use String adapters.
            localAdapter = AdapterProvider.adapterFor(gson, Integer.class, receiver.acceptTransfer);
            objectValue = receiver.acceptTransfer;
            localAdapter.write(out, objectValue);
        }
        if (((Object) receiver != receiver.acceptTransferStr) && (!GsonExcluderAccess.requireExpose(gson))) {
            fieldNameWriter.writeFieldName(out, 599);
            localAdapter = AdapterProvider.adapterFor(gson, String.class, receiver.acceptTransferStr);
            objectValue = receiver.acceptTransferStr;
            localAdapter.write(out, objectValue);
        }
        if (((Object) receiver != receiver.idCode) && (!GsonExcluderAccess.requireExpose(gson))) {
            fieldNameWriter.writeFieldName(out, 350);
            localAdapter = AdapterProvider.adapterFor(gson, String.class, receiver.idCode);
            objectValue = receiver.idCode;
            localAdapter.write(out, objectValue);
        }
        if (((Object) receiver != receiver.idType) && (!GsonExcluderAccess.requireExpose(gson))) {
            fieldNameWriter.writeFieldName(out, 102);
            localAdapter = AdapterProvider.adapterFor(gson, String.class, receiver.idType);
            objectValue = receiver.idType;
            localAdapter.write(out, objectValue);
        }
        if (((Object) receiver != receiver.lastActionDate) && (!GsonExcluderAccess.requireExpose(gson))) {
            fieldNameWriter.writeFieldName(out, 566);
            localAdapter = AdapterProvider.adapterFor(gson, String.class, receiver.lastActionDate);
            objectValue = receiver.lastActionDate;
            localAdapter.write(out, objectValue);
        }
        if (((Object) receiver != receiver.name) && (!GsonExcluderAccess.requireExpose(gson))) {
            fieldNameWriter.writeFieldName(out, 35);
            localAdapter = AdapterProvider.adapterFor(gson, String.class, receiver.name);
            objectValue = receiver.name;
            localAdapter.write(out, objectValue);
        }
        if (((Object) receiver != receiver.shahabId) && (!GsonExcluderAccess.requireExpose(gson))) {
            fieldNameWriter.writeFieldName(out, 241);
            localAdapter = AdapterProvider.adapterFor(gson, String.class, receiver.shahabId);
            objectValue = receiver.shahabId;
            localAdapter.write(out, objectValue);
        }
        out.endObject();
    }

    @Override
    public final SayadReceiverModel read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final SayadReceiverModel instance = new SayadReceiverModel();
        Gson gson = this.gson;
        FieldIdReader id = this.idReader;
        in.beginObject();
        while (in.hasNext()) {
            // The key must be consumed before peek, so that isTake reflects the value that follows
            // it.
            int fieldId = id.nextFieldId(in);
            int isTake = (in.peek()) != JsonToken.NULL ? 1 : 0;
            // Every recognised id ends in continue, which bypasses the skipValue below. Only an
            // unmatched id, or requireExpose returning true, breaks out of this block and reaches
            // it.
            skip:
            {
                if (GsonExcluderAccess.requireExpose(gson)) {
                    break skip;
                }
                if (fieldId == 33) {
                    if (isTake != 0) {
                        instance.name = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    instance.name = null;
                    in.nextNull();
                    continue;
                }
                if (fieldId == 61) {
                    if (isTake != 0) {
                        instance.lastActionDate = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    instance.lastActionDate = null;
                    in.nextNull();
                    continue;
                }
                if (fieldId == 86) {
                    if (isTake != 0) {
                        instance.idType = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    instance.idType = null;
                    in.nextNull();
                    continue;
                }
                if (fieldId == 330) {
                    if (isTake != 0) {
                        instance.acceptTransferStr = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    instance.acceptTransferStr = null;
                    in.nextNull();
                    continue;
                }
                if (fieldId == 409) {
                    if (isTake != 0) {
                        instance.idCode = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    instance.idCode = null;
                    in.nextNull();
                    continue;
                }
                if (fieldId == 437) {
                    if (isTake != 0) {
                        instance.shahabId = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    instance.shahabId = null;
                    in.nextNull();
                    continue;
                }
                if (fieldId == 590) {
                    if (isTake != 0) {
                        // acceptTransfer is an Integer, so a JSON null stores null here, just as
                        // it does for the String fields.
                        instance.acceptTransfer = gson.getAdapter(Integer.class).read(in);
                        continue;
                    }
                    instance.acceptTransfer = null;
                    in.nextNull();
                    continue;
                }
            }
            // Skipping lets unknown keys pass without ending the loop. For example, a key that
            // yields 210, the id write uses for acceptTransfer, lands here, because read expects
            // 590.
            in.skipValue();
        }
        in.endObject();
        return instance;
    }
}
