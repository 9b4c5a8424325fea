/*
 * Converts ReplyInfoVO objects to and from JSON for Gson, writing and reading property names as
 * numeric ids through NameWriter and FieldNameResolver rather than literal strings. write emits
 * one property per field, each guarded by GsonExcluderAccess.requireExpose(gson), and hands each
 * value to an adapter looked up by AdapterResolver. read builds a fresh ReplyInfoVO, resolves each
 * incoming name to an id and dispatches on it in a switch. The Gson instance serves both
 * directions for the adapter's lifetime.
 */
package support;

import o.GsonExcluderAccess;
import o.NameWriter;


import com.fennolin.podchat.mainmodel.Participant;
import com.fennolin.podchat.model.ReplyInfoVO;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ReplyInfoVOAdapter extends TypeAdapter implements JsonAdapterMarker {
    /**
     * Used only by read, to turn incoming property names into ids.
     */
    private FieldNameResolver nameResolver;

    /**
     * Used only by write, to emit property names from ids.
     */
    private NameWriter nameWriter;

    /**
     * Supplies nested adapters and is passed to requireExpose, whose result decides whether each
     * field is written or read at all.
     */
    private Gson gson;

    public ReplyInfoVOAdapter(Gson gson, FieldNameResolver resolver, NameWriter writer) {
        this.gson = gson;
        this.nameResolver = resolver;
        this.nameWriter = writer;
    }

    @Override
    @SuppressWarnings({"all"})
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value becomes a JSON null literal instead of an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        ReplyInfoVO ff = (ReplyInfoVO) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        // When requireExpose returns true every field block is skipped, so the output is just {}.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 123);
            // deleted and the four long fields are written whenever the exclusion check passes,
            // with the primitive class given to AdapterResolver.
            Boolean fieldValue = ff.deleted;
            AdapterResolver.resolve(gson, boolean.class, fieldValue).write(writer, fieldValue);
        }

        if (ff != ff.message) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                nameWriter.writeName(writer, 596);
                String fieldValue = ff.message;
                AdapterResolver.resolve(gson, String.class, fieldValue).write(writer, fieldValue);
            }
        }

        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 247);
            Long fieldValue = ff.messageType;
            AdapterResolver.resolve(gson, long.class, fieldValue).write(writer, fieldValue);
        }

        if (ff != ff.metadata) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                nameWriter.writeName(writer, 405);
                String fieldValue = ff.metadata;
                AdapterResolver.resolve(gson, String.class, fieldValue).write(writer, fieldValue);
            }
        }

        if (ff != ff.participant) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                nameWriter.writeName(writer, 392);
                Participant fieldValue = ff.participant;
                AdapterResolver.resolve(gson, Participant.class, fieldValue).write(writer, fieldValue);
            }
        }

        if (ff != ff.repliedToMessage) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                nameWriter.writeName(writer, 105);
                String fieldValue = ff.repliedToMessage;
                AdapterResolver.resolve(gson, String.class, fieldValue).write(writer, fieldValue);
            }
        }

        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 368);
            Long fieldValue = ff.repliedToMessageId;
            AdapterResolver.resolve(gson, long.class, fieldValue).write(writer, fieldValue);
        }

        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 117);
            Long fieldValue = ff.repliedToMessageNanos;
            AdapterResolver.resolve(gson, long.class, fieldValue).write(writer, fieldValue);
        }

        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 425);
            Long fieldValue = ff.repliedToMessageTime;
            AdapterResolver.resolve(gson, long.class, fieldValue).write(writer, fieldValue);
        }

        if (ff != ff.systemMetadata) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                nameWriter.writeName(writer, 508);
                String fieldValue = ff.systemMetadata;
                AdapterResolver.resolve(gson, String.class, fieldValue).write(writer, fieldValue);
            }
        }

        writer.endObject();
    }

    @Override
    @SuppressWarnings({"all"})
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and read returns
        // null.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // Fields absent from the input keep whatever the no-argument constructor leaves in them.
        ReplyInfoVO ff = new ReplyInfoVO();
        Gson gson = this.gson;
        FieldNameResolver fieldNameResolver = this.nameResolver;
        reader.beginObject();
        while (reader.hasNext()) {
            // Field names are mapped to numeric ids by the resolver.
            int name = fieldNameResolver.resolveId(reader);
            // Read after resolveId has consumed the name, so peek sees the value token.
            boolean isNotNull = reader.peek() != JsonToken.NULL;
            // When requireExpose is true every value is skipped, and the result is a ReplyInfoVO
            // with no input applied.
            if (GsonExcluderAccess.requireExpose(gson)) {
                reader.skipValue();
                continue;
            }
            switch (name) {
                case 524: {
                    if (isNotNull) {
                        String fieldValue = gson.getAdapter(String.class).read(reader);
                        ff.message = fieldValue;
                        break;
                    }
                    // A null for a String or Participant field clears it; nextNull still has to
                    // consume the token.
                    ff.message = null;
                    reader.nextNull();
                    break;
                }
                case 84: {
                    if (isNotNull) {
                        String fieldValue = gson.getAdapter(String.class).read(reader);
                        ff.systemMetadata = fieldValue;
                        break;
                    }
                    ff.systemMetadata = null;
                    reader.nextNull();
                    break;
                }
                case 677: {
                    if (isNotNull) {
                        Boolean fieldValue = gson.getAdapter(Boolean.class).read(reader);
                        ff.deleted = fieldValue;
                        break;
                    }
                    // A null for deleted or a long field is consumed but leaves the field
                    // unchanged.
                    reader.nextNull();
                    break;
                }
                case 157: {
                    if (isNotNull) {
                        Long fieldValue = gson.getAdapter(Long.class).read(reader);
                        // Unboxed with longValue; the isNotNull test keeps a JSON null from
                        // reaching this call.
                        ff.repliedToMessageTime = fieldValue.longValue();
                        break;
                    }
                    reader.nextNull();
                    break;
                }
                case 322: {
                    if (isNotNull) {
                        Long fieldValue = gson.getAdapter(Long.class).read(reader);
                        ff.repliedToMessageId = fieldValue.longValue();
                        break;
                    }
                    reader.nextNull();
                    break;
                }
                case 317: {
                    if (isNotNull) {
                        // Decoded by whatever adapter Gson has for Participant, so the nested
                        // object follows that adapter's rules.
                        Participant fieldValue = (Participant) gson.getAdapter(Participant.class).read(reader);
                        ff.participant = fieldValue;
                        break;
                    }
                    ff.participant = null;
                    reader.nextNull();
                    break;
                }
                case 517: {
                    if (isNotNull) {
                        String fieldValue = gson.getAdapter(String.class).read(reader);
                        ff.metadata = fieldValue;
                        break;
                    }
                    ff.metadata = null;
                    reader.nextNull();
                    break;
                }
                case 121: {
                    if (isNotNull) {
                        String fieldValue = gson.getAdapter(String.class).read(reader);
                        ff.repliedToMessage = fieldValue;
                        break;
                    }
                    ff.repliedToMessage = null;
                    reader.nextNull();
                    break;
                }
                case 262: {
                    if (isNotNull) {
                        Long fieldValue = gson.getAdapter(Long.class).read(reader);
                        ff.messageType = fieldValue.longValue();
                        break;
                    }
                    reader.nextNull();
                    break;
                }
                case 227: {
                    if (isNotNull) {
                        Long fieldValue = gson.getAdapter(Long.class).read(reader);
                        ff.repliedToMessageNanos = fieldValue.longValue();
                        break;
                    }
                    reader.nextNull();
                    break;
                }
                // Ids with no case, including unknown properties, have their whole value skipped
                // so the loop stays in step with the object.
                default:
                    reader.skipValue();
                    break;
            }
        }

        // endObject needs the loop to have consumed every property before the populated instance
        // is returned.
        reader.endObject();
        return ff;
    }
}
