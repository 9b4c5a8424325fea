/*
 * Builds the chat export request and turns each export response into a CSV file plus paging state.
 * createExportChatRequest checks the thread id, copies the request's filters into a JSON object
 * and wraps it as an async message. handleOnExportedResponse parses the returned message list and
 * writes it as a CSV table. It then works out whether the export finished and which offset comes
 * next.
 */
package com.fennolin.podchat.chat.export;

import android.net.Uri;

import com.fennolin.podchat.chat.App;
import com.fennolin.podchat.chat.export.request.ChatExportRequest;
import com.fennolin.podchat.chat.export.response.ChatExportResult;
import com.fennolin.podchat.mainmodel.AsyncMessageFactory;
import com.fennolin.podchat.mainmodel.BaseMessage;
import com.fennolin.podchat.mainmodel.ChatMessage;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.util.AsyncMessageType;
import com.fennolin.podchat.util.PodChatDateTimeConverter;
import com.fennolin.podchat.util.PodChatException;
import com.fennolin.podchat.util.Util;
import com.fennolin.podchat.util.exportcsv.CSVGenerator;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class ExportManager {
    public static BaseMessage createExportChatRequest(ChatExportRequest request, String uniqueId) throws PodChatException {

        // The thread id is checked before anything else, so an invalid one throws PodChatException
        // with code 6504 and no message is built.
        if (!Util.validateThreadId(request.getThreadId())) {
            throw new PodChatException("Invalid thread id", 6504);
        }

        // Every key is written even when the request value is null, as JsonNull, so the serialized
        // object always holds all thirteen keys.
        JsonObject params = new JsonObject();
        {
            JsonElement value;

            Long threadId = request.getThreadId();
            value = threadId == null ? JsonNull.INSTANCE : new JsonPrimitive(threadId);
            params.add("threadId", value == null ? JsonNull.INSTANCE : value);

            Long fromTime = request.getFromTime();
            value = fromTime == null ? JsonNull.INSTANCE : new JsonPrimitive(fromTime);
            params.add("fromTime", value == null ? JsonNull.INSTANCE : value);

            Long fromTimeNanos = request.getFromTimeNanos();
            value = fromTimeNanos == null ? JsonNull.INSTANCE : new JsonPrimitive(fromTimeNanos);
            params.add("fromTimeNanos", value == null ? JsonNull.INSTANCE : value);

            Long toTime = request.getToTime();
            value = toTime == null ? JsonNull.INSTANCE : new JsonPrimitive(toTime);
            params.add("toTime", value == null ? JsonNull.INSTANCE : value);

            Long toTimeNanos = request.getToTimeNanos();
            value = toTimeNanos == null ? JsonNull.INSTANCE : new JsonPrimitive(toTimeNanos);
            params.add("toTimeNanos", value == null ? JsonNull.INSTANCE : value);

            Long contactId = request.getUserId();
            value = contactId == null ? JsonNull.INSTANCE : new JsonPrimitive(contactId);
            params.add("userId", value == null ? JsonNull.INSTANCE : value);

            Integer messageType = request.getMessageType();
            value = messageType == null ? JsonNull.INSTANCE : new JsonPrimitive(messageType);
            params.add("messageType", value == null ? JsonNull.INSTANCE : value);

            String order = request.getOrder();
            value = order == null ? JsonNull.INSTANCE : new JsonPrimitive(order);
            params.add("order", value == null ? JsonNull.INSTANCE : value);

            Long historyTime = request.getHistoryTime();
            value = historyTime == null ? JsonNull.INSTANCE : new JsonPrimitive(historyTime);
            params.add("historyTime", value == null ? JsonNull.INSTANCE : value);

            Long audience = request.getAudience();
            value = audience == null ? JsonNull.INSTANCE : new JsonPrimitive(audience);
            params.add("audience", value == null ? JsonNull.INSTANCE : value);

            Long historyEndTime = request.getHistoryEndTime();
            value = historyEndTime == null ? JsonNull.INSTANCE : new JsonPrimitive(historyEndTime);
            params.add("historyEndTime", value == null ? JsonNull.INSTANCE : value);

            Long offset = request.getOffset();
            value = offset == null ? JsonNull.INSTANCE : new JsonPrimitive(offset);
            params.add("offset", value == null ? JsonNull.INSTANCE : value);

            Long count = request.getCount();
            value = count == null ? JsonNull.INSTANCE : new JsonPrimitive(count);
            params.add("count", value == null ? JsonNull.INSTANCE : value);
        }

        // The JSON goes out as a string, together with the uniqueId, thread id and request type
        // code, through AsyncMessageFactory.
        return new AsyncMessageFactory()
                .createAsyncMessage(152, params.toString(), uniqueId, request.getThreadId(), AsyncMessageType.ASYNC_MESSAGE, request.getTypeCode());
    }


    /**
     * Turns one export response into a ChatResponse: parse the messages, write the CSV, then
     * compute completion and the next offset. numberOfHistoriesToExport is the count this batch is
     * compared with, and offset is the position before this batch.
     */
    public static ChatResponse<ChatExportResult> handleOnExportedResponse(ChatMessage chatMessage, PodChatDateTimeConverter dateTimeConverter,
                                                                          File cacheDir, String cacheDirectoryName, long numberOfHistoriesToExport, long offset) throws PodChatException {

        ChatResponse<ChatExportResult> response = new ChatResponse<>();

        Gson gson = App.getGson();
        String jsonContent = chatMessage.getContent();

        // The anonymous TypeToken subclass keeps the generic type ArrayList<MessageVO> at runtime,
        // so Gson builds MessageVO elements instead of generic maps.
        Type arrayListType = new TypeToken<ArrayList<MessageVO>>() {
        }.getType();

        // Null content gives an empty list, not a null one.
        ArrayList<MessageVO> messageVOS = jsonContent != null ? gson.fromJson(new StringReader(jsonContent), arrayListType) : new ArrayList<MessageVO>();
        // A new generator is made for each response, given the directory name, the date-time
        // converter and cacheDir.
        CSVGenerator csvGenerator = new CSVGenerator(cacheDirectoryName,
                dateTimeConverter,
                cacheDir);

        csvGenerator.addMessageVoTableRoot("history", messageVOS);

        // The Uri returned by generate is what goes into the result.
        Uri exportedHistoryUri = csvGenerator.generate();

        // Completion means the count matched exactly: asking for 50 and getting 50 gives true,
        // while getting 20 or an empty list gives false.
        boolean hasCompleted = true;
        if (messageVOS.size() != numberOfHistoriesToExport) {
            hasCompleted = false;
        }

        // offset is a local copy of the argument, so the new value reaches the caller only through
        // the result. With offset 100 and 50 messages it becomes 150, and an empty batch resets it
        // to 0.
        if (messageVOS.size() > 0) {
            offset += messageVOS.size();
        } else {
            offset = 0;
        }

        ChatExportResult result = new ChatExportResult(exportedHistoryUri, hasCompleted, offset);
        // The parsed list is attached too, so the caller gets the messages as well as the CSV Uri.
        result.setMessageVOS(messageVOS);
        response.setResult(result);
        // uniqueId and subjectId are copied from the incoming message so the response can be
        // matched to its request.
        response.setUniqueId(chatMessage.getUniqueId());
        response.setSubjectId(chatMessage.getSubjectId());
        return response;
    }

}
