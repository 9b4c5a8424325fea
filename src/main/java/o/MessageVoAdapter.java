/*
 * Turns a CacheMessageVO into a JSON object and builds one back from JSON, as a Gson TypeAdapter
 * with the work for each field written out by hand. write emits each field as a numeric key passed
 * to fieldNameWriter, followed by its value. It hands nested objects, the hashtag list and boxed
 * values to adapters looked up through gson. read turns each property name into an int with
 * fieldIndexReader, switches on it and reads the value with gson's adapter for that field's type.
 * Both directions call GsonExcluderAccess.requireExpose(gson) before every field and drop the
 * field when it returns true.
 */
package o;

import com.fennolin.podchat.cachemodel.CacheForwardInfo;
import com.fennolin.podchat.cachemodel.CacheMessageVO;
import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.fennolin.podchat.cachemodel.CacheReplyInfoVO;
import com.fennolin.podchat.cachemodel.ThreadVo;
import com.fennolin.podchat.call.model.CallHistoryVO;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class MessageVoAdapter extends TypeAdapter
        implements AdapterSource {

    /**
     * Shared by both directions: write passes it to AdapterProvider to get nested adapters, read
     * calls getAdapter on it, and both pass it to requireExpose before each field.
     */
    private Gson gson;
    /**
     * Used only by read, to turn each property name into the int that the switch in read
     * dispatches on.
     */
    private FieldIndexReader fieldIndexReader;
    /**
     * Used only by write, to emit a property name for the int key given just before each value.
     */
    private FieldNameWriter fieldNameWriter;

    /**
     * Stores the three collaborators as given, with no null checks; a null fieldNameWriter or
     * fieldIndexReader throws NullPointerException the first time write or read reaches it.
     */
    public MessageVoAdapter(Gson gson, FieldIndexReader fieldIndexReader,
            FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Writes fields in alphabetical order of their Java names, from callHistoryVO to uniqueId,
     * each as a name-then-value pair. If requireExpose returns true for every field, the output is
     * just an empty object.
     */
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
        // A null message becomes JSON null rather than an empty object, and read turns that back
        // into null.
        if (object == null) {
            out.nullValue();
            return;
        }
        // Any non-null argument that is not a CacheMessageVO makes this cast throw
        // ClassCastException before anything is written.
        CacheMessageVO value = (CacheMessageVO)object;
        
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        // Opens the object that the endObject call at the bottom closes. Every guarded block
        // between them writes exactly one name and then exactly one value, so the writer is never
        // left holding a name without a value.
        out.beginObject();
        // a field is skipped only when it refers back to the object itself
        if((Object) value != value.callHistoryVO && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 452);
            Class<CallHistoryVO> c1 = CallHistoryVO.class;
            // o2 may be null here, because the identity check above does not exclude null; the
            // name is still written and the null goes to whatever adapter adapterFor returns.
            CallHistoryVO o2 = value.callHistoryVO;
            // adapterFor receives both the declared class and the current value; the adapter it
            // returns writes o2 right after the name.
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if((Object) value != value.conversation && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 661);
            Class<ThreadVo> c1 = ThreadVo.class;
            ThreadVo o2 = value.conversation;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        // conversationId and the other blocks declared with a primitive class have no identity
        // check, since such a value can never be the message object itself.
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 632);
            // The declared class is the primitive long.class, while o2 is a boxed Long, so
            // adapterFor is given the primitive type as the declared one.
            Class<Long> c1 = long.class;
            Long o2 = value.conversationId;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 555);
            Class<Boolean> c1 = boolean.class;
            Boolean o2 = value.deletable;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 298);
            Class<Boolean> c1 = boolean.class;
            Boolean o2 = value.delivered;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 640);
            Class<Boolean> c1 = boolean.class;
            Boolean o2 = value.editable;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 165);
            Class<Boolean> c1 = boolean.class;
            Boolean o2 = value.edited;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if((Object) value != value.forwardInfo && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 201);
            Class<CacheForwardInfo> c1 = CacheForwardInfo.class;
            CacheForwardInfo o2 = value.forwardInfo;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        // forwardInfoId is declared as Long.class, not long.class, and read resets it to null on
        // JSON null, so unlike conversationId it is handled as a nullable value.
        if((Object) value != value.forwardInfoId && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 254);
            Class<Long> c1 = Long.class;
            Long o2 = value.forwardInfoId;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 402);
            Class<Boolean> c1 = boolean.class;
            Boolean o2 = value.hasGap;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if((Object) value != value.hashtags && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 471);
            // A type token is used here instead of a Class because List.class alone cannot say
            // that the elements are Strings; a new token is built on every write.
            StringListTypeToken t2 = new StringListTypeToken();

            List<String> o2 = value.hashtags;
            TypeAdapter t1 = AdapterProvider.adapterForToken(gson, t2, o2);

            t1.write(out, o2);
        }
        
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 623);
            Class<Long> c1 = long.class;
            Long o2 = value.id;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 651);
            Class<Boolean> c1 = boolean.class;
            Boolean o2 = value.mentioned;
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
            // messageType is declared as int.class, which matches read, where it is unboxed with
            // intValue.
            Class<Integer> c1 = int.class;
            Integer o2 = value.messageType;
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
        
        if((Object) value != value.participantId && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 660);
            Class<Long> c1 = Long.class;
            Long o2 = value.participantId;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 588);
            Class<Boolean> c1 = boolean.class;
            Boolean o2 = value.pinned;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 546);
            Class<Long> c1 = long.class;
            Long o2 = value.previousId;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if((Object) value != value.replyInfoVO && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 77);
            Class<CacheReplyInfoVO> c1 = CacheReplyInfoVO.class;
            CacheReplyInfoVO o2 = value.replyInfoVO;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if((Object) value != value.replyInfoVOId && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 488);
            Class<Long> c1 = Long.class;
            Long o2 = value.replyInfoVOId;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 537);
            Class<Boolean> c1 = boolean.class;
            Boolean o2 = value.seen;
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
        
        if((Object) value != value.threadVoId && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 607);
            Class<Long> c1 = Long.class;
            Long o2 = value.threadVoId;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        // time, timeNanos and timeStamp are three separate long fields, each written under its own
        // key; none of them is derived from the others here.
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 518);
            Class<Long> c1 = long.class;
            Long o2 = value.time;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 188);
            Class<Long> c1 = long.class;
            Long o2 = value.timeNanos;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if(!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 454);
            Class<Long> c1 = long.class;
            Long o2 = value.timeStamp;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        if((Object) value != value.uniqueId && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 169);
            Class<String> c1 = String.class;
            String o2 = value.uniqueId;
            TypeAdapter t1 = AdapterProvider.adapterFor(gson, c1, o2);
            t1.write(out, o2);
        }
        
        // Closes the object opened above; if any field adapter throws before this point, the
        // writer is left inside an unfinished object.
        out.endObject();
    }

    /**
     * Builds a new CacheMessageVO and fills it from whichever properties appear, in any order.
     * Properties that are missing from the input keep the defaults set by CacheMessageVO's
     * no-argument constructor.
     */
    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed with skipValue so the caller's reader moves past it, and no
        // object is created.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        CacheMessageVO value = new CacheMessageVO();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        // Each pass must consume exactly one property name and one value. Every switch branch and
        // both skip paths do so, which keeps hasNext and endObject in step with the input.
        while(in.hasNext()) {
            // readFieldIndex has to consume the property name, because the peek on the next line
            // and every branch below expect the reader to be positioned at the value.
            int i = fieldIndexReader.readFieldIndex(in);
            // Taken before the excluder check so each case can choose between its adapter and
            // nextNull without peeking again.
            boolean hasNonNull = in.peek() != JsonToken.NULL;
            // When requireExpose returns true, the value is skipped whatever its key, so the
            // result holds only constructor defaults.
            if(!GsonExcluderAccess.requireExpose(gson)) {
                switch(i) {
                // For hashtags, a JSON array is read through gson's adapter for List<String>, and
                // JSON null sets the field to null.
                case 1:
                    if (hasNonNull) {
                        StringListTypeToken t1 = new StringListTypeToken();

                        TypeAdapter<List<String>> t2 = gson.getAdapter(t1);
                        List<String> o1 = t2.read(in);
                        value.hashtags = o1;
                    } else {
                        value.hashtags = null;
                        in.nextNull();
                    }

                    break;
                // previousId and every other field stored through longValue, intValue or a Boolean
                // adapter stay unchanged on JSON null, whereas object fields such as hashtags are
                // set to null. A null for previousId therefore keeps the constructor default.
                case 27:
                    if(hasNonNull) {
                        TypeAdapter<Long> t1 = gson.getAdapter(Long.class);
                        Long o1 = t1.read(in);
                        // A value that the Long adapter cannot parse makes it throw, so read exits
                        // and the partly filled object is never returned.
                        value.previousId = o1.longValue();
                    } else {
                        in.nextNull();
                    }

                    break;
                case 38:
                    if(hasNonNull) {
                        TypeAdapter<Boolean> t1 = gson.getAdapter(Boolean.class);
                        Boolean o1 = t1.read(in);
                        value.deletable = o1;
                    } else {
                        in.nextNull();
                    }

                    break;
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
                case 85:
                    if(hasNonNull) {
                        TypeAdapter<Long> t1 = gson.getAdapter(Long.class);
                        Long o1 = t1.read(in);
                        value.conversationId = o1.longValue();
                    } else {
                        in.nextNull();
                    }

                    break;
                case 115:
                    if(hasNonNull) {
                        TypeAdapter<Long> t1 = gson.getAdapter(Long.class);
                        Long o1 = t1.read(in);
                        value.timeStamp = o1.longValue();
                    } else {
                        in.nextNull();
                    }

                    break;
                case 136:
                    if(hasNonNull) {
                        TypeAdapter<Boolean> t1 = gson.getAdapter(Boolean.class);
                        Boolean o1 = t1.read(in);
                        value.pinned = o1;
                    } else {
                        in.nextNull();
                    }

                    break;
                case 200:
                    if(hasNonNull) {
                        TypeAdapter<Long> t1 = gson.getAdapter(Long.class);
                        Long o1 = t1.read(in);
                        value.timeNanos = o1.longValue();
                    } else {
                        in.nextNull();
                    }

                    break;
                // threadVoId is stored as a boxed Long and reset to null on JSON null, matching
                // write, which declares it as Long.class.
                case 213:
                    if (hasNonNull) {
                        TypeAdapter<Long> t1 = gson.getAdapter(Long.class);
                        Long o1 = t1.read(in);
                        value.threadVoId = o1;
                    } else {
                        value.threadVoId = null;
                        in.nextNull();
                    }

                    break;
                case 254:
                    if(hasNonNull) {
                        TypeAdapter<Boolean> t1 = gson.getAdapter(Boolean.class);
                        Boolean o1 = t1.read(in);
                        value.seen = o1;
                    } else {
                        in.nextNull();
                    }

                    break;
                // messageType is read through the Integer adapter and unboxed with intValue; a
                // number outside int range makes that adapter throw instead of wrapping around.
                case 262:
                    if(hasNonNull) {
                        TypeAdapter<Integer> t1 = gson.getAdapter(Integer.class);
                        Integer o1 = t1.read(in);
                        value.messageType = o1.intValue();
                    } else {
                        in.nextNull();
                    }

                    break;
                case 286:
                    if (hasNonNull) {
                        TypeAdapter<Long> t1 = gson.getAdapter(Long.class);
                        Long o1 = t1.read(in);
                        value.replyInfoVOId = o1;
                    } else {
                        value.replyInfoVOId = null;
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
                case 327:
                    if(hasNonNull) {
                        TypeAdapter<Boolean> t1 = gson.getAdapter(Boolean.class);
                        Boolean o1 = t1.read(in);
                        value.delivered = o1;
                    } else {
                        in.nextNull();
                    }

                    break;
                case 331:
                    if(hasNonNull) {
                        TypeAdapter<Boolean> t1 = gson.getAdapter(Boolean.class);
                        Boolean o1 = t1.read(in);
                        value.mentioned = o1;
                    } else {
                        in.nextNull();
                    }

                    break;
                case 372:
                    if (hasNonNull) {
                        TypeAdapter<CacheForwardInfo> t1 = gson.getAdapter(CacheForwardInfo.class);
                        CacheForwardInfo o1 = t1.read(in);
                        value.forwardInfo = o1;
                    } else {
                        value.forwardInfo = null;
                        in.nextNull();
                    }

                    break;
                // id arrives under 392, which is the number write uses for participant. The
                // numbers coming from fieldIndexReader are a separate set from those passed to
                // fieldNameWriter; id, for example, is written under 623.
                case 392:
                    if(hasNonNull) {
                        TypeAdapter<Long> t1 = gson.getAdapter(Long.class);
                        Long o1 = t1.read(in);
                        value.id = o1.longValue();
                    } else {
                        in.nextNull();
                    }

                    break;
                case 455:
                    if(hasNonNull) {
                        TypeAdapter<Boolean> t1 = gson.getAdapter(Boolean.class);
                        Boolean o1 = t1.read(in);
                        value.hasGap = o1;
                    } else {
                        in.nextNull();
                    }

                    break;
                case 505:
                    if(hasNonNull) {
                        TypeAdapter<String> t1 = gson.getAdapter(String.class);
                        String o1 = t1.read(in);
                        value.uniqueId = o1;
                    } else {
                        value.uniqueId = null;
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
                case 520:
                    if (hasNonNull) {
                        TypeAdapter<CacheReplyInfoVO> t1 = gson.getAdapter(CacheReplyInfoVO.class);
                        CacheReplyInfoVO o1 = t1.read(in);
                        value.replyInfoVO = o1;
                    } else {
                        value.replyInfoVO = null;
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
                case 534:
                    if(hasNonNull) {
                        TypeAdapter<Boolean> t1 = gson.getAdapter(Boolean.class);
                        Boolean o1 = t1.read(in);
                        value.edited = o1;
                    } else {
                        in.nextNull();
                    }

                    break;
                case 565:
                    if (hasNonNull) {
                        TypeAdapter<ThreadVo> t1 = gson.getAdapter(ThreadVo.class);
                        ThreadVo o1 = t1.read(in);
                        value.conversation = o1;
                    } else {
                        value.conversation = null;
                        in.nextNull();
                    }

                    break;
                case 575:
                    if (hasNonNull) {
                        // The nested call history is parsed by whatever CallHistoryVO adapter gson
                        // supplies; a failure inside it ends this read as well.
                        TypeAdapter<CallHistoryVO> t1 = gson.getAdapter(CallHistoryVO.class);
                        CallHistoryVO o1 = t1.read(in);
                        value.callHistoryVO = o1;
                    } else {
                        value.callHistoryVO = null;
                        in.nextNull();
                    }

                    break;
                case 577:
                    if(hasNonNull) {
                        TypeAdapter<Boolean> t1 = gson.getAdapter(Boolean.class);
                        Boolean o1 = t1.read(in);
                        value.editable = o1;
                    } else {
                        in.nextNull();
                    }

                    break;
                case 578:
                    if(hasNonNull) {
                        TypeAdapter<Long> t1 = gson.getAdapter(Long.class);
                        Long o1 = t1.read(in);
                        value.time = o1.longValue();
                    } else {
                        in.nextNull();
                    }

                    break;
                case 635:
                    if (hasNonNull) {
                        TypeAdapter<Long> t1 = gson.getAdapter(Long.class);
                        Long o1 = t1.read(in);
                        value.forwardInfoId = o1;
                    } else {
                        value.forwardInfoId = null;
                        in.nextNull();
                    }

                    break;
                case 655:
                    if (hasNonNull) {
                        TypeAdapter<Long> t1 = gson.getAdapter(Long.class);
                        Long o1 = t1.read(in);
                        value.participantId = o1;
                    } else {
                        value.participantId = null;
                        in.nextNull();
                    }

                    break;
                // Any key without a case has its whole value skipped, including nested objects and
                // arrays, so parsing continues cleanly with the next property.
                default:
                    in.skipValue();
                }
            } else {
                in.skipValue();
            }
        }
        // Consumes the closing brace, so the object is returned only after the whole JSON object
        // has been read.
        in.endObject();
        return value;
    }
}
