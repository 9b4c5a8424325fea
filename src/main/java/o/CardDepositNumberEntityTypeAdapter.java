/*
 * Converts CardDepositNumberEntity to and from a JSON object with Gson, handling only its number
 * string. Field names are written by numeric id through FieldNameWriter, and incoming names are
 * turned into ids by FieldSelector, so both must be supplied to the constructor before either
 * method runs. A JSON null maps to a Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.CardDepositNumberEntity;

public final class CardDepositNumberEntityTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameWriter nameWriter;
    private FieldSelector fieldSelector;

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException if any other type is passed.
        final CardDepositNumberEntity entity = (CardDepositNumberEntity) obj;
        Gson gsonArg = this.gson;
        FieldNameWriter nameWriterArg = this.nameWriter;
        jsonWriter.beginObject();
        // Generated guard: the field is skipped when it is the object itself.
        if ((Object) entity != entity.number && !GsonExcluderAccess.requireExpose(gsonArg)) {
            nameWriterArg.writeName(jsonWriter, 173);
            java.lang.Class<String> numberTypeArg = String.class;
            String str = entity.number;
            // The string is serialized through an adapter looked up from gson, the declared String
            // type and the value itself.
            TypeAdapters.forClass(gsonArg, numberTypeArg, str).write(jsonWriter, str);
        }
        jsonWriter.endObject();
    }

    public CardDepositNumberEntityTypeAdapter(Gson gson, FieldSelector fieldSelector, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CardDepositNumberEntity cardDepositNumberEntity = new CardDepositNumberEntity();
        Gson gsonArg = this.gson;
        FieldSelector fieldSelectorArg = this.fieldSelector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each member name is mapped to an id; unknown ids, or every member when
            // GsonExcluderAccess.requireExpose is true, are skipped together with their values, so
            // extra JSON members do not stop the read.
            int fieldId = fieldSelectorArg.selectField(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (GsonExcluderAccess.requireExpose(gsonArg) || fieldId != 446) {
                jsonReader.skipValue();
            } else if (hasValue) {
                cardDepositNumberEntity.number = gsonArg.getAdapter(String.class).read(jsonReader);
            } else {
                // The null token is consumed explicitly so the reader moves on to the next name,
                // and number is set to null.
                cardDepositNumberEntity.number = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return cardDepositNumberEntity;
    }
}
