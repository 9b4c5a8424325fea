package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.sayyad.SayadChequeTransferModel;
import mobile.banking.rest.entity.sayyad.SayadChequeTransferRequestModel;

/**
 * Gson adapter for SayadChequeTransferRequestModel. Its single property, transferCheque, is
 * written and read by field index.
 */
public final class SayadChequeTransferRequestModelTypeAdapter extends TypeAdapter implements ModelAdapterFactory {

    private Gson gson;
    private FieldIndexer indexer;
    private FieldWriter fieldWriter;

    public SayadChequeTransferRequestModelTypeAdapter(Gson gson, FieldIndexer fieldIndexer, FieldWriter fieldWriter) {
        this.gson = gson;
        this.indexer = fieldIndexer;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SayadChequeTransferRequestModel sayadChequeTransferRequestModel = (SayadChequeTransferRequestModel) obj;
        Gson gson = this.gson;
        FieldWriter fieldWriter2 = this.fieldWriter;
        jsonWriter.beginObject();
        // The property is omitted when it refers to the object itself, or when Gson is set to
        // require @Expose annotations.
        if (sayadChequeTransferRequestModel != sayadChequeTransferRequestModel.transferCheque && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter2.writeName(jsonWriter, 550);
            AdapterProvider.adapterFor(gson, SayadChequeTransferModel.class, sayadChequeTransferRequestModel.transferCheque).write(jsonWriter, sayadChequeTransferRequestModel.transferCheque);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        SayadChequeTransferRequestModel sayadChequeTransferRequestModel;
        // A JSON null yields a null model rather than an empty one. The null token is still
        // consumed.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        sayadChequeTransferRequestModel = new SayadChequeTransferRequestModel();
        Gson gson = this.gson;
        FieldIndexer fieldIndexer = this.indexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int indexOf = fieldIndexer.indexOf(jsonReader);
            // The null check is taken before the value token is consumed below.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // Only index 390 fills transferCheque. Any other property, or every property when
            // exposure is required, is skipped, so extra keys don't stop parsing.
            if (GsonExcluderAccess.requireExpose(gson) || indexOf != 390) {
                jsonReader.peek();
                JsonToken jsonToken = JsonToken.NULL;
                boolean z2 = GsonExcluderAccess.requireExpose(gson);
                jsonReader.skipValue();
            } else if (!z) {
                sayadChequeTransferRequestModel.transferCheque = null;
                jsonReader.nextNull();
            } else {
                sayadChequeTransferRequestModel.transferCheque = (SayadChequeTransferModel) gson.getAdapter(SayadChequeTransferModel.class).read(jsonReader);
            }
        }
        jsonReader.endObject();
        return sayadChequeTransferRequestModel;
    }
}
