/*
 * Converts BaseSayadResponseModel to and from JSON for Gson by handing all per-property work to
 * the model. The adapter itself only writes or consumes the enclosing object and the null case,
 * while the model's writeFields and readField deal with each property. Property names travel as
 * numeric ids through the injected JsonNameWriter and JsonNameReader rather than as strings.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.BaseResponseEntity;
import mobile.banking.rest.entity.sayyad.BaseSayadResponseModel;

public final class BaseSayadResponseModelAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonNameWriter fieldWriter;
    private JsonNameReader nameResolver;

    public BaseSayadResponseModelAdapter(Gson gson2, JsonNameReader nameResolver2, JsonNameWriter fieldWriter2) {
        this.gson = gson2;
        this.nameResolver = nameResolver2;
        this.fieldWriter = fieldWriter2;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        BaseResponseEntity baseSayadResponseModel = (BaseSayadResponseModel) obj;
        Gson gson2 = this.gson;
        JsonNameWriter fieldWriter2 = this.fieldWriter;
        writer.beginObject();
        // The name writer is passed as a method reference, so the model can emit property names by
        // id without holding the writer itself.
        baseSayadResponseModel.writeFields(gson2, writer, fieldWriter2::writeName);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        BaseResponseEntity baseSayadResponseModel = new BaseSayadResponseModel();
        Gson gson2 = this.gson;
        JsonNameReader nameResolver2 = this.nameResolver;
        reader.beginObject();
        while (reader.hasNext()) {
            // Each call must consume exactly one property value, because the next nextNameId call
            // expects the reader to sit on a name again.
            baseSayadResponseModel.readField(gson2, reader, nameResolver2.nextNameId(reader));
        }
        reader.endObject();
        return baseSayadResponseModel;
    }
}
