/*
 * Converts NosqlListMessageCriteriaVO to and from a JSON object with Gson, one property at a time.
 * write emits each property as an int name code through FieldNameWriter, followed by a value from
 * an adapter that RuntimeAdapters.adapterFor chooses. read turns each incoming name into an int
 * code through FieldIndexReader and dispatches on that code. Both directions call
 * GsonExcluderAccess.requireExpose(gson) for each property and drop the property when it returns
 * true. On read, unknown or dropped properties are skipped so the reader stays aligned.
 */
package o;

import com.fennolin.podchat.mainmodel.NosqlListMessageCriteriaVO;
import com.fennolin.podchat.mainmodel.NosqlSearchMetadataCriteria;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// class TypeAdapter
public final class NosqlListMessageCriteriaVOTypeAdapter extends TypeAdapter implements TypeAdapterMarker {

    /**
     * Consulted for every exclusion check, and used to look up value adapters in both write and
     * read.
     */
    private Gson gson;
    /**
     * Used only by read, to turn each property name into the int code that the switch dispatches
     * on.
     */
    private FieldIndexReader fieldIndexReader;
    /**
     * Used only by write, to emit each property name from an int code.
     */
    private FieldNameWriter fieldNameWriter;

    // constructor
    public NosqlListMessageCriteriaVOTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    // write(JsonWriter out, T value)
    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {

        // A null object is written as JSON null, which read turns back into a null result.
        if (obj == null) {
            out.nullValue();
            return;
        }

        // cast
        NosqlListMessageCriteriaVO value = (NosqlListMessageCriteriaVO) obj;

        // fields
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;

        // Inside this object, each property below writes its name code before its value, because
        // JsonWriter requires a name before each value; keep the calls in that order.
        out.beginObject();

        // count is a primitive int, so only the exclusion test guards it, and it is written even
        // when it is zero.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 482);
            RuntimeAdapters.adapterFor(gson, int.class, value.count).write(out, value.count);
        }

        // This identity check fails only if firstMessageId is the object itself. A null Long
        // passes, so the adapter is still called with null.
        if (value != (Object) value.firstMessageId) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 585);
            RuntimeAdapters.adapterFor(gson, Long.class, value.firstMessageId).write(out, value.firstMessageId);
        }

        if (value != (Object) value.id) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 623);
            RuntimeAdapters.adapterFor(gson, Long.class, value.id).write(out, value.id);
        }

        if (value != (Object) value.lastMessageId) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 349);
            RuntimeAdapters.adapterFor(gson, Long.class, value.lastMessageId).write(out, value.lastMessageId);
        }

        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 197);
            // messageThreadId is a primitive long and, like offset and userId below, has no
            // identity check.
            RuntimeAdapters.adapterFor(gson, long.class, value.messageThreadId).write(out, value.messageThreadId);
        }

        // The nested criteria object goes to whichever adapter RuntimeAdapters.adapterFor picks
        // from gson, the NosqlSearchMetadataCriteria type and the current value.
        if (value != (Object) value.metadataCriteria) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 11);
            RuntimeAdapters.adapterFor(gson, NosqlSearchMetadataCriteria.class, value.metadataCriteria).write(out, value.metadataCriteria);
        }

        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 148);
            RuntimeAdapters.adapterFor(gson, long.class, value.offset).write(out, value.offset);
        }

        if (value != (Object) value.order) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 286);
            RuntimeAdapters.adapterFor(gson, String.class, value.order).write(out, value.order);
        }

        if (value != (Object) value.query) if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 556);
            RuntimeAdapters.adapterFor(gson, String.class, value.query).write(out, value.query);
        }

        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 514);
            RuntimeAdapters.adapterFor(gson, long.class, value.userId).write(out, value.userId);
        }

        // Closes the object opened above; without this call the JSON object would be left
        // unterminated.
        out.endObject();

    }

    // read(JsonReader in)
    @Override
    public final Object read(JsonReader in) throws IOException {

        // Peeking first lets a JSON null produce a null result, and skipValue consumes that null
        // so the caller's reader moves past it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // new instance
        NosqlListMessageCriteriaVO value = new NosqlListMessageCriteriaVO();

        // fields
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;

        // beginObject throws IllegalStateException if the next token is not the start of an
        // object.
        in.beginObject();

        while (in.hasNext()) {
            // Properties may arrive in any order. A repeated name is read again and overwrites the
            // earlier value.
            int fieldIndex = fieldIndexReader.readFieldIndex(in);
            // Taken before the switch, because each case must know whether to read a value or
            // consume a null token.
            boolean isNonNull = in.peek() != JsonToken.NULL;

            // Read codes differ from write codes for the same property: count is written as 482
            // but matched here as 474.
            switch (fieldIndex) {

                case 474: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            // The boxed Integer is unboxed into the primitive count. On JSON null
                            // the else branch only consumes the token, so count is left unchanged.
                            value.count = gson.getAdapter(Integer.class).read(in); // 'int' --> 'Integer'
                        } else {
                            in.nextNull();
                        }
                        // continue skips the skipValue after the switch, because this case has
                        // already consumed the value.
                        continue;
                    }
                    // Reached only when the property is excluded; breaking out lets skipValue
                    // discard the unread value.
                    break;
                }

                case 628: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.firstMessageId = gson.getAdapter(Long.class).read(in);
                        } else {
                            // On JSON null, reference fields are set to null explicitly, while
                            // primitive fields keep their prior value.
                            value.firstMessageId = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 392: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.id = gson.getAdapter(Long.class).read(in);
                        } else {
                            value.id = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 189: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.lastMessageId = gson.getAdapter(Long.class).read(in);
                        } else {
                            value.lastMessageId = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 66: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.messageThreadId = gson.getAdapter(Long.class).read(in); // 'long' --> 'Long'
                        } else {
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 319: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            // gson's adapter for NosqlSearchMetadataCriteria parses the nested
                            // object and consumes the whole sub-object.
                            value.metadataCriteria = gson.getAdapter(NosqlSearchMetadataCriteria.class).read(in);
                        } else {
                            value.metadataCriteria = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 202: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.offset = gson.getAdapter(Long.class).read(in); // 'long' --> 'Long'
                        } else {
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 99: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.order = gson.getAdapter(String.class).read(in);
                        } else {
                            value.order = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 329: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.query = gson.getAdapter(String.class).read(in);
                        } else {
                            value.query = null;
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

                case 491: {
                    if (!GsonExcluderAccess.requireExpose(gson)) {
                        if (isNonNull) {
                            value.userId = gson.getAdapter(Long.class).read(in); // 'long' --> 'Long'
                        } else {
                            in.nextNull();
                        }
                        continue;
                    }
                    break;
                }

            } // switch

            // Runs for unknown codes and excluded properties. Skipping the unread value keeps the
            // reader positioned at the next name or at the object's end.
            in.skipValue();

        } // while

        in.endObject();

        // Properties that are absent from the JSON keep whatever the no-argument constructor set.
        return value;

    }

}
