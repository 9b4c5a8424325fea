package com.fennolin.podchat.chat;

import com.fennolin.podchat.mainmodel.Thread;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ResultHistory;
import com.fennolin.podchat.model.ResultMessage;
import com.fennolin.podchat.model.ResultThreads;
import com.fennolin.podchat.persistance.MessageDatabaseHelper;
import com.fennolin.podchat.persistance.PhoneContactDbHelper;
import com.fennolin.podchat.requestobject.RequestGetHistory;
import com.fennolin.podchat.requestobject.RequestSeenMessage;
import com.fennolin.podchat.requestobject.RequestThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Core of the chat client: its listeners and the cache helpers that the message component
 * injects (see ChatCore_MembersInjector).
 */
public class ChatCore {
    protected final ChatListenerManager listenerManager = new ChatListenerManager();

    MessageDatabaseHelper messageDatabaseHelper;
    PhoneContactDbHelper phoneContactDbHelper;

    public void addListener(ChatListener listener) {
        listenerManager.addListener(listener);
    }

    public void removeListener(ChatListener listener) {
        listenerManager.removeListener(listener);
    }

    // ---- the chat's token, state, threads and seen messages (ChatPodViewModel, PodInboxListActivity, support.ChatHelper) ----
    /** The error code of a request made without a valid token; ChatPodViewModel then fetches a new POD token. */
    public static final int TOKEN_ERROR = 21;
    private String token;
    private boolean ready;
    /** The threads that the chat holds for the user, as its server lists them (no chat server is reachable here: none until the client learns of one). */
    protected final List<Thread> threads = new ArrayList<>();
    /** The messages of each thread (by thread id), oldest first, as the chat's server holds them. */
    protected final Map<Long, List<MessageVO>> messagesByThread = new HashMap<>();
    /** The ids of the messages marked seen. */
    protected final Set<Long> seenMessageIds = new LinkedHashSet<>();

    /** Sets the POD access token that the chat signs in with; a new token needs connect() again. */
    public void setToken(String token) {
        this.token = token;
        this.ready = false;
    }

    /** Signs in with the token set: the chat is ready (and its listeners told "CHAT_READY") when there is one. */
    public void connect() {
        ready = token != null && !token.isEmpty();
        if (ready) {
            for (ChatListener listener : listenerManager.getSynchronizedListeners()) {
                try {
                    listener.onChatState("CHAT_READY");
                } catch (Throwable e) {
                    listenerManager.callHandleCallbackError(listener, e);
                }
            }
        }
    }

    /** Whether the chat has signed in with a token, so that requests can be made. */
    public boolean isChatReady() {
        return ready;
    }

    /** Lists the chat's threads: the listeners (and handler, when given) get onGetThread; without a sign-in they get onError with TOKEN_ERROR. Returns the request's unique id. */
    public String getThreads(RequestThread request, ChatListener handler) {
        String uniqueId = UUID.randomUUID().toString();
        if (!ready) {
            refuse(uniqueId, "token is not valid", TOKEN_ERROR);
            return uniqueId;
        }
        ResultThreads result = new ResultThreads();
        result.setThreads(new ArrayList<>(threads));
        ChatResponse<ResultThreads> response = response(uniqueId, result);
        for (ChatListener listener : listenerManager.getSynchronizedListeners()) {
            new ChatListenerManager$$ExternalSyntheticLambda35(listenerManager, listener, uniqueId, response).run();
        }
        if (handler != null) {
            handler.onGetThread(uniqueId, response);
        }
        return uniqueId;
    }

    /** One page of a thread's messages (count of them from offset): the listeners (and handler, when given) get onGetHistory; without a sign-in they get onError with TOKEN_ERROR. Returns the request's unique id. */
    public String getHistory(RequestGetHistory request, ChatListener handler) {
        String uniqueId = UUID.randomUUID().toString();
        if (!ready || request == null) {
            refuse(uniqueId, ready ? "no thread" : "token is not valid", ready ? 0 : TOKEN_ERROR);
            return uniqueId;
        }
        List<MessageVO> messages = messagesByThread.get(request.getThreadId());
        List<MessageVO> page = new ArrayList<>();
        if (messages != null) {
            for (int i = (int) request.getOffset(); i < messages.size() && page.size() < request.getCount(); i++) {
                page.add(messages.get(i));
            }
        }
        ResultHistory result = new ResultHistory();
        result.setHistory(page);
        ChatResponse<ResultHistory> response = response(uniqueId, result);
        for (ChatListener listener : listenerManager.getSynchronizedListeners()) {
            new ChatListenerManager$$ExternalSyntheticLambda26(listenerManager, listener, uniqueId, response).run();
        }
        if (handler != null) {
            handler.onGetHistory(uniqueId, response);
        }
        return uniqueId;
    }

    /** Marks a message as seen: the listeners (and handler, when given) get onSeen with its id; without a sign-in they get onError with TOKEN_ERROR. Returns the request's unique id. */
    public String seenMessage(RequestSeenMessage request, ChatListener handler) {
        String uniqueId = UUID.randomUUID().toString();
        if (!ready) {
            refuse(uniqueId, "token is not valid", TOKEN_ERROR);
            return uniqueId;
        }
        seenMessageIds.add(request.getMessageId());
        ResultMessage result = new ResultMessage();
        result.messageId = request.getMessageId();
        ChatResponse<ResultMessage> response = response(uniqueId, result);
        for (ChatListener listener : listenerManager.getSynchronizedListeners()) {
            try {
                listener.onSeen(uniqueId, response);
            } catch (Throwable e) {
                listenerManager.callHandleCallbackError(listener, e);
            }
        }
        if (handler != null) {
            handler.onSeen(uniqueId, response);
        }
        return uniqueId;
    }

    /** The answer to the request of this unique id, carrying its result. */
    private static <T> ChatResponse<T> response(String uniqueId, T result) {
        ChatResponse<T> response = new ChatResponse<>();
        response.setUniqueId(uniqueId);
        response.setResult(result);
        return response;
    }

    /** Hands the listeners the error of a request that can't be served. */
    private void refuse(String uniqueId, String message, int code) {
        new ChatListenerManager$$ExternalSyntheticLambda56(listenerManager, uniqueId, new ErrorOutPut(true, message, code, uniqueId)).run();
    }
}
