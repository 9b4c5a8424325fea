/*
 * Converts ForwardInfo objects to and from JSON for Gson, with two nested references: a
 * ConversationSummery and a Participant. write names each one through nameWriter and serializes it
 * with the adapter resolved for its class. read maps property names to ids with idReader and hands
 * each matched value to the Gson adapter for that class. Both directions drop a field when
 * GsonExcluderAccess.requireExpose returns true.
 */
package o;

import com.fennolin.podchat.mainmodel.ForwardInfo;
import com.fennolin.podchat.mainmodel.Participant;
import com.fennolin.podchat.model.ConversationSummery;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ForwardInfoAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private FieldIdReader idReader;
    private FieldNameWriter nameWriter;
    private Gson gson;

    public ForwardInfoAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ForwardInfo forwardInfoVO = (ForwardInfo) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Each nested object is skipped only when it is the same reference as forwardInfoVO.
        // Otherwise it is written, even when null, by the adapter resolved for its declared class
        // and value.
        if ((Object) forwardInfoVO != forwardInfoVO.conversation && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 661);
            Class cls = ConversationSummery.class;
            ConversationSummery conversation = forwardInfoVO.conversation;
            RuntimeAdapters.adapterForClass(gson, cls, conversation).write(jsonWriter, conversation);
        }
        if ((Object) forwardInfoVO != forwardInfoVO.participant && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 392);
            Class cls2 = Participant.class;
            Participant participant = forwardInfoVO.participant;
            RuntimeAdapters.adapterForClass(gson, cls2, participant).write(jsonWriter, participant);
        }
        // conversation is always emitted before participant when both pass their checks.
        jsonWriter.endObject();
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        // A null token is consumed and null is returned, so the reader is left after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties absent from the JSON keep the constructor's values.
        ForwardInfo forwardInfoVO = new ForwardInfo();
        Gson gson = this.gson;
        FieldIdReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // field names are mapped to numeric ids
            int fieldId = idReader.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // An if/else chain plays the role of a switch: id 317 fills participant, 565 fills
                // conversation, and any other id has its value skipped. For example, id 565 with a
                // JSON null sets conversation to null and consumes the token.
                if (fieldId != 317) {
                    if (fieldId != 565) {
                        jsonReader.skipValue();
                    } else if (notNull) {
                        // Nested objects are read through Gson's adapter for the class, so their
                        // own fields follow whatever adapter gson has for that type.
                        forwardInfoVO.conversation = gson.getAdapter(ConversationSummery.class).read(jsonReader);
                    } else {
                        forwardInfoVO.conversation = null;
                        jsonReader.nextNull();
                    }
                } else if (notNull) {
                    forwardInfoVO.participant = gson.getAdapter(Participant.class).read(jsonReader);
                } else {
                    forwardInfoVO.participant = null;
                    jsonReader.nextNull();
                }
            } else {
                // When the exposure check returns true, the value is skipped even for ids 317 and
                // 565.
                jsonReader.skipValue();
            }
        }
        // The loop finishes only after the last property, so this consumes the closing brace.
        jsonReader.endObject();
        return forwardInfoVO;
    }
}
