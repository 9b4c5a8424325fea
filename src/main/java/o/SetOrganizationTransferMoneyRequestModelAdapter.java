/*
 * Gson type adapter for SetOrganizationTransferMoneyRequestModel that handles its nested
 * setTransferMoneyWithModelsTrxInfoModel field with the Gson adapter for
 * TransferMoneyWithModelsTrxInfoModel and passes all remaining fields to the model's writeFields
 * and readField. The nested field is written under id 80 and recognised on input as id 70; it is
 * left out of this handling whenever GsonExcluderAccess.requireExpose is true. A JSON null at the
 * top maps to a null model, and a null model writes JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.SetOrganizationTransferMoneyRequestModel;
import mobile.banking.rest.entity.TransferMoneyWithModelsTrxInfoModel;

public final class SetOrganizationTransferMoneyRequestModelAdapter extends TypeAdapter implements GsonAdapterMarker {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public SetOrganizationTransferMoneyRequestModelAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SetOrganizationTransferMoneyRequestModel setOrganizationTransferMoneyRequestModel = (SetOrganizationTransferMoneyRequestModel) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // A model is never its own field, so only the expose setting decides here.
        if (setOrganizationTransferMoneyRequestModel != (Object) setOrganizationTransferMoneyRequestModel.setTransferMoneyWithModelsTrxInfoModel && !GsonExcluderAccess.requireExpose(gson)) {
            // The name is written before the value, so the nested object appears as this field's
            // value inside the open object.
            fieldNameWriter.writeFieldName(jsonWriter, 80);
            AdapterResolver.adapterFor(gson, TransferMoneyWithModelsTrxInfoModel.class, setOrganizationTransferMoneyRequestModel.setTransferMoneyWithModelsTrxInfoModel).write(jsonWriter, setOrganizationTransferMoneyRequestModel.setTransferMoneyWithModelsTrxInfoModel);
        }
        // Fields the model handles itself are appended after the nested one and before endObject.
        setOrganizationTransferMoneyRequestModel.writeFields(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean notNull;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SetOrganizationTransferMoneyRequestModel setOrganizationTransferMoneyRequestModel = new SetOrganizationTransferMoneyRequestModel();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldId = fieldIdReader.readFieldId(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            // Expose is checked before the id, so with expose required id 70 reaches readField
            // instead.
            if (!GsonExcluderAccess.requireExpose(gson) && readFieldId == 70) {
                if (notNull) {
                    // A non-null value is parsed as a whole nested object by Gson's adapter for
                    // that class.
                    setOrganizationTransferMoneyRequestModel.setTransferMoneyWithModelsTrxInfoModel = gson.getAdapter(TransferMoneyWithModelsTrxInfoModel.class).read(jsonReader);
                } else {
                    setOrganizationTransferMoneyRequestModel.setTransferMoneyWithModelsTrxInfoModel = null;
                    // The field is set to null and the null token consumed, keeping the reader
                    // aligned on the next name.
                    jsonReader.nextNull();
                }
                continue;
            }
            // Any other id is handed to the model along with the reader positioned at its value.
            setOrganizationTransferMoneyRequestModel.readField(gson, jsonReader, readFieldId);
        }
        jsonReader.endObject();
        return setOrganizationTransferMoneyRequestModel;
    }
}
