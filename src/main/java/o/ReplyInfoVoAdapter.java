/*
 * Turns a CacheReplyInfoVO into a JSON object and back, using the same pattern as
 * MessageVoAdapter. write emits numeric keys through fieldNameWriter, each followed by a value
 * from an adapter supplied through gson. read maps each property name to an int with
 * fieldIndexReader and dispatches on it in a switch. Every field is gated by
 * GsonExcluderAccess.requireExpose(gson). The numbers for fields that share a name with
 * MessageVoAdapter fields (id, message, messageType, metadata, participant, participantId,
 * systemMetadata) are identical in both adapters, on the write side and on the read side.
 */
package o;

import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.fennolin.podchat.cachemodel.CacheReplyInfoVO;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ReplyInfoVoAdapter extends TypeAdapter
        implements AdapterSource {

    /**
     * Same roles as in MessageVoAdapter: gson serves both directions, the reader only read and the
     * writer only write.
     */
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public ReplyInfoVoAdapter(Gson gson, FieldIndexReader fieldIndexReader,
            FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Fields are written in alphabetical order of their Java names, from deleted to
     * systemMetadata, and a null reply becomes JSON null.
     */
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
        if (object == null) {
            out.nullValue();
            return;
        }
        // Any non-null argument of another type makes this cast throw ClassCastException before
        // the object is opened.
        CacheReplyInfoVO value = (CacheReplyInfoVO)object;
        
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        out.beginObject();
        // deleted is written with boolean.class and has no identity check; on read, a JSON null
        // leaves it at its constructor default.
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 123);
            Class<Boolean> c1 = boolean.class;
            Boolean o2 = value.deleted;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        // a field is skipped only when it refers back to the object itself
        if((Object) value != value.id && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 623);
            Class<Long> c1 = Long.class;
            // id is declared as Long.class here, whereas MessageVoAdapter writes its id as
            // long.class; read sets this one to null on JSON null.
            Long o2 = value.id;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if((Object) value != value.message && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 596);
            Class<String> c1 = String.class;
            String o2 = value.message;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 247);
            // messageType is long.class here rather than int.class as in MessageVoAdapter, and
            // read unboxes it with longValue, so values outside int range are accepted.
            Class<Long> c1 = long.class;
            Long o2 = value.messageType;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if((Object) value != value.metadata && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 405);
            Class<String> c1 = String.class;
            String o2 = value.metadata;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if((Object) value != value.participant && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 392);
            Class<CacheParticipant> c1 = CacheParticipant.class;
            CacheParticipant o2 = value.participant;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        // participantId is long.class here, while MessageVoAdapter handles its participantId as a
        // nullable Long; read leaves this one unchanged on JSON null.
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 660);
            Class<Long> c1 = long.class;
            Long o2 = value.participantId;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if((Object) value != value.repliedToMessage && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 105);
            Class<String> c1 = String.class;
            String o2 = value.repliedToMessage;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        // The three repliedToMessage numbers are written under keys 368, 117 and 425 for Id, Nanos
        // and Time, and read back under 322, 227 and 157 respectively.
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 368);
            Class<Long> c1 = long.class;
            Long o2 = value.repliedToMessageId;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 117);
            Class<Long> c1 = long.class;
            Long o2 = value.repliedToMessageNanos;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 425);
            Class<Long> c1 = long.class;
            Long o2 = value.repliedToMessageTime;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if((Object) value != value.systemMetadata && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 508);
            Class<String> c1 = String.class;
            String o2 = value.systemMetadata;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        // Closes the object opened at the top; a throwing field adapter leaves it unfinished.
        out.endObject();
    }

    /**
     * Fills a new CacheReplyInfoVO from its properties in any order. Properties that are missing,
     * excluded or null for a primitive field keep their constructor defaults, and keys without a
     * case are skipped.
     */
    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        CacheReplyInfoVO value = new CacheReplyInfoVO();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while(in.hasNext()) {
            // Must consume the property name, so that the peek below and the branches see the
            // value.
            int i = fieldIndexReader.readFieldIndex(in);
            boolean hasNonNull = in.peek() != JsonToken.NULL;
            // When requireExpose returns true, every value is skipped and only defaults remain.
            if(!GsonExcluderAccess.requireExpose(gson)) {
                switch(i) {
                case 84:
                    if (hasNonNull) {
                        TypeAdapter<String> t1 = gson.getAdapter(String.class);
                        String o1 = t1.read(in);
                        value.systemMetadata = o1;
                    } else {
                        value.systemMetadata = null;
                        in.nextNull();
                    }

                    break;
                case 121:
                    if (hasNonNull) {
                        TypeAdapter<String> t1 = gson.getAdapter(String.class);
                        String o1 = t1.read(in);
                        value.repliedToMessage = o1;
                    } else {
                        value.repliedToMessage = null;
                        in.nextNull();
                    }

                    break;
                case 157:
                    if(hasNonNull) {
                        TypeAdapter<Long> t1 = gson.getAdapter(Long.class);
                        Long o1 = t1.read(in);
                        value.repliedToMessageTime = o1.longValue();
                    } else {
                        in.nextNull();
                    }

                    break;
                case 227:
                    if(hasNonNull) {
                        TypeAdapter<Long> t1 = gson.getAdapter(Long.class);
                        Long o1 = t1.read(in);
                        value.repliedToMessageNanos = o1.longValue();
                    } else {
                        in.nextNull();
                    }

                    break;
                case 262:
                    if(hasNonNull) {
                        TypeAdapter<Long> t1 = gson.getAdapter(Long.class);
                        Long o1 = t1.read(in);
                        // Read through the Long adapter and unboxed with longValue, in line with
                        // the long.class type that write declares for messageType.
                        value.messageType = o1.longValue();
                    } else {
                        in.nextNull();
                    }

                    break;
                case 317:
                    if (hasNonNull) {
                        TypeAdapter<CacheParticipant> t1 = gson.getAdapter(CacheParticipant.class);
                        CacheParticipant o1 = t1.read(in);
                        value.participant = o1;
                    } else {
                        value.participant = null;
                        in.nextNull();
                    }

                    break;
                case 322:
                    if(hasNonNull) {
                        TypeAdapter<Long> t1 = gson.getAdapter(Long.class);
                        Long o1 = t1.read(in);
                        value.repliedToMessageId = o1.longValue();
                    } else {
                        in.nextNull();
                    }

                    break;
                case 392:
                    if (hasNonNull) {
                        TypeAdapter<Long> t1 = gson.getAdapter(Long.class);
                        Long o1 = t1.read(in);
                        value.id = o1;
                    } else {
                        value.id = null;
                        in.nextNull();
                    }

                    break;
                case 517:
                    if (hasNonNull) {
                        TypeAdapter<String> t1 = gson.getAdapter(String.class);
                        String o1 = t1.read(in);
                        value.metadata = o1;
                    } else {
                        value.metadata = null;
                        in.nextNull();
                    }

                    break;
                case 524:
                    if (hasNonNull) {
                        TypeAdapter<String> t1 = gson.getAdapter(String.class);
                        String o1 = t1.read(in);
                        value.message = o1;
                    } else {
                        value.message = null;
                        in.nextNull();
                    }

                    break;
                case 655:
                    if (hasNonNull) {
                        TypeAdapter<Long> t1 = gson.getAdapter(Long.class);
                        Long o1 = t1.read(in);
                        value.participantId = o1.longValue();
                    } else {
                        in.nextNull();
                    }

                    break;
                // deleted is read under 677 although it is written under 123, because the reader's
                // and the writer's numbers are independent sets.
                case 677:
                    if (hasNonNull) {
                        TypeAdapter<Boolean> t1 = gson.getAdapter(Boolean.class);
                        Boolean o1 = t1.read(in);
                        value.deleted = o1;
                    } else {
                        in.nextNull();
                    }

                    break;
                // Skips the entire value for any key without a case, keeping the reader in step
                // for the next property.
                default:
                    in.skipValue();
                }
            } else {
                in.skipValue();
            }
        }
        // Consumes the closing brace before returning, so the caller's reader ends up just past
        // this object.
        in.endObject();
        return value;
    }
}
