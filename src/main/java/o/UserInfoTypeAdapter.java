/*
 * Converts UserInfo to and from a JSON object with Gson. write goes through the fields in a fixed
 * order. For each one that GsonExcluderAccess.requireExpose(gson) does not drop, it emits an int
 * name code through FieldNameWriter and the value through an adapter chosen by
 * RuntimeAdapters.adapterFor. read takes the properties in whatever order they arrive, maps each
 * name to an int code through FieldIndexReader, stores the ones it recognises and skips the rest.
 * Nested ChatProfileVO values go through gson's own adapter for that type, so their JSON shape is
 * decided there.
 */
package o;

import com.fennolin.podchat.chat.user.profile.ChatProfileVO;
import com.fennolin.podchat.mainmodel.UserInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// class TypeAdapter
public final class UserInfoTypeAdapter extends TypeAdapter implements TypeAdapterMarker {

    /**
     * Used in both directions, for exclusion checks and for adapter lookups, including the one for
     * the nested ChatProfileVO.
     */
    private Gson gson;
    /**
     * Used only by read, to turn property names into the int codes of the switch.
     */
    private FieldIndexReader fieldIndexReader;
    /**
     * Used only by write, to emit a property name for each int code.
     */
    private FieldNameWriter fieldNameWriter;

