/*
 * Converts RemoveParticipant to and from a JSON object with Gson. write visits the String, int and
 * long fields in a fixed order. For each one that GsonExcluderAccess.requireExpose(gson) does not
 * drop, it writes an int name code and then the value. read accepts properties in any order,
 * dispatches on the int code from FieldIndexReader, and discards unknown or excluded properties. A
 * JSON null maps to a null object in both directions.
 */
package o;

import com.fennolin.podchat.mainmodel.RemoveParticipant;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// class TypeAdapter
public final class RemoveParticipantTypeAdapter extends TypeAdapter implements TypeAdapterMarker {

    /**
     * Shared by write and read, for exclusion checks and for adapter lookups.
     */
    private Gson gson;
    /**
     * Used only by read, to map each property name to the int code that the switch below uses.
     */
    private FieldIndexReader fieldIndexReader;
    /**
     * Used only by write, to emit a property name for a given int code.
     */
    private FieldNameWriter fieldNameWriter;

    // constructor
    public RemoveParticipantTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    // write(JsonWriter out, T value)
    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {

        // Null input produces JSON null rather than an empty object.
        if (obj == null) {
            out.nullValue();
            return;
        }

        // cast
        RemoveParticipant value = (RemoveParticipant) obj;

        // fields
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;

        // Each branch below writes its name code and then its value, because JsonWriter rejects a
        // value inside an object that has no name before it.
        out.beginObject();

        // Reference fields such as content are written unless they reference value itself, so a
        // null String still reaches the String adapter.
        if (value != (Object) value.content) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 464);
            RuntimeAdapters.adapterFor(gson, String.class, value.content).write(out, value.content);
        }

        // subjectId is a primitive long, so no identity check applies, and 0 is written like any
        // other number.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 72);
            RuntimeAdapters.adapterFor(gson, long.class, value.subjectId).write(out, value.subjectId);
        }

        if (value != (Object) value.token) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 39);
            RuntimeAdapters.adapterFor(gson, String.class, value.token).write(out, value.token);
        }

        if (value != (Object) value.tokenIssuer) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 630);
            RuntimeAdapters.adapterFor(gson, String.class, value.tokenIssuer).write(out, value.tokenIssuer);
        }

        // type is a primitive int and is written whenever it is not excluded.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 73);
            RuntimeAdapters.adapterFor(gson, int.class, value.type).write(out, value.type);
        }

        if (value != (Object) value.typeCode) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 400);
            RuntimeAdapters.adapterFor(gson, String.class, value.typeCode).write(out, value.typeCode);
        }

        if (value != (Object) value.uniqueId) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 169);
            RuntimeAdapters.adapterFor(gson, String.class, value.uniqueId).write(out, value.uniqueId);
        }

        out.endObject();

    }

    // read(JsonReader in)
    @Override
    public final Object read(JsonReader in) throws IOException {

        // A JSON null yields null, and skipValue consumes the token so the reader ends up past it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // new instance
        RemoveParticipant value = new RemoveParticipant();

        // fields
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;

        // Throws IllegalStateException if the next token is not the start of an object.
        in.beginObject();

        while (in.hasNext()) {
            // The codes read here are not the write codes: subjectId is written as 72 but matched
            // below as 462.
            int fieldIndex = fieldIndexReader.readFieldIndex(in);
            // Decided before dispatch so that each case knows whether a value or a null token
            // comes next.
            boolean isNonNull = in.peek() != JsonToken.NULL;

            switch (fieldIndex) {

                case 567: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            // The adapter reads a String. A JSON null instead takes the else
                            // branch, which clears content and consumes the null.
                            value.content = gson.getAdapter(String.class).read(in);
                        } else {
                            value.content = null;
                            in.nextNull();
                        }
                        // continue bypasses the trailing skipValue, since this case has already
                        // consumed the value.
                        continue;
                    }
                    // An excluded property breaks out of the switch, so its value is skipped
                    // instead of stored.
                    break;
                }

                case 462: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            // The Long from the adapter is unboxed into subjectId, and a JSON null
                            // leaves subjectId unchanged.
                            value.subjectId = gson.getAdapter(Long.class).read(in); // 'long' --> 'Long'
                        } else {
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 299: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.token = gson.getAdapter(String.class).read(in);
                        } else {
                            value.token = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 443: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.tokenIssuer = gson.getAdapter(String.class).read(in);
                        } else {
                            value.tokenIssuer = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 102: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            // type works the same way: the boxed Integer is unboxed, and a null
                            // keeps the prior int.
                            value.type = gson.getAdapter(Integer.class).read(in); // 'int' --> 'Integer'
                        } else {
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 463: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.typeCode = gson.getAdapter(String.class).read(in);
                        } else {
                            value.typeCode = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 505: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.uniqueId = gson.getAdapter(String.class).read(in);
                        } else {
                            value.uniqueId = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

            } // switch

            // Discards the value for unknown codes and excluded properties, which keeps the reader
            // on the next name or at the object's end.
            in.skipValue();

        } // while

        in.endObject();

        // Any property missing from the JSON keeps what the RemoveParticipant constructor
        // assigned.
        return value;

    }

}
