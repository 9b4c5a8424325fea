/*
 * Gson adapter for OutPutHistory that leaves the field-by-field work to the entity and handles
 * only JSON null itself. write passes the Gson, the writer and the field name writer to
 * onTransact. read creates an empty entity and lets asBinder fill it from the reader using the
 * name resolver. The adapter therefore keeps no state of its own beyond these three collaborators.
 */
package o;

import com.fennolin.podchat.model.OutPutHistory;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OutPutHistoryTypeAdapter extends TypeAdapter<OutPutHistory> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameResolver;
    private FieldNameWriter fieldWriter;

    public OutPutHistoryTypeAdapter(Gson gson, FieldNameReader writer, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameResolver = writer;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, OutPutHistory outputHistory) throws IOException {
        if (outputHistory == null) {
            jsonWriter.nullValue();
            return;
        }
        outputHistory.onTransact(this.gson, jsonWriter, this.fieldWriter);
    }

    @Override
    public final OutPutHistory read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // The entity has to exist before asBinder can fill it, so a value the reader never reaches
        // keeps the constructor's default.
        OutPutHistory entity = new OutPutHistory();
        entity.asBinder(this.gson, jsonReader, this.nameResolver);
        return entity;
    }
}