    // constructor
    public UserInfoTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    // write(JsonWriter out, T value)
    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {

        // Null input is written as JSON null, and read maps that back to a null UserInfo.
        if (obj == null) {
            out.nullValue();
            return;
        }

        // cast
        UserInfo value = (UserInfo) obj;

        // fields
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;

        // JsonWriter requires a name before each value inside this object, and every branch below
        // keeps that order.
        out.beginObject();

        // Reference fields go through this identity test, which fails only when the field is the
        // UserInfo itself, so a null cellphoneNumber still passes.
        if (value != (Object) value.cellphoneNumber) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 79);
            RuntimeAdapters.adapterFor(gson, String.class, value.cellphoneNumber).write(out, value.cellphoneNumber);
        }

        // The nested profile is written by the adapter that RuntimeAdapters.adapterFor picks for
        // ChatProfileVO and the current value.
        if (value != (Object) value.chatProfileVO) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 175);
            RuntimeAdapters.adapterFor(gson, ChatProfileVO.class, value.chatProfileVO).write(out, value.chatProfileVO);
        }

        // contactSynced is a boxed Boolean, so unlike receiveEnable and sendEnable it can be null
        // and still pass the identity test.
        if (value != (Object) value.contactSynced) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 432);
            RuntimeAdapters.adapterFor(gson, Boolean.class, value.contactSynced).write(out, value.contactSynced);
        }

        if (value != (Object) value.coreUserId) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 534);
            RuntimeAdapters.adapterFor(gson, Long.class, value.coreUserId).write(out, value.coreUserId);
        }

        if (value != (Object) value.email) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 656);
            RuntimeAdapters.adapterFor(gson, String.class, value.email).write(out, value.email);
        }

        // id is a primitive long with no identity test. Its name code 623 is the same one the
        // criteria adapter uses for its id.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 623);
            RuntimeAdapters.adapterFor(gson, long.class, value.id).write(out, value.id);
        }

        if (value != (Object) value.image) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 303);
            RuntimeAdapters.adapterFor(gson, String.class, value.image).write(out, value.image);
        }

        if (value != (Object) value.lastSeen) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 237);
            RuntimeAdapters.adapterFor(gson, Long.class, value.lastSeen).write(out, value.lastSeen);
        }

        if (value != (Object) value.name) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 35);
            RuntimeAdapters.adapterFor(gson, String.class, value.name).write(out, value.name);
        }

        // receiveEnable and sendEnable are primitive booleans, written as true or false whenever
        // they are not excluded.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 487);
            RuntimeAdapters.adapterFor(gson, boolean.class, value.receiveEnable).write(out, value.receiveEnable);
        }

        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 69);
            RuntimeAdapters.adapterFor(gson, boolean.class, value.sendEnable).write(out, value.sendEnable);
        }

        if (value != (Object) value.ssoId) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 321);
            RuntimeAdapters.adapterFor(gson, Long.class, value.ssoId).write(out, value.ssoId);
        }

        if (value != (Object) value.username) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 124);
            RuntimeAdapters.adapterFor(gson, String.class, value.username).write(out, value.username);
        }

        // Closes the object that beginObject opened, after all the optional branches have run.
        out.endObject();

    }

    // read(JsonReader in)
    @Override
    public final Object read(JsonReader in) throws IOException {

        // A JSON null becomes a null result, and skipValue consumes it so the reader moves on.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // new instance
        UserInfo value = new UserInfo();

        // fields
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;

        // beginObject throws IllegalStateException when the next token is not the start of an
        // object.
        in.beginObject();

        // Loops until the object's end, so properties are accepted in any order and a repeated one
        // overwrites the earlier value.
        while (in.hasNext()) {
            // One number can mean different properties in read and write: 69 is the write code of
            // sendEnable but selects lastSeen below.
            int fieldIndex = fieldIndexReader.readFieldIndex(in);
            // Checked before the switch, because each case either reads a value or consumes a null
            // token.
            boolean isNonNull = in.peek() != JsonToken.NULL;

            switch (fieldIndex) {

                case 518: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.cellphoneNumber = gson.getAdapter(String.class).read(in);
                        } else {
                            value.cellphoneNumber = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 553: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            // gson's ChatProfileVO adapter parses the nested profile in full, and
                            // a JSON null clears chatProfileVO instead.
                            value.chatProfileVO = gson.getAdapter(ChatProfileVO.class).read(in);
                        } else {
                            value.chatProfileVO = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 2: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            // Because contactSynced is a boxed Boolean, a JSON null is stored as
                            // null, so null and false stay distinguishable.
                            value.contactSynced = gson.getAdapter(Boolean.class).read(in);
                        } else {
                            value.contactSynced = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 473: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.coreUserId = gson.getAdapter(Long.class).read(in);
                        } else {
                            value.coreUserId = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 8: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.email = gson.getAdapter(String.class).read(in);
                        } else {
                            value.email = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 392: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            // The boxed Long is unboxed into the primitive id. On JSON null the
                            // else branch only consumes the token, and id keeps its prior value.
                            value.id = gson.getAdapter(Long.class).read(in); // 'long' --> 'Long'
                        } else {
                            in.nextNull();
                        }
                        // continue skips the skipValue at the end of the loop body, because this
                        // case has already consumed the value.
                        continue;
                    }
                    // Reached only for an excluded property; the break leads to skipValue, which
                    // discards the value.
                    break;
                }

                case 515: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.image = gson.getAdapter(String.class).read(in);
                        } else {
                            value.image = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 69: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.lastSeen = gson.getAdapter(Long.class).read(in);
                        } else {
                            value.lastSeen = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 33: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.name = gson.getAdapter(String.class).read(in);
                        } else {
                            value.name = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 41: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            // Unboxed into a primitive boolean; a JSON null leaves receiveEnable
                            // as it was.
                            value.receiveEnable = gson.getAdapter(Boolean.class).read(in);  // 'boolean' --> 'Boolean'
                        } else {
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 50: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            // sendEnable works the same way: only a non-null Boolean changes it.
                            value.sendEnable = gson.getAdapter(Boolean.class).read(in);  // 'boolean' --> 'Boolean'
                        } else {
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 333: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.ssoId = gson.getAdapter(Long.class).read(in);
                        } else {
                            // Reference fields such as ssoId are cleared on JSON null instead of
                            // keeping their earlier value.
                            value.ssoId = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 252: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.username = gson.getAdapter(String.class).read(in);
                        } else {
                            value.username = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

            } // switch

            // Reached for unrecognised codes and excluded properties. Discarding their value keeps
            // the reader at the next name or at the object's end.
            in.skipValue();

        } // while

        in.endObject();

        // Properties absent from the input keep whatever the UserInfo constructor assigned.
        return value;

    }

}
