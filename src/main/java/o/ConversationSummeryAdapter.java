/*
 * Converts ConversationSummery objects to and from JSON for Gson, with the members id, metadata
 * and title. write passes a number for each member to nameWriter, then writes the value through an
 * adapter from AdapterProvider. read gets a number for each member from nameReader and fills the
 * matching field. The two sides use different numbers for one field: title is 369 when writing and
 * 288 when reading. When GsonExcluderAccess.requireExpose returns true, members are left out on
 * write and skipped on read.
 */
package o;

import com.fennolin.podchat.model.ConversationSummery;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ConversationSummeryAdapter extends TypeAdapter implements JsonFieldAdapter {
    private Gson gson;
    private JsonNameReader nameReader;
    private JsonNameWriter nameWriter;

    public ConversationSummeryAdapter(Gson gson, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object val) throws IOException {
        // A null summary becomes a JSON null.
        if (val == null) {
            out.nullValue();
        } else {
            ConversationSummery summery = (ConversationSummery)val;
            Gson gson = this.gson;
            JsonNameWriter nameWriter = this.nameWriter;
            out.beginObject();
            // id is written without a null check, using the adapter for the primitive long type.
            if(!GsonExcluderAccess.requireExpose(gson)) {
                // writeId must emit the member name, since JsonWriter needs a name before each
                // value inside an object.
                nameWriter.writeId(out, 623);
                Class idType = Long.TYPE;
                Long id = summery.id;
                TypeAdapter idAdapter = AdapterProvider.getAdapter(gson, idType, id);
                idAdapter.write(out, id);
            }

            // A ConversationSummery can never be the same object as a String, so this check passes
            // and metadata is written even when it is null. The title check works the same way.
            if((Object) summery != summery.metadata) {
                if(!GsonExcluderAccess.requireExpose(gson)) {
                    nameWriter.writeId(out, 405);
                    Class<String> type = String.class;
                    String metadata = summery.metadata;
                    TypeAdapter metadataAdapter = AdapterProvider.getAdapter(gson, type, metadata);
                    metadataAdapter.write(out, metadata);
                }
            }
            if((Object) summery != summery.title) {
                if(!GsonExcluderAccess.requireExpose(gson)) {
                    nameWriter.writeId(out, 369);
                    Class<String> type = String.class;
                    String title = summery.title;
                    TypeAdapter titleAdapter = AdapterProvider.getAdapter(gson, type, title);
                    titleAdapter.write(out, title);
                }
            }
            out.endObject();
       }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // The null token is consumed, and read returns null.
        if(in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        } else {
            ConversationSummery summery = new ConversationSummery();
            Gson gson = this.gson;
            JsonNameReader nameReader = this.nameReader;
            in.beginObject();

            // Runs only once, because the return after endObject leaves the loop.
            while(true) {
                while(in.hasNext()) {
                    // readId must consume the member name before the value is peeked.
                    int fieldId = nameReader.readId(in);
                    boolean notNull = in.peek() != JsonToken.NULL;
                    // When requireExpose returns true, no number is matched and every value is
                    // skipped.
                    if(!GsonExcluderAccess.requireExpose(gson)) {
                        if(fieldId == 288) {
                            if(notNull) {
                                summery.title = gson.getAdapter(String.class).read(in);
                            } else {
                                summery.title = null;
                                in.nextNull();
                            }
                            continue;
                        }
                        if(fieldId == 392) {
                            if(notNull) {
                                summery.id = gson.getAdapter(Long.class).read(in);
                            } else {
                                // A null id is consumed without being assigned, so id keeps its
                                // value from the constructor, while title and metadata are set to
                                // null.
                                in.nextNull();
                            }
                            continue;
                        }
                        if(fieldId == 517) {
                            if(notNull) {
                                summery.metadata = gson.getAdapter(String.class).read(in);
                            } else {
                                summery.metadata = null;
                                in.nextNull();
                            }
                            continue;
                        }
                    }

                    // Members with any other number are skipped so the reader stays in step.
                    in.skipValue();
                }
                in.endObject();
                return summery;
            }
        }
    }
}
