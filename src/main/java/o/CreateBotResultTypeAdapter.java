/*
 * Reads and writes CreateBotResult for Gson by hand, using numeric field ids from the supplied
 * FieldIdReader and FieldIdWriter instead of property names. write puts the API token and the
 * ThingVO into one JSON object, and each value goes to the adapter found for its type. read builds
 * a new result and fills those two properties as their ids arrive. Both directions check
 * GsonExcluderAccess.requireExpose. When it returns true, write emits an empty object and read
 * skips every value.
 */
package o;

import com.fennolin.podchat.chat.bot.model.ThingVO;
import com.fennolin.podchat.chat.bot.result_model.CreateBotResult;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CreateBotResultTypeAdapter extends TypeAdapter implements TypeAdapterMarker {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldIdWriter fieldIdWriter;

    public CreateBotResultTypeAdapter(Gson gson, FieldIdReader fre, FieldIdWriter fiw) {
        this.gson = gson;
        this.fieldIdReader = fre;
        this.fieldIdWriter = fiw;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null result becomes JSON null rather than an empty object, which matches how read
        // treats a NULL token.
        if (value == null) {
            out.nullValue();
            return;
        }
        
        CreateBotResult src = (CreateBotResult) value;
        Gson gson = this.gson;
        FieldIdWriter fieldIdWriter = this.fieldIdWriter;
        out.beginObject();
        
        // The reference comparison always holds, so only the expose setting decides.
        {
            CreateBotResult object = src;
            Object defaults = object.apiToken;
            if (object != defaults && !GsonExcluderAccess.requireExpose(gson)) {
                // The field id is written before its value, so together they form one entry of the
                // object.
                fieldIdWriter.writeFieldId(out, 560);
                Object obj = object.apiToken;
                Class cls = String.class;
                AdapterLookup.adapterFor(gson, cls, obj).write(out, obj);
            }
        }
        
        {
            CreateBotResult object = src;
            Object defaults = object.thingVO;
            if (object != defaults && !GsonExcluderAccess.requireExpose(gson)) {
                fieldIdWriter.writeFieldId(out, 461);
                Object obj = object.thingVO;
                Class cls = ThingVO.class;
                AdapterLookup.adapterFor(gson, cls, obj).write(out, obj);
            }
        }
        out.endObject();
        
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A NULL token is consumed before returning null, so the reader ends up past the value, as
        // it does on the object path.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        
        CreateBotResult object = new CreateBotResult();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        in.beginObject();
        while (in.hasNext()) {
            int id = fieldIdReader.readFieldId(in);
            // Nullness is checked before the value is touched, because each branch below must
            // either parse the value or consume the null with nextNull.
            boolean peek = in.peek() != JsonToken.NULL;
            {
                // When expose is required, each value is skipped and the result keeps the state
                // the no-argument constructor gave it.
                if (GsonExcluderAccess.requireExpose(gson)) {
                    in.skipValue();
                    continue;
                }
            }
            switch(id) {
                case 4: {
                    if (peek) {
                        object.apiToken = gson.getAdapter(String.class).read(in);
                    } else {
                        object.apiToken = null;
                        in.nextNull();
                    }
                    break;
                }
                case 203: {
                    if (peek) {
                        object.thingVO = gson.getAdapter(ThingVO.class).read(in);
                    } else {
                        object.thingVO = null;
                        in.nextNull();
                    }
                    break;
                }
                // Values with unknown ids are skipped, so extra entries in the input do not stop
                // parsing.
                default: {
                    in.skipValue();
                }
            }
        }
        // This can only close the object after the loop has consumed every name and value in it.
        in.endObject();
        
        return object;
    }

}
