/*
 * Converts Admin objects to and from JSON for Gson, with the members id, image, name and roles.
 * write passes a number for each member to nameWriter, then writes the value through an adapter
 * from AdapterProvider. read gets a number for each member from nameReader and dispatches on it to
 * fill the matching field. The two sides use different numbers for the same field: id is 623 when
 * writing and 392 when reading. When GsonExcluderAccess.requireExpose returns true, write leaves a
 * member out and read skips its value.
 */
package o;

import com.fennolin.podchat.model.Admin;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

 public final class AdminAdapter extends TypeAdapter implements JsonFieldAdapter {
    /**
     * Fixed at construction and shared by every write and read call, both for adapter lookups and
     * for the requireExpose check.
     */
    private Gson gson;
    private JsonNameReader nameReader;
    private JsonNameWriter nameWriter;

    public AdminAdapter(Gson gson, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object val) throws IOException {
        // A null Admin becomes a JSON null, not an empty object.
        if (val == null) {
            out.nullValue();
        } else {
            Admin admin = (Admin)val;
            Gson gson = this.gson;
            JsonNameWriter nameWriter = this.nameWriter;
            out.beginObject();
            // id has no null check and goes through the adapter for the primitive long type, since
            // Long.TYPE is long.class.
            if(!GsonExcluderAccess.requireExpose(gson)) {
                // writeId runs right before each value, so it has to put the member name on the
                // writer, because JsonWriter refuses a value inside an object without one.
                nameWriter.writeId(out, 623);
                Class idType = Long.TYPE;
                Long id = admin.id;
                TypeAdapter idAdapter = AdapterProvider.getAdapter(gson, idType, id);
                idAdapter.write(out, id);
            }

            // String is final, so an Admin is never the same object as its image string; this
            // check always passes, and image reaches its adapter even when it is null.
            if((Object) admin != admin.image) {
                if(!GsonExcluderAccess.requireExpose(gson)) {
                    nameWriter.writeId(out, 303);
                    Class<String> type = String.class;
                    String image = admin.image;
                    TypeAdapter imageAdapter = AdapterProvider.getAdapter(gson, type, image);
                    imageAdapter.write(out, image);
                }
            }

            // As with image, the check passes for every Admin, so name is written even when it is
            // null.
            if((Object) admin != admin.name) {
                if(!GsonExcluderAccess.requireExpose(gson)) {
                    nameWriter.writeId(out, 35);
                    Class<String> type = String.class;
                    String name = admin.name;
                    TypeAdapter nameAdapter = AdapterProvider.getAdapter(gson, type, name);
                    nameAdapter.write(out, name);
                }
            }

            if((Object) admin != admin.roles) {
                if(!GsonExcluderAccess.requireExpose(gson)) {
                    nameWriter.writeId(out, 146);
                    // The list adapter comes from the same type token that read uses for roles.
                    TypeAdapter rolesAdapter = AdapterProvider.getAdapter(gson, new ArrayListStringTypeToken(), admin.roles);
                    ArrayList roles = admin.roles;
                    rolesAdapter.write(out, roles);
                }
            }
            out.endObject();
       }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // skipValue consumes the null token, and read returns a null Admin.
        if(in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        } else {
            Admin admin = new Admin();
            Gson gson = this.gson;
            JsonNameReader nameReader = this.nameReader;
            in.beginObject();

            // The outer loop runs only once, because the inner loop drains every member and the
            // return follows endObject.
            while(true) {
                while(in.hasNext()) {
                    // readId must consume the member name, because the next peek expects the value
                    // token.
                    int fieldId = nameReader.readId(in);
                    boolean notNull = in.peek() != JsonToken.NULL;
                    // When requireExpose returns true, no number is matched and every value falls
                    // through to skipValue.
                    if(!GsonExcluderAccess.requireExpose(gson)) {
                        if(fieldId == 33) {
                            if(notNull) {
                                admin.name = gson.getAdapter(String.class).read(in);
                            } else {
                                admin.name = null;
                                in.nextNull();
                            }
                            continue;
                        }
                        if(fieldId == 138) {
                            if(notNull) {
                                admin.roles = (ArrayList)gson.getAdapter(new ArrayListStringTypeToken()).read(in);
                            } else {
                                admin.roles = null;
                                in.nextNull();
                            }
                            continue;
                        }
                        if(fieldId == 392) {
                            if(notNull) {
                                admin.id = gson.getAdapter(Long.class).read(in);
                            } else {
                                // A null id is consumed but not assigned, so id keeps whatever new
                                // Admin() gave it, while name, roles and image are set to null.
                                in.nextNull();
                            }
                            continue;
                        }
                        if(fieldId == 515) {
                            if(notNull) {
                                admin.image = gson.getAdapter(String.class).read(in);
                            } else {
                                admin.image = null;
                                in.nextNull();
                            }
                            continue;
                        }
                    }

                    // Members whose number matches none of the four are skipped so the reader
                    // stays in step for the next name.
                    in.skipValue();
                }
                in.endObject();
                return admin;
            }
        }
    }
}
