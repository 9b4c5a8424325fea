/*
 * Converts a ResultHistory to and from a JSON object holding a content count, a has-next flag, a
 * next offset and four lists: failed, history, sending and uploading queue. write emits an id
 * through FieldNameWriter and then the value. Each list is written through a TypeToken subclass so
 * that Gson receives the element type. read maps each incoming name to an id with FieldIdReader
 * and dispatches it through a chain of comparisons. GsonExcluderAccess.requireExpose is checked
 * per field, and a true result omits the field on write and skips it on read.
 */
package o;

import com.fennolin.podchat.cachemodel.queue.Failed;
import com.fennolin.podchat.cachemodel.queue.Sending;
import com.fennolin.podchat.cachemodel.queue.Uploading;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.model.ResultHistory;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

// Field names are written and read as numeric ids through FieldNameWriter and FieldIdReader.
public final class ResultHistoryTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public ResultHistoryTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null history is written as JSON null, and read maps a JSON null back to null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ResultHistory resultHistory = (ResultHistory) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // The write ids (418 for contentCount, 445 for history, 29 for nextOffset) differ from
            // the ids matched in read (68, 79, 250), so each side must be kept in step on its own.
            fieldNameWriter.writeFieldName(jsonWriter, 418);
            Class<Long> type = long.class;
            Long contentCount = resultHistory.contentCount;
            RuntimeTypeAdapters.forClass(gson, type, contentCount).write(jsonWriter, contentCount);
        }
        if ((Object) resultHistory != resultHistory.failed && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 274);
            // A fresh token is built for each write. Passing List.class instead would lose the
            // element type Gson needs to write each element.
            FailedListTypeToken typeToken = new FailedListTypeToken();
            List<Failed> failed = resultHistory.failed;
            RuntimeTypeAdapters.forToken(gson, typeToken, failed).write(jsonWriter, failed);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 346);
            Class<Boolean> type = boolean.class;
            Boolean hasNext = resultHistory.hasNext;
            RuntimeTypeAdapters.forClass(gson, type, hasNext).write(jsonWriter, hasNext);
        }
        if ((Object) resultHistory != resultHistory.history && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 445);
            MessageListTypeToken typeToken = new MessageListTypeToken();
            List<MessageVO> history = resultHistory.history;
            RuntimeTypeAdapters.forToken(gson, typeToken, history).write(jsonWriter, history);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 29);
            Class<Long> type = long.class;
            Long nextOffset = resultHistory.nextOffset;
            RuntimeTypeAdapters.forClass(gson, type, nextOffset).write(jsonWriter, nextOffset);
        }
        if ((Object) resultHistory != resultHistory.sending && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 189);
            SendingListTypeToken typeToken = new SendingListTypeToken();
            List<Sending> sending = resultHistory.sending;
            RuntimeTypeAdapters.forToken(gson, typeToken, sending).write(jsonWriter, sending);
        }
        if ((Object) resultHistory != resultHistory.uploadingQueue && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 669);
            UploadingListTypeToken typeToken = new UploadingListTypeToken();
            List<Uploading> uploadingQueue = resultHistory.uploadingQueue;
            RuntimeTypeAdapters.forToken(gson, typeToken, uploadingQueue).write(jsonWriter, uploadingQueue);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResultHistory resultHistory = new ResultHistory();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // After 68, the chain is written as nested not-equal tests, where each else-if
                // handles the id its enclosing test excluded. So 79 is history, 89 is failed, 239
                // is uploadingQueue, 250 is nextOffset, 467 is hasNext and 516 is sending.
                if (fieldId == 68) {
                    if (hasValue) {
                        // contentCount is unboxed with longValue, and a JSON null leaves it
                        // untouched.
                        resultHistory.contentCount = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                    } else {
                        jsonReader.nextNull();
                    }
                } else if (fieldId != 79) {
                    if (fieldId != 89) {
                        if (fieldId != 239) {
                            if (fieldId != 250) {
                                if (fieldId != 467) {
                                    if (fieldId != 516) {
                                        // This is reached only when the id matched none of 68, 79,
                                        // 89, 239, 250, 467 or 516. The whole value is discarded
                                        // so the reader lands on the next name.
                                        jsonReader.skipValue();
                                    } else if (hasValue) {
                                        // The adapter's result is cast to a raw List, and the
                                        // token decides which element type Gson builds.
                                        resultHistory.sending = (List) gson.getAdapter(new SendingListTypeToken()).read(jsonReader);
                                    } else {
                                        // List fields are set to null on a JSON null, while the
                                        // long and Boolean fields get no assignment.
                                        resultHistory.sending = null;
                                        jsonReader.nextNull();
                                    }
                                } else if (hasValue) {
                                    resultHistory.hasNext = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                                } else {
                                    jsonReader.nextNull();
                                }
                            } else if (hasValue) {
                                resultHistory.nextOffset = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                            } else {
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            resultHistory.uploadingQueue = (List) gson.getAdapter(new UploadingListTypeToken()).read(jsonReader);
                        } else {
                            resultHistory.uploadingQueue = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        resultHistory.failed = (List) gson.getAdapter(new FailedListTypeToken()).read(jsonReader);
                    } else {
                        resultHistory.failed = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    resultHistory.history = (List) gson.getAdapter(new MessageListTypeToken()).read(jsonReader);
                } else {
                    resultHistory.history = null;
                    jsonReader.nextNull();
                }
            } else {
                // With requireExpose true, every member is skipped and the result carries only
                // constructor defaults.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return resultHistory;
    }
}
