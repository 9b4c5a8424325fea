package com.fennolin.podchat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.mainmodel.Thread;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ResultHistory;
import com.fennolin.podchat.model.ResultThreads;
import com.fennolin.podchat.requestobject.RequestGetHistory;
import com.fennolin.podchat.requestobject.RequestThread;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The chat client's rules: no request before it signs in with a token (error 21), then threads and history pages. */
public class ChatCoreJvmTest {
    private static final class Recorder implements ChatListener {
        final List<ErrorOutPut> errors = new ArrayList<>();
        ChatResponse<ResultThreads> threads;
        ChatResponse<ResultHistory> history;

        @Override
        public void onError(String uniqueId, ErrorOutPut output) {
            errors.add(output);
        }

        @Override
        public void onGetThread(String uniqueId, ChatResponse<ResultThreads> response) {
            threads = response;
        }

        @Override
        public void onGetHistory(String uniqueId, ChatResponse<ResultHistory> response) {
            history = response;
        }
    }

    @Test
    public void requestsBeforeSignInAskForAToken() {
        ChatCore chat = new ChatCore();
        Recorder recorder = new Recorder();
        chat.addListener(recorder);
        chat.connect();
        assertFalse(chat.isChatReady());
        chat.getThreads(new RequestThread.Builder().build(), null);
        assertEquals(1, recorder.errors.size());
        assertEquals(ChatCore.TOKEN_ERROR, recorder.errors.get(0).getErrorCode());
        assertEquals(null, recorder.threads);
    }

    @Test
    public void signedInChatListsThreadsAndPagesHistory() {
        ChatCore chat = new ChatCore();
        Recorder recorder = new Recorder();
        chat.addListener(recorder);
        chat.setToken("pod-token");
        chat.connect();
        assertTrue(chat.isChatReady());
        Thread thread = new Thread();
        thread.id = 7L;
        chat.threads.add(thread);
        List<MessageVO> messages = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            MessageVO message = new MessageVO();
            message.setMessage("m" + i);
            messages.add(message);
        }
        chat.messagesByThread.put(7L, messages);

        chat.getThreads(new RequestThread.Builder().build(), null);
        assertNotNull(recorder.threads);
        assertEquals(7L, recorder.threads.getResult().getThreads().get(0).getId());

        chat.getHistory(new RequestGetHistory.Builder(7L).count(2L).offset(3L).build(), null);
        List<MessageVO> page = recorder.history.getResult().getHistory();
        assertEquals(2, page.size());
        assertEquals("m3", page.get(0).getMessage());
        assertEquals("m4", page.get(1).getMessage());
        assertTrue(recorder.errors.isEmpty());
    }
}
