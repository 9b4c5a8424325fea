package com.fennolin.podchat.persistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.fennolin.podchat.cachemodel.queue.SendingQueueCache;
import com.fennolin.podchat.cachemodel.queue.WaitQueueCache;
import com.fennolin.podchat.persistance.dao.MessageQueueDao;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The chat cache's queue moves: a message that can't be sent moves from the sending queue to the
 * wait queue with all its columns (and back, reporting the row), and a missing row is not queued.
 */
public class MessageQueueMoveJvmTest {

    /** The queue tables of the cache, in memory, keyed by unique id. */
    static final class MemoryQueues implements MessageQueueDao {
        final Map<String, SendingQueueCache> sending = new HashMap<>();
        final Map<String, WaitQueueCache> waiting = new HashMap<>();

        @Override public void insertSendingQueue(SendingQueueCache row) { sending.put(row.getUniqueId(), row); }
        @Override public SendingQueueCache getSendingQueue(String uniqueId) { return sending.get(uniqueId); }
        @Override public void deleteSendingQueue(String uniqueId) { sending.remove(uniqueId); }
        @Override public void insertWaitQueue(WaitQueueCache row) { waiting.put(row.getUniqueId(), row); }
        @Override public WaitQueueCache getWaitQueue(String uniqueId) { return waiting.get(uniqueId); }
        @Override public void deleteWaitQueue(String uniqueId) { waiting.remove(uniqueId); }
        @Override public void deleteUploadingQueue(String uniqueId) { }
    }

    private static SendingQueueCache row(String uniqueId) {
        SendingQueueCache row = new SendingQueueCache();
        row.setQueueId(7);
        row.setUniqueId(uniqueId);
        row.setThreadId(42);
        row.setMessage("hello");
        row.setMessageType(1);
        row.setMetadata("{\"a\":1}");
        row.setSystemMetadata("{}");
        row.setAsyncContent("content");
        row.setUserGroupHash("hash");
        row.setId(9);
        row.setPreviousId(8);
        return row;
    }

    @Test
    public void unsentMessageMovesToWaitQueueWithAllColumns() {
        MemoryQueues queues = new MemoryQueues();
        MessageDatabaseHelper helper = new MessageDatabaseHelper(null, queues, null, null);
        queues.insertSendingQueue(row("u1"));

        new MessageDatabaseHelper$$ExternalSyntheticLambda15(helper, "u1").run();

        assertNull(queues.getSendingQueue("u1"));
        WaitQueueCache waiting = queues.getWaitQueue("u1");
        assertNotNull(waiting);
        assertEquals(42, waiting.getThreadId());
        assertEquals("hello", waiting.getMessage());
        assertEquals(1, waiting.getMessageType());
        assertEquals("{\"a\":1}", waiting.getMetadata());
        assertEquals("{}", waiting.getSystemMetadata());
        assertEquals("content", waiting.getAsyncContent());
        assertEquals("hash", waiting.getUserGroupHash());
        assertEquals(9, waiting.getId());
        assertEquals(8, waiting.getPreviousId());
        // the wait-queue row is a new row: the database gives it its own queue id
        assertEquals(0, waiting.getQueueId());
    }

    @Test
    public void waitingMessageMovesBackAndIsReported() {
        MemoryQueues queues = new MemoryQueues();
        MessageDatabaseHelper helper = new MessageDatabaseHelper(null, queues, null, null);
        queues.insertSendingQueue(row("u2"));
        new MessageDatabaseHelper$$ExternalSyntheticLambda15(helper, "u2").run();
        WaitQueueCache waiting = queues.getWaitQueue("u2");
        Object[] reported = new Object[1];

        new MessageDatabaseHelper$$ExternalSyntheticLambda25(helper, "u2", result -> reported[0] = result).run();

        assertNull(queues.getWaitQueue("u2"));
        assertEquals("hello", queues.getSendingQueue("u2").getMessage());
        assertSame(waiting, reported[0]);
    }

    @Test
    public void missingRowIsNotQueued() {
        MemoryQueues queues = new MemoryQueues();
        MessageDatabaseHelper helper = new MessageDatabaseHelper(null, queues, null, null);

        new MessageDatabaseHelper$$ExternalSyntheticLambda15(helper, "absent").run();

        assertEquals(0, queues.waiting.size());
        assertEquals(0, queues.sending.size());
    }
}
