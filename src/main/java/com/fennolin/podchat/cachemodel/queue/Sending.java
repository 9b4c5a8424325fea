/*
 * Holds one outgoing message entry, made of a MessageVO, a thread id and a unique id, and converts
 * it to and from a JSON object with Gson. Each field is named by a numeric id rather than a key
 * string. writeFields emits the fields through a FieldWriter, and readField decodes one value for
 * an id that a FieldReader has read. write and read wrap these two in beginObject and endObject.
 * Subclasses reuse the same two protected methods inside their own wrappers.
 */
package com.fennolin.podchat.cachemodel.queue;

import com.fennolin.podchat.mainmodel.MessageVO;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import serialization.FieldWriter;
import serialization.AdapterLookup;
import serialization.FieldReader;

import o.GsonExcluderAccess;

public class Sending {
    private MessageVO messageVo;
    private long threadId;
    private String uniqueId;

    public MessageVO getMessageVo() {
        return messageVo;
    }

    public void setMessageVo(MessageVO messageVo) {
        this.messageVo = messageVo;
    }

    public long getThreadId() {
        return threadId;
    }

    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    // Field names are written and read as numeric ids.
    protected final void writeFields(Gson context, JsonWriter writer,
                                     FieldWriter compat) throws IOException {

        // Written only when GsonExcluderAccess.requireExpose returns false for this Gson, under id
        // 205. The adapter is chosen by AdapterLookup from the type and the current value, and the
        // value is passed as it is, null included.
        if ((Object) this != messageVo && !GsonExcluderAccess.requireExpose(context)) {
            compat.writeFieldId(writer, 205);
            final Class<MessageVO> $type = MessageVO.class;
            TypeAdapter<MessageVO> $adapter = AdapterLookup.adapterFor(context, $type, messageVo);
            $adapter.write(writer, messageVo);
        }
        // threadId is a primitive, so there is no null check, and it is written as id 530 whenever
        // the exposure check allows.
        if (!GsonExcluderAccess.requireExpose(context)) {
            compat.writeFieldId(writer, 530);
            final Class<Long> $type = long.class;
            TypeAdapter<Long> $adapter = AdapterLookup.adapterFor(context, $type, threadId);
            $adapter.write(writer, threadId);
        }
        if ((Object) this != uniqueId && !GsonExcluderAccess.requireExpose(context)) {
            compat.writeFieldId(writer, 169);
            final Class<String> $type = String.class;
            TypeAdapter<String> $adapter = AdapterLookup.adapterFor(context, $type, uniqueId);
            $adapter.write(writer, uniqueId);
        }
    }

    @SuppressWarnings("unchecked")
    protected final void readField(Gson context, JsonReader in,
                                   int fieldId) throws IOException {
        // Peeking before any adapter runs lets a JSON null be consumed with nextNull instead of
        // being passed to a typed adapter.
        boolean isNonNull = true;
        if (in.peek() == JsonToken.NULL) isNonNull = false;

        // When requireExpose returns true, no id is matched, so every value falls through to
        // skipValue and the fields stay unchanged.
        if (!GsonExcluderAccess.requireExpose(context)) {
            if (fieldId == 20) {
                // A null cannot be stored in the long, so the null is consumed and the previous
                // value is kept; on a fresh object that value is 0.
                if (isNonNull) {
                    threadId = context.getAdapter(Long.class).read(in);
                } else {
                    in.nextNull();
                }
                // Each branch returns after consuming exactly one value, so the final skipValue
                // cannot swallow the next key.
                return;
            }
            if (fieldId == 144) {
                if (isNonNull) {
                    messageVo = context.getAdapter(MessageVO.class).read(in);
                } else {
                    messageVo = null;
                    in.nextNull();
                }
                return;
            }
            if (fieldId == 505) {
                if (isNonNull) {
                    uniqueId = context.getAdapter(String.class).read(in);
                } else {
                    uniqueId = null;
                    in.nextNull();
                }
                return;
            }
        }
        // An id matching no branch, such as 999, ends here, and skipping the whole value, nested
        // objects included, leaves the reader at the next key.
        in.skipValue(); // Not a mapped field
    }

    public final void write(Gson context, JsonWriter w,
                            FieldWriter excl) throws IOException {
        w.beginObject();
        writeFields(context, w, excl);
        w.endObject();
    }

    public final void read(Gson context, JsonReader in,
                           FieldReader t) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            final int fieldId = t.readFieldId(in);
            readField(context, in, fieldId);
        }
        in.endObject();
    }
}
