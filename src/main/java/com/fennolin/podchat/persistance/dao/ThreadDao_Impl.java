/*
 * Keeps a local cache of chat threads, their inviters, participants, participant roles,
 * thread-to-participant links and chat profiles in a Room database, and reads it back. Writes go
 * through one of three routes: insertion adapters that upsert whole rows with INSERT OR REPLACE, a
 * deletion adapter keyed by id, or shared prepared statements for targeted UPDATE and DELETE. Each
 * write runs in its own transaction, which commits only if the statement finishes without
 * throwing. Reads bind arguments into pooled RoomSQLiteQuery objects, walk the cursor and map each
 * row onto a new model object by column name. Along the way they turn stored 1/0 integers into
 * booleans and the roles text back into a list through DataTypeConverter. Methods that take a
 * SupportSQLiteQuery run SQL built by the caller and fill only the fields whose columns that query
 * returns.
 */
package com.fennolin.podchat.persistance.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.fennolin.podchat.cachemodel.CacheParticipantRoles;
import com.fennolin.podchat.cachemodel.CacheThreadParticipant;
import com.fennolin.podchat.cachemodel.ThreadVo;
import com.fennolin.podchat.chat.user.profile.ChatProfileVO;
import com.fennolin.podchat.mainmodel.Inviter;
import com.fennolin.podchat.util.DataTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ThreadDao over one RoomDatabase. Every ThreadDao method runs synchronously on the
 * calling thread, and each one first calls assertNotSuspendingTransaction. Room also rejects these
 * calls on the main thread unless the database was built to allow main-thread queries. Each
 * reading method closes its cursor in a finally block, and each method that acquires a pooled or
 * shared statement releases it there too.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThreadDao_Impl implements ThreadDao {
  // Database that every adapter, shared statement, transaction and query in this class runs
  // against. All of them are built from it in the constructor, so they share its connection and
  // its transaction state.
  private final RoomDatabase __db;

  // Upserts whole ThreadVo rows, for a single thread or for a batch, always inside a transaction
  // opened by the calling method. Each call writes all 38 columns, so a partly filled ThreadVo
  // overwrites the stored values with its defaults.
  private final EntityInsertionAdapter<ThreadVo> __insertionAdapterOfThreadVo;

  // Upserts Inviter rows with all eight columns. Only insertInviter uses it, and getInviter reads
  // the rows back by id.
  private final EntityInsertionAdapter<Inviter> __insertionAdapterOfInviter;

  // Upserts participant rows. Inside bind it turns the roles list into text through
  // __dataTypeConverter, so callers pass the model object and never handle the stored format.
  private final EntityInsertionAdapter<CacheParticipant> __insertionAdapterOfCacheParticipant;

  // Upserts the separate per-thread roles record. Like the participant adapter, it stores roles as
  // converter text, so both tables hold roles in one format.
  private final EntityInsertionAdapter<CacheParticipantRoles> __insertionAdapterOfCacheParticipantRoles;

  // Writes the link rows that tie a participant to a thread together with an expiry text. These
  // rows are removed by participant id or by thread id through the shared delete statements below,
  // never through an adapter.
  private final EntityInsertionAdapter<CacheThreadParticipant> __insertionAdapterOfCacheThreadParticipant;

  // Upserts profile rows. Its partner below removes them, and both use id as the column that
  // identifies a profile.
  private final EntityInsertionAdapter<ChatProfileVO> __insertionAdapterOfChatProfileVO;

  // Deletes a ChatProfileVO by its id only. The bio and metadata of the object passed in play no
  // part in choosing which row goes.
  private final EntityDeletionOrUpdateAdapter<ChatProfileVO> __deletionAdapterOfChatProfileVO;

  // Each SharedSQLiteStatement below wraps one fixed UPDATE or DELETE whose compiled form is
  // reused across calls. A method must acquire it, bind every placeholder, execute it and release
  // it in finally. If it is not released, every later call finds it locked and compiles a fresh
  // copy instead of reusing it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteThread;

  private final SharedSQLiteStatement __preparedStmtOfUpdateThreadPinState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateThreadLastMessageVOId;

  private final SharedSQLiteStatement __preparedStmtOfRemoveThreadLastMessageVO;

  private final SharedSQLiteStatement __preparedStmtOfUpdateThreadUnreadCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteParticipant;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCacheThreadParticipant;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllThreadParticipant;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatProfileBtId;

  // Turns the roles list into one text column on write and back into a list on read.
  // CacheParticipant and CacheParticipantRoles both pass their roles through this single instance,
  // so the two tables share one stored format and one parser.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  // Builds every adapter and shared statement up front without touching the database. Room
  // compiles each SQL string only when its statement is first acquired, so a malformed statement
  // shows up at its first use, not here.
  public ThreadDao_Impl(RoomDatabase __db) {
    // Assigned before the adapters are created. They receive the same database through their
    // constructors, so all reads and writes here go to one database.
    this.__db = __db;
    // Each adapter pairs createQuery, which supplies the SQL text, with bind, which fills that
    // text's placeholders from one entity. The two must list columns in the same order, because
    // bind addresses placeholders by position and not by name.
    this.__insertionAdapterOfThreadVo = new EntityInsertionAdapter<ThreadVo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a new row that collides with an existing key replace the old row
        // instead of failing. Inserting a thread that is already cached therefore refreshes all 38
        // columns at once. The column `group` is quoted with backticks because GROUP is an SQL
        // keyword.
        return "INSERT OR REPLACE INTO `ThreadVo` (`id`,`joinDate`,`inviterId`,`lastMessageVOId`,`title`,`time`,`lastMessage`,`lastParticipantName`,`lastParticipantImage`,`group`,`partner`,`image`,`description`,`unreadCount`,`lastSeenMessageId`,`partnerLastMessageId`,`partnerLastSeenMessageId`,`partnerLastDeliveredMessageId`,`lastSeenMessageNanos`,`lastSeenMessageTime`,`partnerLastSeenMessageTime`,`partnerLastSeenMessageNanos`,`partnerLastDeliveredMessageTime`,`partnerLastDeliveredMessageNanos`,`type`,`mute`,`metadata`,`canEditInfo`,`participantCount`,`canSpam`,`admin`,`pin`,`mentioned`,`uniqueName`,`userGroupHash`,`closed`,`hasPinMessage`,`isCompleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThreadVo value) {
        // Placeholder numbers start at 1 and follow the column list in createQuery: 1 is id, 10 is
        // `group`, 25 is type and 38 is isCompleted. A new column needs a matching entry in the
        // SQL and a bind at the same position, and the readers below look columns up by name.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getJoinDate());
        stmt.bindLong(3, value.getInviterId());
        stmt.bindLong(4, value.getLastMessageVOId());
        // A missing text field is bound with bindNull, so the column holds SQL NULL. The readers
        // below check isNull before getString, so that NULL comes back as a null field rather than
        // any text.
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        stmt.bindLong(6, value.getTime());
        if (value.getLastMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastMessage());
        }
        if (value.getLastParticipantName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastParticipantName());
        }
        if (value.getLastParticipantImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastParticipantImage());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers turn any nonzero value back into true, so a
        // row stored elsewhere with the value 2 in `group` still reads as a group.
        _tmp = value.isGroup() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getPartner());
        if (value.getImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        stmt.bindLong(14, value.getUnreadCount());
        stmt.bindLong(15, value.getLastSeenMessageId());
        stmt.bindLong(16, value.getPartnerLastMessageId());
        stmt.bindLong(17, value.getPartnerLastSeenMessageId());
        stmt.bindLong(18, value.getPartnerLastDeliveredMessageId());
        // Positions 19 to 24 do not follow a fixed time-then-nanos pattern. 19 is
        // lastSeenMessageNanos and 20 is lastSeenMessageTime, while 21 is
        // partnerLastSeenMessageTime and 22 partnerLastSeenMessageNanos. Keep this exact pairing
        // with the SQL when reordering anything.
        stmt.bindLong(19, value.getLastSeenMessageNanos());
        stmt.bindLong(20, value.getLastSeenMessageTime());
        stmt.bindLong(21, value.getPartnerLastSeenMessageTime());
        stmt.bindLong(22, value.getPartnerLastSeenMessageNanos());
        stmt.bindLong(23, value.getPartnerLastDeliveredMessageTime());
        stmt.bindLong(24, value.getPartnerLastDeliveredMessageNanos());
        // type is bound as a long but read back with getInt. It therefore has to stay within int
        // range to round-trip unchanged.
        stmt.bindLong(25, value.getType());
        final int _tmp_1;
        _tmp_1 = value.isMute() ? 1 : 0;
        stmt.bindLong(26, _tmp_1);
        if (value.getMetadata() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getMetadata());
        }
        final int _tmp_2;
        _tmp_2 = value.isCanEditInfo() ? 1 : 0;
        stmt.bindLong(28, _tmp_2);
        stmt.bindLong(29, value.getParticipantCount());
        final int _tmp_3;
        _tmp_3 = value.isCanSpam() ? 1 : 0;
        stmt.bindLong(30, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAdmin() ? 1 : 0;
        stmt.bindLong(31, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isPin() ? 1 : 0;
        stmt.bindLong(32, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isMentioned() ? 1 : 0;
        stmt.bindLong(33, _tmp_6);
        if (value.getUniqueName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUniqueName());
        }
        if (value.getUserGroupHash() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getUserGroupHash());
        }
        final int _tmp_7;
        _tmp_7 = value.isClosed() ? 1 : 0;
        stmt.bindLong(36, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isHasPinMessage() ? 1 : 0;
        stmt.bindLong(37, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isCompleted() ? 1 : 0;
        stmt.bindLong(38, _tmp_9);
      }
    };
    // Upserts the inviter record, which is kept apart from ThreadVo. ThreadVo stores only an
    // inviterId column, and getInviter looks rows up here by id.
    this.__insertionAdapterOfInviter = new EntityInsertionAdapter<Inviter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Inviter` (`id`,`name`,`firstName`,`image`,`lastName`,`notSeenDuration`,`coreUserId`,`blocked`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Inviter value) {
        // id is bound first, and it is the only column that getInviter filters on.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        stmt.bindLong(6, value.getNotSeenDuration());
        stmt.bindLong(7, value.getCoreUserId());
        final int _tmp;
        _tmp = value.isBlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    // Upserts one participant row of 24 columns. The row carries its own threadId, which
    // deleteParticipant, getParticipantCount and the participant listings filter on.
    this.__insertionAdapterOfCacheParticipant = new EntityInsertionAdapter<CacheParticipant>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CacheParticipant` (`id`,`threadId`,`name`,`firstName`,`lastName`,`image`,`notSeenDuration`,`contactId`,`coreUserId`,`contactName`,`contactFirstName`,`contactLastName`,`sendEnable`,`receiveEnable`,`cellphoneNumber`,`email`,`myFriend`,`online`,`blocked`,`admin`,`auditor`,`keyId`,`username`,`roles`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheParticipant value) {
        // id and threadId come first. deleteParticipant and getParticipantRoles match on this same
        // pair, while getParticipant matches on id alone.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getThreadId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        // notSeenDuration, contactId and coreUserId are bound as longs and read back with getLong,
        // so they round-trip without narrowing.
        stmt.bindLong(7, value.getNotSeenDuration());
        stmt.bindLong(8, value.getContactId());
        stmt.bindLong(9, value.getCoreUserId());
        if (value.getContactName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContactName());
        }
        if (value.getContactFirstName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContactFirstName());
        }
        if (value.getContactLastName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContactLastName());
        }
        final int _tmp;
        _tmp = value.getSendEnable() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getReceiveEnable() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getCellphoneNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCellphoneNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        final int _tmp_2;
        _tmp_2 = value.getMyFriend() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getOnline() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getBlocked() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getAdmin() ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isAuditor() ? 1 : 0;
        stmt.bindLong(21, _tmp_6);
        if (value.getKeyId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getKeyId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUsername());
        }
        final String _tmp_7;
        // The roles list is turned into text by __dataTypeConverter. If the converter returns
        // null, the column stores NULL, and the readers pass that NULL straight back to
        // dataToList. How an absent list round-trips therefore depends only on the converter.
        _tmp_7 = __dataTypeConverter.convertListToString(value.getRoles());
        if (_tmp_7 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_7);
        }
      }
    };
    // Upserts a participant's roles for one thread, separately from the participant row.
    // getParticipantRoles reads it back by the same id and threadId pair.
    this.__insertionAdapterOfCacheParticipantRoles = new EntityInsertionAdapter<CacheParticipantRoles>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CacheParticipantRoles` (`id`,`threadId`,`roles`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheParticipantRoles value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getThreadId());
        final String _tmp;
        // Same converter call as the participant adapter. The roles text in both tables has one
        // format, and the same dataToList reads both back.
        _tmp = __dataTypeConverter.convertListToString(value.getRoles());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // Upserts a thread-to-participant link. Its SQL has no id column, so which existing row a new
    // one replaces depends on the table's key columns.
    this.__insertionAdapterOfCacheThreadParticipant = new EntityInsertionAdapter<CacheThreadParticipant>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CacheThreadParticipant` (`threadId`,`participantId`,`expireDate`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheThreadParticipant value) {
        // threadId is placeholder 1 and participantId is 2. The deletes below each match one
        // column of this pair: threadId to clear a whole thread, or participantId to clear a
        // participant across all threads.
        stmt.bindLong(1, value.getThreadId());
        stmt.bindLong(2, value.getParticipantId());
        // expireDate is stored exactly as the string the model holds, with NULL when it has none.
        // Nothing in this class parses or compares it.
        if (value.getExpireDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpireDate());
        }
      }
    };
    // Upserts a profile row of id, bio and metadata. getChatProfileVOById reads it back, and
    // deleteChatProfile and deleteChatProfileBtId both remove it by the same id.
    this.__insertionAdapterOfChatProfileVO = new EntityInsertionAdapter<ChatProfileVO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChatProfileVO` (`id`,`bio`,`metadata`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatProfileVO value) {
        // The id bound here is the only value that the deletion adapter and deleteChatProfileBtId
        // later use to find the row again.
        stmt.bindLong(1, value.getId());
        if (value.getBio() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBio());
        }
        if (value.getMetadata() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMetadata());
        }
      }
    };
    // Unlike the insert adapters, this one binds only the id, and handle runs it through
    // executeUpdateDelete. A profile object with only its id set is therefore enough to delete the
    // stored row.
    this.__deletionAdapterOfChatProfileVO = new EntityDeletionOrUpdateAdapter<ChatProfileVO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ChatProfileVO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatProfileVO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Room compiles each of these SQL strings the first time its statement is acquired, then
    // reuses it while it is free. A call that finds it in use gets a freshly compiled copy, so
    // concurrent callers never share bound arguments.
    this.__preparedStmtOfDeleteThread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Table names are case-insensitive in SQLite, so threadvo here and ThreadVo elsewhere name
        // the same table. This statement touches only ThreadVo; the participant and link tables
        // have their own delete methods.
        final String _query = "DELETE FROM threadvo WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThreadPinState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value placeholder comes before the id placeholder because SET precedes WHERE. The
        // caller binds pin as 1 or 0, matching how the insert adapter stores it.
        final String _query = "update ThreadVo set pin = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThreadLastMessageVOId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the last message id and text in a single UPDATE, so one call never leaves them half
        // changed. The bind order is messageId, lastMessage, threadId.
        final String _query = "update ThreadVo set lastMessageVOId = ?, lastMessage = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveThreadLastMessageVO = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the last message by resetting the id to 0 and the text to NULL. 0 is also what
        // getLastMessageId returns when no thread row exists, so that value alone cannot tell the
        // two cases apart.
        final String _query = "update ThreadVo set lastMessageVOId = 0, lastMessage = null where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThreadUnreadCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites the stored count with the given value rather than adding to it, so callers
        // pass the final count.
        final String _query = "update ThreadVo set unreadCount = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteParticipant = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on both threadId and id, so the same participant id stored under another thread
        // is left alone.
        final String _query = "DELETE FROM CacheParticipant where threadId = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCacheThreadParticipant = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // threadId is not part of the condition, so this removes every link row of the participant
        // across all threads.
        final String _query = "DELETE FROM CacheThreadParticipant WHERE participantId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllThreadParticipant = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link row of one thread. The CacheParticipant rows for that thread are not
        // touched.
        final String _query = "DELETE FROM CacheThreadParticipant WHERE threadId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatProfileBtId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as deleting through __deletionAdapterOfChatProfileVO, but it takes the id
        // directly instead of an entity.
        final String _query = "delete from chatprofilevo where id = ?";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction. If any element's insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back every row from this call, so
  // the cache never keeps half a batch. An empty list commits nothing.
  @Override
  public void insertThreads(final List<ThreadVo> threadVos) {
    // Room's check that this blocking call is not made from a coroutine that inherited a
    // suspending transaction's context. It throws IllegalStateException in that case, before any
    // database work starts.
    __db.assertNotSuspendingTransaction();
    // Every write in this class follows the pattern begin, mark successful, end in finally.
    // endTransaction commits only if setTransactionSuccessful ran, so an exception between them
    // leaves the database as it was.
    __db.beginTransaction();
    try {
      // insert with a list acquires the adapter's statement once, binds and executes it for each
      // element, then releases it, so a batch of any size reuses one compiled INSERT.
      __insertionAdapterOfThreadVo.insert(threadVos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insertThreads, for a single ThreadVo. A row with an existing key
  // is replaced as a whole, so fields left at their defaults in threadVo overwrite the stored
  // values.
  @Override
  public void insertThread(final ThreadVo threadVo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the INSERT once. The new row id is discarded because the method returns
      // void.
      __insertionAdapterOfThreadVo.insert(threadVo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one inviter. Any existing row that it conflicts with on a key is replaced rather than
  // duplicated.
  @Override
  public void insertInviter(final Inviter inviter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInviter.insert(inviter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one participant row, including its threadId and its roles as text. It does not create
  // the CacheThreadParticipant link, which insertThreadParticipant writes separately.
  @Override
  public void insertParticipant(final CacheParticipant cacheParticipant) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheParticipant.insert(cacheParticipant);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores roles in their own table. CacheParticipant also has a roles column, which this method
  // does not update, so each copy changes only through its own insert call.
  @Override
  public void insertRoles(final CacheParticipantRoles cacheParticipantRoles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheParticipantRoles.insert(cacheParticipantRoles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes only the link row. The participant's details are stored in CacheParticipant through
  // insertParticipant, and the link-reading methods return only threadId, participantId and
  // expireDate.
  @Override
  public void insertThreadParticipant(final CacheThreadParticipant cacheThreadParticipant) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheThreadParticipant.insert(cacheThreadParticipant);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one profile under its id, replacing bio and metadata together.
  @Override
  public void insertChatProfile(final ChatProfileVO chatProfile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatProfileVO.insert(chatProfile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes through the deletion adapter, whose handle call binds the profile's id and runs the
  // DELETE. A profile that is not stored changes nothing and raises no error.
  @Override
  public void deleteChatProfile(final ChatProfileVO chatProfileVO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were deleted, and this method discards that number. Callers
      // cannot learn from it whether a profile existed.
      __deletionAdapterOfChatProfileVO.handle(chatProfileVO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Arguments are bound before the transaction starts, and executeUpdateDelete runs inside it. The
  // statement is released only after endTransaction, so no other caller gets the cached statement
  // while this delete is still running.
  @Override
  public void deleteThread(final long threadId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteThread.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows affected, and the count is ignored here.
      // Deleting an id that is not stored is therefore silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally keeps the shared statement reusable even when the delete throws. If
      // the release were skipped, every later call would compile a new statement.
      __preparedStmtOfDeleteThread.release(_stmt);
    }
  }

  // Converts state to 1 or 0 before binding, then binds threadId to the second placeholder. A
  // threadId with no row updates nothing and raises no error, so the pin state is not remembered
  // for a thread inserted later.
  @Override
  public void updateThreadPinState(final long threadId, final boolean state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThreadPinState.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = state ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, threadId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateThreadPinState.release(_stmt);
    }
  }

  // Stores the id and text of a thread's latest message in one UPDATE. A null lastMessage is bound
  // as SQL NULL, so the text can be cleared while the id is set. For example (7, 120, null) leaves
  // thread 7 with lastMessageVOId 120 and no text.
  @Override
  public void updateThreadLastMessageVOId(final long threadId, final long messageId,
      final String lastMessage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThreadLastMessageVOId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, messageId);
    _argIndex = 2;
    if (lastMessage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMessage);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, threadId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateThreadLastMessageVOId.release(_stmt);
    }
  }

  // Counterpart of updateThreadLastMessageVOId that needs only the thread id. Afterwards
  // getLastMessageId(threadId) reads 0, and the stored lastMessage is NULL.
  @Override
  public void removeThreadLastMessageVO(final long threadId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveThreadLastMessageVO.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveThreadLastMessageVO.release(_stmt);
    }
  }

  // unreadCount is an int here, while the readers load the column into ThreadVo with getLong. This
  // method can only write values within int range.
  @Override
  public void updateThreadUnreadCount(final long threadId, final int unreadCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThreadUnreadCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, unreadCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, threadId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateThreadUnreadCount.release(_stmt);
    }
  }

  // The parameters arrive as threadId then participantId, which is also the placeholder order of
  // threadId = ? AND id = ?. Only the CacheParticipant row goes; its link rows need
  // deleteCacheThreadParticipant or deleteAllThreadParticipant.
  @Override
  public void deleteParticipant(final long threadId, final long participantId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticipant.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, participantId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteParticipant.release(_stmt);
    }
  }

  // Affects every thread the participant is linked to. For example, participant 5 linked to
  // threads 1 and 2 loses both links in one call.
  @Override
  public void deleteCacheThreadParticipant(final long participantId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCacheThreadParticipant.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, participantId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCacheThreadParticipant.release(_stmt);
    }
  }

  // Clears every link row of the thread in one statement. A thread id with no links changes
  // nothing.
  @Override
  public void deleteAllThreadParticipant(final long threadId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllThreadParticipant.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllThreadParticipant.release(_stmt);
    }
  }

  // Deletes the profile whose id equals ownerId. The parameter has a different name, but the SQL
  // compares it with the id column.
  @Override
  public void deleteChatProfileBtId(final long ownerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatProfileBtId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ownerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChatProfileBtId.release(_stmt);
    }
  }

  // Returns the thread's lastMessageVOId, or 0 when no thread has that id. Unlike the shared
  // statements, reads borrow a RoomSQLiteQuery from Room's pool, sized by the argument count. They
  // release it in finally after closing the cursor, so the pooled object can be handed to the next
  // query.
  @Override
  public long getLastMessageId(final long threadId) {
    final String _sql = "SELECT lastMessageVOId FROM ThreadVo WHERE id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the statement without copying the cursor and without a cancellation
    // signal. The returned cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // moveToFirst is false only when no row matched. In that case the method falls back to 0
      // instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(*) yields exactly one row even for an empty table, where getInt reads 0. The else branch
  // only guards against a cursor with no rows.
  @Override
  public int getThreadCount() {
    final String _sql = "select COUNT(*) FROM ThreadVo ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads one page of threads, highest id first. The parameters come as offset then count, but
  // LIMIT takes count and OFFSET takes offset. getThreads(20, 10) therefore runs LIMIT 10 OFFSET
  // 20 and returns the 21st to 30th rows in descending id order.
  @Override
  public List<ThreadVo> getThreads(final long offset, final long count) {
    final String _sql = "select * from ThreadVo  ORDER BY id DESC LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // In SQLite a negative count removes the upper bound, so the page then runs to the last row.
    _statement.bindLong(_argIndex, count);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks any of these columns, so a column dropped
      // from ThreadVo breaks every fixed reader here until it is removed from them too.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "joinDate");
      final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterId");
      final int _cursorIndexOfLastMessageVOId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageVOId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfLastParticipantName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastParticipantName");
      final int _cursorIndexOfLastParticipantImage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastParticipantImage");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfLastSeenMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessageId");
      final int _cursorIndexOfPartnerLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastMessageId");
      final int _cursorIndexOfPartnerLastSeenMessageid = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastSeenMessageId");
      final int _cursorIndexOfPartnerLastDeliveredMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastDeliveredMessageId");
      final int _cursorIndexOfLastSeenMessageNanos = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessageNanos");
      final int _cursorIndexOfLastSeenMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessageTime");
      final int _cursorIndexOfPartnerLastSeenMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastSeenMessageTime");
      final int _cursorIndexOfPartnerLastSeenMessageNanos = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastSeenMessageNanos");
      final int _cursorIndexOfPartnerLastDeliveredMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastDeliveredMessageTime");
      final int _cursorIndexOfPartnerLastDeliveredMessageNanos = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastDeliveredMessageNanos");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfCanEditInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "canEditInfo");
      final int _cursorIndexOfParticipantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "participantCount");
      final int _cursorIndexOfCanSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "canSpam");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfMentioned = CursorUtil.getColumnIndexOrThrow(_cursor, "mentioned");
      final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
      final int _cursorIndexOfUserGroupHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userGroupHash");
      final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
      final int _cursorIndexOfHasPinMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPinMessage");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      // Sized to the cursor's row count, which for this query is at most count.
      final List<ThreadVo> _result = new ArrayList<ThreadVo>(_cursor.getCount());
      // Each row becomes a new ThreadVo, filled field by field. Numeric columns are read with
      // getLong or getInt, which turn a NULL into 0. Text columns check isNull first, so NULL
      // stays null.
      while(_cursor.moveToNext()) {
        final ThreadVo _item;
        _item = new ThreadVo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpJoinDate;
        _tmpJoinDate = _cursor.getLong(_cursorIndexOfJoinDate);
        _item.setJoinDate(_tmpJoinDate);
        final long _tmpInviterId;
        _tmpInviterId = _cursor.getLong(_cursorIndexOfInviterId);
        _item.setInviterId(_tmpInviterId);
        final long _tmpLastMessageVOId;
        _tmpLastMessageVOId = _cursor.getLong(_cursorIndexOfLastMessageVOId);
        _item.setLastMessageVOId(_tmpLastMessageVOId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _item.setLastMessage(_tmpLastMessage);
        final String _tmpLastParticipantName;
        if (_cursor.isNull(_cursorIndexOfLastParticipantName)) {
          _tmpLastParticipantName = null;
        } else {
          _tmpLastParticipantName = _cursor.getString(_cursorIndexOfLastParticipantName);
        }
        _item.setLastParticipantName(_tmpLastParticipantName);
        final String _tmpLastParticipantImage;
        if (_cursor.isNull(_cursorIndexOfLastParticipantImage)) {
          _tmpLastParticipantImage = null;
        } else {
          _tmpLastParticipantImage = _cursor.getString(_cursorIndexOfLastParticipantImage);
        }
        _item.setLastParticipantImage(_tmpLastParticipantImage);
        final boolean _tmpIsGroup;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGroup);
        _tmpIsGroup = _tmp != 0;
        _item.setGroup(_tmpIsGroup);
        final long _tmpPartner;
        _tmpPartner = _cursor.getLong(_cursorIndexOfPartner);
        _item.setPartner(_tmpPartner);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final long _tmpLastSeenMessageId;
        _tmpLastSeenMessageId = _cursor.getLong(_cursorIndexOfLastSeenMessageId);
        _item.setLastSeenMessageId(_tmpLastSeenMessageId);
        final long _tmpPartnerLastMessageId;
        _tmpPartnerLastMessageId = _cursor.getLong(_cursorIndexOfPartnerLastMessageId);
        _item.setPartnerLastMessageId(_tmpPartnerLastMessageId);
        final long _tmpPartnerLastSeenMessageId;
        _tmpPartnerLastSeenMessageId = _cursor.getLong(_cursorIndexOfPartnerLastSeenMessageid);
        _item.setPartnerLastSeenMessageId(_tmpPartnerLastSeenMessageId);
        final long _tmpPartnerLastDeliveredMessageId;
        _tmpPartnerLastDeliveredMessageId = _cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageId);
        _item.setPartnerLastDeliveredMessageId(_tmpPartnerLastDeliveredMessageId);
        final long _tmpLastSeenMessageNanos;
        _tmpLastSeenMessageNanos = _cursor.getLong(_cursorIndexOfLastSeenMessageNanos);
        _item.setLastSeenMessageNanos(_tmpLastSeenMessageNanos);
        final long _tmpLastSeenMessageTime;
        _tmpLastSeenMessageTime = _cursor.getLong(_cursorIndexOfLastSeenMessageTime);
        _item.setLastSeenMessageTime(_tmpLastSeenMessageTime);
        final long _tmpPartnerLastSeenMessageTime;
        _tmpPartnerLastSeenMessageTime = _cursor.getLong(_cursorIndexOfPartnerLastSeenMessageTime);
        _item.setPartnerLastSeenMessageTime(_tmpPartnerLastSeenMessageTime);
        final long _tmpPartnerLastSeenMessageNanos;
        _tmpPartnerLastSeenMessageNanos = _cursor.getLong(_cursorIndexOfPartnerLastSeenMessageNanos);
        _item.setPartnerLastSeenMessageNanos(_tmpPartnerLastSeenMessageNanos);
        final long _tmpPartnerLastDeliveredMessageTime;
        _tmpPartnerLastDeliveredMessageTime = _cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageTime);
        _item.setPartnerLastDeliveredMessageTime(_tmpPartnerLastDeliveredMessageTime);
        final long _tmpPartnerLastDeliveredMessageNanos;
        _tmpPartnerLastDeliveredMessageNanos = _cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageNanos);
        _item.setPartnerLastDeliveredMessageNanos(_tmpPartnerLastDeliveredMessageNanos);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpMute;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp_1 != 0;
        _item.setMute(_tmpMute);
        final String _tmpMetadata;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmpMetadata = null;
        } else {
          _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item.setMetadata(_tmpMetadata);
        final boolean _tmpCanEditInfo;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanEditInfo);
        _tmpCanEditInfo = _tmp_2 != 0;
        _item.setCanEditInfo(_tmpCanEditInfo);
        final long _tmpParticipantCount;
        _tmpParticipantCount = _cursor.getLong(_cursorIndexOfParticipantCount);
        _item.setParticipantCount(_tmpParticipantCount);
        final boolean _tmpCanSpam;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanSpam);
        _tmpCanSpam = _tmp_3 != 0;
        _item.setCanSpam(_tmpCanSpam);
        final boolean _tmpAdmin;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmp_4 != 0;
        _item.setAdmin(_tmpAdmin);
        final boolean _tmpPin;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPin);
        _tmpPin = _tmp_5 != 0;
        _item.setPin(_tmpPin);
        final boolean _tmpMentioned;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMentioned);
        _tmpMentioned = _tmp_6 != 0;
        _item.setMentioned(_tmpMentioned);
        final String _tmpUniqueName;
        if (_cursor.isNull(_cursorIndexOfUniqueName)) {
          _tmpUniqueName = null;
        } else {
          _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        }
        _item.setUniqueName(_tmpUniqueName);
        final String _tmpUserGroupHash;
        if (_cursor.isNull(_cursorIndexOfUserGroupHash)) {
          _tmpUserGroupHash = null;
        } else {
          _tmpUserGroupHash = _cursor.getString(_cursorIndexOfUserGroupHash);
        }
        _item.setUserGroupHash(_tmpUserGroupHash);
        final boolean _tmpClosed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfClosed);
        _tmpClosed = _tmp_7 != 0;
        _item.setClosed(_tmpClosed);
        final boolean _tmpHasPinMessage;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasPinMessage);
        _tmpHasPinMessage = _tmp_8 != 0;
        _item.setHasPinMessage(_tmpHasPinMessage);
        final boolean _tmpIsCompleted;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_9 != 0;
        _item.setCompleted(_tmpIsCompleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor frees its window, and releasing the query returns it to Room's pool.
      // Both run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the thread with that id, or null when none matches. Only the first matching row is
  // mapped.
  @Override
  public ThreadVo getThreadById(final long id) {
    final String _sql = "select  * from ThreadVo where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "joinDate");
      final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterId");
      final int _cursorIndexOfLastMessageVOId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageVOId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfLastParticipantName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastParticipantName");
      final int _cursorIndexOfLastParticipantImage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastParticipantImage");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfLastSeenMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessageId");
      final int _cursorIndexOfPartnerLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastMessageId");
      final int _cursorIndexOfPartnerLastSeenMessageid = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastSeenMessageId");
      final int _cursorIndexOfPartnerLastDeliveredMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastDeliveredMessageId");
      final int _cursorIndexOfLastSeenMessageNanos = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessageNanos");
      final int _cursorIndexOfLastSeenMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessageTime");
      final int _cursorIndexOfPartnerLastSeenMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastSeenMessageTime");
      final int _cursorIndexOfPartnerLastSeenMessageNanos = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastSeenMessageNanos");
      final int _cursorIndexOfPartnerLastDeliveredMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastDeliveredMessageTime");
      final int _cursorIndexOfPartnerLastDeliveredMessageNanos = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastDeliveredMessageNanos");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfCanEditInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "canEditInfo");
      final int _cursorIndexOfParticipantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "participantCount");
      final int _cursorIndexOfCanSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "canSpam");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfMentioned = CursorUtil.getColumnIndexOrThrow(_cursor, "mentioned");
      final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
      final int _cursorIndexOfUserGroupHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userGroupHash");
      final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
      final int _cursorIndexOfHasPinMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPinMessage");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      // _result is assigned on both branches and is null when moveToFirst finds no row, so callers
      // must handle a missing thread.
      final ThreadVo _result;
      if(_cursor.moveToFirst()) {
        _result = new ThreadVo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpJoinDate;
        _tmpJoinDate = _cursor.getLong(_cursorIndexOfJoinDate);
        _result.setJoinDate(_tmpJoinDate);
        final long _tmpInviterId;
        _tmpInviterId = _cursor.getLong(_cursorIndexOfInviterId);
        _result.setInviterId(_tmpInviterId);
        final long _tmpLastMessageVOId;
        _tmpLastMessageVOId = _cursor.getLong(_cursorIndexOfLastMessageVOId);
        _result.setLastMessageVOId(_tmpLastMessageVOId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _result.setLastMessage(_tmpLastMessage);
        final String _tmpLastParticipantName;
        if (_cursor.isNull(_cursorIndexOfLastParticipantName)) {
          _tmpLastParticipantName = null;
        } else {
          _tmpLastParticipantName = _cursor.getString(_cursorIndexOfLastParticipantName);
        }
        _result.setLastParticipantName(_tmpLastParticipantName);
        final String _tmpLastParticipantImage;
        if (_cursor.isNull(_cursorIndexOfLastParticipantImage)) {
          _tmpLastParticipantImage = null;
        } else {
          _tmpLastParticipantImage = _cursor.getString(_cursorIndexOfLastParticipantImage);
        }
        _result.setLastParticipantImage(_tmpLastParticipantImage);
        final boolean _tmpIsGroup;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGroup);
        _tmpIsGroup = _tmp != 0;
        _result.setGroup(_tmpIsGroup);
        final long _tmpPartner;
        _tmpPartner = _cursor.getLong(_cursorIndexOfPartner);
        _result.setPartner(_tmpPartner);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
        final long _tmpLastSeenMessageId;
        _tmpLastSeenMessageId = _cursor.getLong(_cursorIndexOfLastSeenMessageId);
        _result.setLastSeenMessageId(_tmpLastSeenMessageId);
        final long _tmpPartnerLastMessageId;
        _tmpPartnerLastMessageId = _cursor.getLong(_cursorIndexOfPartnerLastMessageId);
        _result.setPartnerLastMessageId(_tmpPartnerLastMessageId);
        final long _tmpPartnerLastSeenMessageId;
        _tmpPartnerLastSeenMessageId = _cursor.getLong(_cursorIndexOfPartnerLastSeenMessageid);
        _result.setPartnerLastSeenMessageId(_tmpPartnerLastSeenMessageId);
        final long _tmpPartnerLastDeliveredMessageId;
        _tmpPartnerLastDeliveredMessageId = _cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageId);
        _result.setPartnerLastDeliveredMessageId(_tmpPartnerLastDeliveredMessageId);
        final long _tmpLastSeenMessageNanos;
        _tmpLastSeenMessageNanos = _cursor.getLong(_cursorIndexOfLastSeenMessageNanos);
        _result.setLastSeenMessageNanos(_tmpLastSeenMessageNanos);
        final long _tmpLastSeenMessageTime;
        _tmpLastSeenMessageTime = _cursor.getLong(_cursorIndexOfLastSeenMessageTime);
        _result.setLastSeenMessageTime(_tmpLastSeenMessageTime);
        final long _tmpPartnerLastSeenMessageTime;
        _tmpPartnerLastSeenMessageTime = _cursor.getLong(_cursorIndexOfPartnerLastSeenMessageTime);
        _result.setPartnerLastSeenMessageTime(_tmpPartnerLastSeenMessageTime);
        final long _tmpPartnerLastSeenMessageNanos;
        _tmpPartnerLastSeenMessageNanos = _cursor.getLong(_cursorIndexOfPartnerLastSeenMessageNanos);
        _result.setPartnerLastSeenMessageNanos(_tmpPartnerLastSeenMessageNanos);
        final long _tmpPartnerLastDeliveredMessageTime;
        _tmpPartnerLastDeliveredMessageTime = _cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageTime);
        _result.setPartnerLastDeliveredMessageTime(_tmpPartnerLastDeliveredMessageTime);
        final long _tmpPartnerLastDeliveredMessageNanos;
        _tmpPartnerLastDeliveredMessageNanos = _cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageNanos);
        _result.setPartnerLastDeliveredMessageNanos(_tmpPartnerLastDeliveredMessageNanos);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final boolean _tmpMute;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp_1 != 0;
        _result.setMute(_tmpMute);
        final String _tmpMetadata;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmpMetadata = null;
        } else {
          _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(_tmpMetadata);
        final boolean _tmpCanEditInfo;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanEditInfo);
        _tmpCanEditInfo = _tmp_2 != 0;
        _result.setCanEditInfo(_tmpCanEditInfo);
        final long _tmpParticipantCount;
        _tmpParticipantCount = _cursor.getLong(_cursorIndexOfParticipantCount);
        _result.setParticipantCount(_tmpParticipantCount);
        final boolean _tmpCanSpam;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanSpam);
        _tmpCanSpam = _tmp_3 != 0;
        _result.setCanSpam(_tmpCanSpam);
        final boolean _tmpAdmin;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmp_4 != 0;
        _result.setAdmin(_tmpAdmin);
        final boolean _tmpPin;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPin);
        _tmpPin = _tmp_5 != 0;
        _result.setPin(_tmpPin);
        final boolean _tmpMentioned;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMentioned);
        _tmpMentioned = _tmp_6 != 0;
        _result.setMentioned(_tmpMentioned);
        final String _tmpUniqueName;
        if (_cursor.isNull(_cursorIndexOfUniqueName)) {
          _tmpUniqueName = null;
        } else {
          _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        }
        _result.setUniqueName(_tmpUniqueName);
        final String _tmpUserGroupHash;
        if (_cursor.isNull(_cursorIndexOfUserGroupHash)) {
          _tmpUserGroupHash = null;
        } else {
          _tmpUserGroupHash = _cursor.getString(_cursorIndexOfUserGroupHash);
        }
        _result.setUserGroupHash(_tmpUserGroupHash);
        final boolean _tmpClosed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfClosed);
        _tmpClosed = _tmp_7 != 0;
        _result.setClosed(_tmpClosed);
        final boolean _tmpHasPinMessage;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasPinMessage);
        _tmpHasPinMessage = _tmp_8 != 0;
        _result.setHasPinMessage(_tmpHasPinMessage);
        final boolean _tmpIsCompleted;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_9 != 0;
        _result.setCompleted(_tmpIsCompleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Searches thread titles for name as a substring and pages the matches like getThreads, highest
  // id first. name fills the first placeholder, then count goes to LIMIT and offset to OFFSET. For
  // example (0, 20, "team") returns up to 20 threads whose title contains team.
  @Override
  public List<ThreadVo> getThreadByName(final long offset, final long count, final String name) {
    // '%' || ? || '%' wraps the bound text in wildcards inside SQL, so the caller passes the bare
    // text. SQLite's LIKE ignores ASCII case by default, and any % or _ inside name also act as
    // wildcards. A row with a NULL title never matches.
    final String _sql = "select  * from ThreadVo where title LIKE  '%' ||? ||'%' ORDER BY id DESC LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null name is bound as NULL. The concatenation then becomes NULL, LIKE matches no row, and
    // the result is an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "joinDate");
      final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterId");
      final int _cursorIndexOfLastMessageVOId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageVOId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfLastParticipantName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastParticipantName");
      final int _cursorIndexOfLastParticipantImage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastParticipantImage");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfLastSeenMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessageId");
      final int _cursorIndexOfPartnerLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastMessageId");
      final int _cursorIndexOfPartnerLastSeenMessageid = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastSeenMessageId");
      final int _cursorIndexOfPartnerLastDeliveredMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastDeliveredMessageId");
      final int _cursorIndexOfLastSeenMessageNanos = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessageNanos");
      final int _cursorIndexOfLastSeenMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessageTime");
      final int _cursorIndexOfPartnerLastSeenMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastSeenMessageTime");
      final int _cursorIndexOfPartnerLastSeenMessageNanos = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastSeenMessageNanos");
      final int _cursorIndexOfPartnerLastDeliveredMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastDeliveredMessageTime");
      final int _cursorIndexOfPartnerLastDeliveredMessageNanos = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastDeliveredMessageNanos");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfCanEditInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "canEditInfo");
      final int _cursorIndexOfParticipantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "participantCount");
      final int _cursorIndexOfCanSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "canSpam");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfMentioned = CursorUtil.getColumnIndexOrThrow(_cursor, "mentioned");
      final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
      final int _cursorIndexOfUserGroupHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userGroupHash");
      final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
      final int _cursorIndexOfHasPinMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPinMessage");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final List<ThreadVo> _result = new ArrayList<ThreadVo>(_cursor.getCount());
      // Same field-by-field mapping as getThreads. A title search that matches nothing yields an
      // empty list, never null.
      while(_cursor.moveToNext()) {
        final ThreadVo _item;
        _item = new ThreadVo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpJoinDate;
        _tmpJoinDate = _cursor.getLong(_cursorIndexOfJoinDate);
        _item.setJoinDate(_tmpJoinDate);
        final long _tmpInviterId;
        _tmpInviterId = _cursor.getLong(_cursorIndexOfInviterId);
        _item.setInviterId(_tmpInviterId);
        final long _tmpLastMessageVOId;
        _tmpLastMessageVOId = _cursor.getLong(_cursorIndexOfLastMessageVOId);
        _item.setLastMessageVOId(_tmpLastMessageVOId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _item.setLastMessage(_tmpLastMessage);
        final String _tmpLastParticipantName;
        if (_cursor.isNull(_cursorIndexOfLastParticipantName)) {
          _tmpLastParticipantName = null;
        } else {
          _tmpLastParticipantName = _cursor.getString(_cursorIndexOfLastParticipantName);
        }
        _item.setLastParticipantName(_tmpLastParticipantName);
        final String _tmpLastParticipantImage;
        if (_cursor.isNull(_cursorIndexOfLastParticipantImage)) {
          _tmpLastParticipantImage = null;
        } else {
          _tmpLastParticipantImage = _cursor.getString(_cursorIndexOfLastParticipantImage);
        }
        _item.setLastParticipantImage(_tmpLastParticipantImage);
        final boolean _tmpIsGroup;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGroup);
        _tmpIsGroup = _tmp != 0;
        _item.setGroup(_tmpIsGroup);
        final long _tmpPartner;
        _tmpPartner = _cursor.getLong(_cursorIndexOfPartner);
        _item.setPartner(_tmpPartner);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final long _tmpLastSeenMessageId;
        _tmpLastSeenMessageId = _cursor.getLong(_cursorIndexOfLastSeenMessageId);
        _item.setLastSeenMessageId(_tmpLastSeenMessageId);
        final long _tmpPartnerLastMessageId;
        _tmpPartnerLastMessageId = _cursor.getLong(_cursorIndexOfPartnerLastMessageId);
        _item.setPartnerLastMessageId(_tmpPartnerLastMessageId);
        final long _tmpPartnerLastSeenMessageId;
        _tmpPartnerLastSeenMessageId = _cursor.getLong(_cursorIndexOfPartnerLastSeenMessageid);
        _item.setPartnerLastSeenMessageId(_tmpPartnerLastSeenMessageId);
        final long _tmpPartnerLastDeliveredMessageId;
        _tmpPartnerLastDeliveredMessageId = _cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageId);
        _item.setPartnerLastDeliveredMessageId(_tmpPartnerLastDeliveredMessageId);
        final long _tmpLastSeenMessageNanos;
        _tmpLastSeenMessageNanos = _cursor.getLong(_cursorIndexOfLastSeenMessageNanos);
        _item.setLastSeenMessageNanos(_tmpLastSeenMessageNanos);
        final long _tmpLastSeenMessageTime;
        _tmpLastSeenMessageTime = _cursor.getLong(_cursorIndexOfLastSeenMessageTime);
        _item.setLastSeenMessageTime(_tmpLastSeenMessageTime);
        final long _tmpPartnerLastSeenMessageTime;
        _tmpPartnerLastSeenMessageTime = _cursor.getLong(_cursorIndexOfPartnerLastSeenMessageTime);
        _item.setPartnerLastSeenMessageTime(_tmpPartnerLastSeenMessageTime);
        final long _tmpPartnerLastSeenMessageNanos;
        _tmpPartnerLastSeenMessageNanos = _cursor.getLong(_cursorIndexOfPartnerLastSeenMessageNanos);
        _item.setPartnerLastSeenMessageNanos(_tmpPartnerLastSeenMessageNanos);
        final long _tmpPartnerLastDeliveredMessageTime;
        _tmpPartnerLastDeliveredMessageTime = _cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageTime);
        _item.setPartnerLastDeliveredMessageTime(_tmpPartnerLastDeliveredMessageTime);
        final long _tmpPartnerLastDeliveredMessageNanos;
        _tmpPartnerLastDeliveredMessageNanos = _cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageNanos);
        _item.setPartnerLastDeliveredMessageNanos(_tmpPartnerLastDeliveredMessageNanos);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpMute;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp_1 != 0;
        _item.setMute(_tmpMute);
        final String _tmpMetadata;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmpMetadata = null;
        } else {
          _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item.setMetadata(_tmpMetadata);
        final boolean _tmpCanEditInfo;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanEditInfo);
        _tmpCanEditInfo = _tmp_2 != 0;
        _item.setCanEditInfo(_tmpCanEditInfo);
        final long _tmpParticipantCount;
        _tmpParticipantCount = _cursor.getLong(_cursorIndexOfParticipantCount);
        _item.setParticipantCount(_tmpParticipantCount);
        final boolean _tmpCanSpam;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanSpam);
        _tmpCanSpam = _tmp_3 != 0;
        _item.setCanSpam(_tmpCanSpam);
        final boolean _tmpAdmin;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmp_4 != 0;
        _item.setAdmin(_tmpAdmin);
        final boolean _tmpPin;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPin);
        _tmpPin = _tmp_5 != 0;
        _item.setPin(_tmpPin);
        final boolean _tmpMentioned;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMentioned);
        _tmpMentioned = _tmp_6 != 0;
        _item.setMentioned(_tmpMentioned);
        final String _tmpUniqueName;
        if (_cursor.isNull(_cursorIndexOfUniqueName)) {
          _tmpUniqueName = null;
        } else {
          _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        }
        _item.setUniqueName(_tmpUniqueName);
        final String _tmpUserGroupHash;
        if (_cursor.isNull(_cursorIndexOfUserGroupHash)) {
          _tmpUserGroupHash = null;
        } else {
          _tmpUserGroupHash = _cursor.getString(_cursorIndexOfUserGroupHash);
        }
        _item.setUserGroupHash(_tmpUserGroupHash);
        final boolean _tmpClosed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfClosed);
        _tmpClosed = _tmp_7 != 0;
        _item.setClosed(_tmpClosed);
        final boolean _tmpHasPinMessage;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasPinMessage);
        _tmpHasPinMessage = _tmp_8 != 0;
        _item.setHasPinMessage(_tmpHasPinMessage);
        final boolean _tmpIsCompleted;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_9 != 0;
        _item.setCompleted(_tmpIsCompleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one inviter by id and maps its eight columns, reading blocked as a 1/0 flag where any
  // nonzero value counts as true.
  @Override
  public Inviter getInviter(final long inviterId) {
    final String _sql = "select * from Inviter where id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inviterId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfNotSeenDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "notSeenDuration");
      final int _cursorIndexOfCoreUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "coreUserId");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final Inviter _result;
      // An unknown inviterId gives null rather than an empty Inviter.
      if(_cursor.moveToFirst()) {
        _result = new Inviter();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final long _tmpNotSeenDuration;
        _tmpNotSeenDuration = _cursor.getLong(_cursorIndexOfNotSeenDuration);
        _result.setNotSeenDuration(_tmpNotSeenDuration);
        final long _tmpCoreUserId;
        _tmpCoreUserId = _cursor.getLong(_cursorIndexOfCoreUserId);
        _result.setCoreUserId(_tmpCoreUserId);
        final boolean _tmpBlocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp != 0;
        _result.setBlocked(_tmpBlocked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the roles record of a participant in a thread, or null. The SQL tests id first, so
  // participantId is bound to placeholder 1 and threadId to 2, the reverse of the parameter order.
  @Override
  public CacheParticipantRoles getParticipantRoles(final long threadId,
      final long participantId) {
    final String _sql = "select * from CacheParticipantRoles where id = ? AND threadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, participantId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, threadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final CacheParticipantRoles _result;
      // Only the first matching row is mapped. The result is null when the participant has no
      // roles record in that thread.
      if(_cursor.moveToFirst()) {
        _result = new CacheParticipantRoles();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        _result.setThreadId(_tmpThreadId);
        final String _tmpRoles;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmpRoles = null;
        } else {
          _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
        }
        // The roles text goes back through dataToList. A NULL column reaches the converter as
        // null, and the converter alone decides what list that becomes.
        _result.setRoles(__dataTypeConverter.dataToList(_tmpRoles));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads a participant by id alone, without threadId. If the same id is stored under several
  // threads, only the first row the query yields is mapped, and no ORDER BY fixes which one that
  // is.
  @Override
  public CacheParticipant getParticipant(final long participantId) {
    final String _sql = "select * from CacheParticipant where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, participantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNotSeenDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "notSeenDuration");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfCoreUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "coreUserId");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfContactFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactFirstName");
      final int _cursorIndexOfContactLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactLastName");
      final int _cursorIndexOfSendEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "sendEnable");
      final int _cursorIndexOfReceiveEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveEnable");
      final int _cursorIndexOfCellphoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMyFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "myFriend");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfAuditor = CursorUtil.getColumnIndexOrThrow(_cursor, "auditor");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final CacheParticipant _result;
      // The flags sendEnable, receiveEnable, myFriend, online, blocked, admin and auditor come
      // back true for any nonzero stored value.
      if (_cursor.moveToFirst()) {
        _result = new CacheParticipant();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        _result.setThreadId(_tmpThreadId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final long _tmpNotSeenDuration;
        _tmpNotSeenDuration = _cursor.getLong(_cursorIndexOfNotSeenDuration);
        _result.setNotSeenDuration(_tmpNotSeenDuration);
        final long _tmpContactId;
        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
        _result.setContactId(_tmpContactId);
        final long _tmpCoreUserId;
        _tmpCoreUserId = _cursor.getLong(_cursorIndexOfCoreUserId);
        _result.setCoreUserId(_tmpCoreUserId);
        final String _tmpContactName;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContactName = null;
        } else {
          _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        }
        _result.setContactName(_tmpContactName);
        final String _tmpContactFirstName;
        if (_cursor.isNull(_cursorIndexOfContactFirstName)) {
          _tmpContactFirstName = null;
        } else {
          _tmpContactFirstName = _cursor.getString(_cursorIndexOfContactFirstName);
        }
        _result.setContactFirstName(_tmpContactFirstName);
        final String _tmpContactLastName;
        if (_cursor.isNull(_cursorIndexOfContactLastName)) {
          _tmpContactLastName = null;
        } else {
          _tmpContactLastName = _cursor.getString(_cursorIndexOfContactLastName);
        }
        _result.setContactLastName(_tmpContactLastName);
        final boolean _tmpSendEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSendEnable);
        _tmpSendEnable = _tmp != 0;
        _result.setSendEnable(_tmpSendEnable);
        final boolean _tmpReceiveEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReceiveEnable);
        _tmpReceiveEnable = _tmp_1 != 0;
        _result.setReceiveEnable(_tmpReceiveEnable);
        final String _tmpCellphoneNumber;
        if (_cursor.isNull(_cursorIndexOfCellphoneNumber)) {
          _tmpCellphoneNumber = null;
        } else {
          _tmpCellphoneNumber = _cursor.getString(_cursorIndexOfCellphoneNumber);
        }
        _result.setCellphoneNumber(_tmpCellphoneNumber);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final boolean _tmpMyFriend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMyFriend);
        _tmpMyFriend = _tmp_2 != 0;
        _result.setMyFriend(_tmpMyFriend);
        final boolean _tmpOnline;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp_3 != 0;
        _result.setOnline(_tmpOnline);
        final boolean _tmpBlocked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_4 != 0;
        _result.setBlocked(_tmpBlocked);
        final boolean _tmpAdmin;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmp_5 != 0;
        _result.setAdmin(_tmpAdmin);
        final boolean _tmpAuditor;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAuditor);
        _tmpAuditor = _tmp_6 != 0;
        _result.setAuditor(_tmpAuditor);
        final String _tmpKeyId;
        if (_cursor.isNull(_cursorIndexOfKeyId)) {
          _tmpKeyId = null;
        } else {
          _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
        }
        _result.setKeyId(_tmpKeyId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpRoles;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmpRoles = null;
        } else {
          _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
        }
        _result.setRoles(__dataTypeConverter.dataToList(_tmpRoles));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(id) counts the thread's rows whose id is not NULL. It always yields one row, which is 0
  // for a thread with no stored participants.
  @Override
  public int getParticipantCount(final long threadId) {
    final String _sql = "select COUNT(id) FROM CacheParticipant WHERE threadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages a thread's participants sorted by name in ascending order, and SQLite puts NULL names
  // first. The bind order is threadId, count, offset, matching WHERE, LIMIT, OFFSET. So (40, 20,
  // 9) returns the 41st to 60th participants of thread 9.
  @Override
  public List<CacheParticipant> geParticipants(final long offset, final long count,
      final long threadId) {
    // Rows with equal names have no tiebreaker, so their relative order from one page to the next
    // is up to SQLite.
    final String _sql = "select * from CacheParticipant WHERE threadId = ? ORDER BY name LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNotSeenDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "notSeenDuration");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfCoreUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "coreUserId");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfContactFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactFirstName");
      final int _cursorIndexOfContactLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactLastName");
      final int _cursorIndexOfSendEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "sendEnable");
      final int _cursorIndexOfReceiveEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveEnable");
      final int _cursorIndexOfCellphoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMyFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "myFriend");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfAuditor = CursorUtil.getColumnIndexOrThrow(_cursor, "auditor");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      // Sized to the rows in this page, which is at most count.
      final List<CacheParticipant> _result = new ArrayList<CacheParticipant>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheParticipant _item;
        _item = new CacheParticipant();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        _item.setThreadId(_tmpThreadId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final long _tmpNotSeenDuration;
        _tmpNotSeenDuration = _cursor.getLong(_cursorIndexOfNotSeenDuration);
        _item.setNotSeenDuration(_tmpNotSeenDuration);
        final long _tmpContactId;
        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
        _item.setContactId(_tmpContactId);
        final long _tmpCoreUserId;
        _tmpCoreUserId = _cursor.getLong(_cursorIndexOfCoreUserId);
        _item.setCoreUserId(_tmpCoreUserId);
        final String _tmpContactName;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContactName = null;
        } else {
          _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        }
        _item.setContactName(_tmpContactName);
        final String _tmpContactFirstName;
        if (_cursor.isNull(_cursorIndexOfContactFirstName)) {
          _tmpContactFirstName = null;
        } else {
          _tmpContactFirstName = _cursor.getString(_cursorIndexOfContactFirstName);
        }
        _item.setContactFirstName(_tmpContactFirstName);
        final String _tmpContactLastName;
        if (_cursor.isNull(_cursorIndexOfContactLastName)) {
          _tmpContactLastName = null;
        } else {
          _tmpContactLastName = _cursor.getString(_cursorIndexOfContactLastName);
        }
        _item.setContactLastName(_tmpContactLastName);
        final boolean _tmpSendEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSendEnable);
        _tmpSendEnable = _tmp != 0;
        _item.setSendEnable(_tmpSendEnable);
        final boolean _tmpReceiveEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReceiveEnable);
        _tmpReceiveEnable = _tmp_1 != 0;
        _item.setReceiveEnable(_tmpReceiveEnable);
        final String _tmpCellphoneNumber;
        if (_cursor.isNull(_cursorIndexOfCellphoneNumber)) {
          _tmpCellphoneNumber = null;
        } else {
          _tmpCellphoneNumber = _cursor.getString(_cursorIndexOfCellphoneNumber);
        }
        _item.setCellphoneNumber(_tmpCellphoneNumber);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final boolean _tmpMyFriend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMyFriend);
        _tmpMyFriend = _tmp_2 != 0;
        _item.setMyFriend(_tmpMyFriend);
        final boolean _tmpOnline;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp_3 != 0;
        _item.setOnline(_tmpOnline);
        final boolean _tmpBlocked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_4 != 0;
        _item.setBlocked(_tmpBlocked);
        final boolean _tmpAdmin;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmp_5 != 0;
        _item.setAdmin(_tmpAdmin);
        final boolean _tmpAuditor;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAuditor);
        _tmpAuditor = _tmp_6 != 0;
        _item.setAuditor(_tmpAuditor);
        final String _tmpKeyId;
        if (_cursor.isNull(_cursorIndexOfKeyId)) {
          _tmpKeyId = null;
        } else {
          _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
        }
        _item.setKeyId(_tmpKeyId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpRoles;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmpRoles = null;
        } else {
          _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
        }
        _item.setRoles(__dataTypeConverter.dataToList(_tmpRoles));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every participant of the thread, with no paging or ordering. An unknown thread gives
  // an empty list, never null.
  @Override
  public List<CacheParticipant> geParticipantsWithThreadId(final long threadId) {
    final String _sql = "select * from CacheParticipant WHERE threadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNotSeenDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "notSeenDuration");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfCoreUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "coreUserId");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfContactFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactFirstName");
      final int _cursorIndexOfContactLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactLastName");
      final int _cursorIndexOfSendEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "sendEnable");
      final int _cursorIndexOfReceiveEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveEnable");
      final int _cursorIndexOfCellphoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMyFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "myFriend");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfAuditor = CursorUtil.getColumnIndexOrThrow(_cursor, "auditor");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      // Unlike geParticipants there is no LIMIT, so the list holds every stored participant of the
      // thread at once.
      final List<CacheParticipant> _result = new ArrayList<CacheParticipant>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheParticipant _item;
        _item = new CacheParticipant();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        _item.setThreadId(_tmpThreadId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final long _tmpNotSeenDuration;
        _tmpNotSeenDuration = _cursor.getLong(_cursorIndexOfNotSeenDuration);
        _item.setNotSeenDuration(_tmpNotSeenDuration);
        final long _tmpContactId;
        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
        _item.setContactId(_tmpContactId);
        final long _tmpCoreUserId;
        _tmpCoreUserId = _cursor.getLong(_cursorIndexOfCoreUserId);
        _item.setCoreUserId(_tmpCoreUserId);
        final String _tmpContactName;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContactName = null;
        } else {
          _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        }
        _item.setContactName(_tmpContactName);
        final String _tmpContactFirstName;
        if (_cursor.isNull(_cursorIndexOfContactFirstName)) {
          _tmpContactFirstName = null;
        } else {
          _tmpContactFirstName = _cursor.getString(_cursorIndexOfContactFirstName);
        }
        _item.setContactFirstName(_tmpContactFirstName);
        final String _tmpContactLastName;
        if (_cursor.isNull(_cursorIndexOfContactLastName)) {
          _tmpContactLastName = null;
        } else {
          _tmpContactLastName = _cursor.getString(_cursorIndexOfContactLastName);
        }
        _item.setContactLastName(_tmpContactLastName);
        final boolean _tmpSendEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSendEnable);
        _tmpSendEnable = _tmp != 0;
        _item.setSendEnable(_tmpSendEnable);
        final boolean _tmpReceiveEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReceiveEnable);
        _tmpReceiveEnable = _tmp_1 != 0;
        _item.setReceiveEnable(_tmpReceiveEnable);
        final String _tmpCellphoneNumber;
        if (_cursor.isNull(_cursorIndexOfCellphoneNumber)) {
          _tmpCellphoneNumber = null;
        } else {
          _tmpCellphoneNumber = _cursor.getString(_cursorIndexOfCellphoneNumber);
        }
        _item.setCellphoneNumber(_tmpCellphoneNumber);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final boolean _tmpMyFriend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMyFriend);
        _tmpMyFriend = _tmp_2 != 0;
        _item.setMyFriend(_tmpMyFriend);
        final boolean _tmpOnline;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp_3 != 0;
        _item.setOnline(_tmpOnline);
        final boolean _tmpBlocked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_4 != 0;
        _item.setBlocked(_tmpBlocked);
        final boolean _tmpAdmin;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmp_5 != 0;
        _item.setAdmin(_tmpAdmin);
        final boolean _tmpAuditor;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAuditor);
        _tmpAuditor = _tmp_6 != 0;
        _item.setAuditor(_tmpAuditor);
        final String _tmpKeyId;
        if (_cursor.isNull(_cursorIndexOfKeyId)) {
          _tmpKeyId = null;
        } else {
          _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
        }
        _item.setKeyId(_tmpKeyId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpRoles;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmpRoles = null;
        } else {
          _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
        }
        _item.setRoles(__dataTypeConverter.dataToList(_tmpRoles));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages the link rows of a thread. With no ORDER BY, the order across pages is whatever SQLite
  // produces. Only threadId, participantId and expireDate come back; participant details live in
  // CacheParticipant.
  @Override
  public List<CacheThreadParticipant> getAllThreadParticipants(final long offset, final long count,
      final long threadId) {
    final String _sql = "SELECT * FROM cachethreadparticipant WHERE threadId = ? LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantId");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      // Each link row is mapped into a fresh CacheThreadParticipant, and a NULL expireDate stays
      // null.
      final List<CacheThreadParticipant> _result = new ArrayList<CacheThreadParticipant>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheThreadParticipant _item;
        _item = new CacheThreadParticipant();
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        _item.setThreadId(_tmpThreadId);
        final long _tmpParticipantId;
        _tmpParticipantId = _cursor.getLong(_cursorIndexOfParticipantId);
        _item.setParticipantId(_tmpParticipantId);
        final String _tmpExpireDate;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _tmpExpireDate = null;
        } else {
          _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        }
        _item.setExpireDate(_tmpExpireDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one link row for the participant, or null. A participant linked to several threads has
  // several rows, and only the first the query yields is mapped.
  @Override
  public CacheThreadParticipant getCacheThreadParticipant(final long participantId) {
    final String _sql = "SELECT * FROM cachethreadparticipant WHERE participantId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, participantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantId");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final CacheThreadParticipant _result;
      if(_cursor.moveToFirst()) {
        _result = new CacheThreadParticipant();
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        _result.setThreadId(_tmpThreadId);
        final long _tmpParticipantId;
        _tmpParticipantId = _cursor.getLong(_cursorIndexOfParticipantId);
        _result.setParticipantId(_tmpParticipantId);
        final String _tmpExpireDate;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _tmpExpireDate = null;
        } else {
          _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        }
        _result.setExpireDate(_tmpExpireDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads a profile by id and maps bio and metadata, keeping NULL as null. Returns null when no
  // profile is stored for that id.
  @Override
  public ChatProfileVO getChatProfileVOById(final long ownerId) {
    final String _sql = "Select * from chatprofilevo where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final ChatProfileVO _result;
      if(_cursor.moveToFirst()) {
        _result = new ChatProfileVO();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpBio;
        if (_cursor.isNull(_cursorIndexOfBio)) {
          _tmpBio = null;
        } else {
          _tmpBio = _cursor.getString(_cursorIndexOfBio);
        }
        _result.setBio(_tmpBio);
        final String _tmpMetadata;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmpMetadata = null;
        } else {
          _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(_tmpMetadata);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs SQL supplied by the caller and maps each row through the lenient converter below, which
  // sets only the ThreadVo fields whose columns the query returns. For example SELECT id, title
  // FROM ThreadVo gives objects with only id and title filled, and every other field at ThreadVo's
  // defaults. The caller owns the query object, so it is not released here.
  @Override
  public List<ThreadVo> getThreadRaw(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Rows are converted one at a time at the cursor's current position. The converter reads the
      // cursor but never moves it, so this loop alone advances it.
      final List<ThreadVo> _result = new ArrayList<ThreadVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThreadVo _item;
        _item = __entityCursorConverter_comFennolinPodchatCachemodelThreadVo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first column of the first row as a long, or 0 when the caller's query yields no
  // rows. Any further columns or rows are ignored.
  @Override
  public long getThreadContentCount(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Collects the first column of each row as a Long and ignores the other columns.
  @Override
  public List<Long> getThreadIds(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // isNull is checked before getLong because getLong would turn NULL into 0. The boxed list
        // keeps that difference by holding a null element.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same pattern as getThreadRaw, for participants. Missing columns leave fields at
  // CacheParticipant's defaults, and roles go through dataToList only when the query returns a
  // roles column.
  @Override
  public List<CacheParticipant> getParticipantsRaw(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CacheParticipant> _result = new ArrayList<CacheParticipant>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheParticipant _item;
        _item = __entityCursorConverter_comFennolinPodchatCachemodelCacheParticipant(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Executes whatever statement the caller passes through the query path rather than a write
  // statement. It returns the first column of the first row as an int, or 0 when the statement
  // yields no rows.
  @Override
  public int vacuumDb(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // An empty list tells Room that this DAO needs no type converter instances supplied from the
  // database. The one converter it uses is constructed in the __dataTypeConverter field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  // Maps the cursor's current row without moving it and tolerates missing columns. getColumnIndex
  // returns -1 for a name the result lacks, and each field is set only when its index is not -1.
  // Unlike the fixed readers above, nothing throws for a narrower SELECT.
  private ThreadVo __entityCursorConverter_comFennolinPodchatCachemodelThreadVo(
      final Cursor cursor) {
    // The indices are looked up again on every call, and getThreadRaw calls this helper once per
    // row.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfJoinDate = CursorUtil.getColumnIndex(cursor, "joinDate");
    final int _cursorIndexOfInviterId = CursorUtil.getColumnIndex(cursor, "inviterId");
    final int _cursorIndexOfLastMessageVOId = CursorUtil.getColumnIndex(cursor, "lastMessageVOId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndex(cursor, "lastMessage");
    final int _cursorIndexOfLastParticipantName = CursorUtil.getColumnIndex(cursor, "lastParticipantName");
    final int _cursorIndexOfLastParticipantImage = CursorUtil.getColumnIndex(cursor, "lastParticipantImage");
    final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndex(cursor, "group");
    final int _cursorIndexOfPartner = CursorUtil.getColumnIndex(cursor, "partner");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndex(cursor, "image");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndex(cursor, "unreadCount");
    final int _cursorIndexOfLastSeenMessageId = CursorUtil.getColumnIndex(cursor, "lastSeenMessageId");
    final int _cursorIndexOfPartnerLastMessageId = CursorUtil.getColumnIndex(cursor, "partnerLastMessageId");
    final int _cursorIndexOfPartnerLastSeenMessageid = CursorUtil.getColumnIndex(cursor, "partnerLastSeenMessageId");
    final int _cursorIndexOfPartnerLastDeliveredMessageId = CursorUtil.getColumnIndex(cursor, "partnerLastDeliveredMessageId");
    final int _cursorIndexOfLastSeenMessageNanos = CursorUtil.getColumnIndex(cursor, "lastSeenMessageNanos");
    final int _cursorIndexOfLastSeenMessageTime = CursorUtil.getColumnIndex(cursor, "lastSeenMessageTime");
    final int _cursorIndexOfPartnerLastSeenMessageTime = CursorUtil.getColumnIndex(cursor, "partnerLastSeenMessageTime");
    final int _cursorIndexOfPartnerLastSeenMessageNanos = CursorUtil.getColumnIndex(cursor, "partnerLastSeenMessageNanos");
    final int _cursorIndexOfPartnerLastDeliveredMessageTime = CursorUtil.getColumnIndex(cursor, "partnerLastDeliveredMessageTime");
    final int _cursorIndexOfPartnerLastDeliveredMessageNanos = CursorUtil.getColumnIndex(cursor, "partnerLastDeliveredMessageNanos");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfMute = CursorUtil.getColumnIndex(cursor, "mute");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(cursor, "metadata");
    final int _cursorIndexOfCanEditInfo = CursorUtil.getColumnIndex(cursor, "canEditInfo");
    final int _cursorIndexOfParticipantCount = CursorUtil.getColumnIndex(cursor, "participantCount");
    final int _cursorIndexOfCanSpam = CursorUtil.getColumnIndex(cursor, "canSpam");
    final int _cursorIndexOfAdmin = CursorUtil.getColumnIndex(cursor, "admin");
    final int _cursorIndexOfPin = CursorUtil.getColumnIndex(cursor, "pin");
    final int _cursorIndexOfMentioned = CursorUtil.getColumnIndex(cursor, "mentioned");
    final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndex(cursor, "uniqueName");
    final int _cursorIndexOfUserGroupHash = CursorUtil.getColumnIndex(cursor, "userGroupHash");
    final int _cursorIndexOfClosed = CursorUtil.getColumnIndex(cursor, "closed");
    final int _cursorIndexOfHasPinMessage = CursorUtil.getColumnIndex(cursor, "hasPinMessage");
    final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndex(cursor, "isCompleted");
    // The entity starts from its no-argument constructor, so every column the query skipped keeps
    // whatever value that constructor leaves.
    final ThreadVo _entity = new ThreadVo();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfJoinDate != -1) {
      final long _tmpJoinDate;
      _tmpJoinDate = cursor.getLong(_cursorIndexOfJoinDate);
      _entity.setJoinDate(_tmpJoinDate);
    }
    if (_cursorIndexOfInviterId != -1) {
      final long _tmpInviterId;
      _tmpInviterId = cursor.getLong(_cursorIndexOfInviterId);
      _entity.setInviterId(_tmpInviterId);
    }
    if (_cursorIndexOfLastMessageVOId != -1) {
      final long _tmpLastMessageVOId;
      _tmpLastMessageVOId = cursor.getLong(_cursorIndexOfLastMessageVOId);
      _entity.setLastMessageVOId(_tmpLastMessageVOId);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
      _entity.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfTime != -1) {
      final long _tmpTime;
      _tmpTime = cursor.getLong(_cursorIndexOfTime);
      _entity.setTime(_tmpTime);
    }
    if (_cursorIndexOfLastMessage != -1) {
      final String _tmpLastMessage;
      if (cursor.isNull(_cursorIndexOfLastMessage)) {
        _tmpLastMessage = null;
      } else {
        _tmpLastMessage = cursor.getString(_cursorIndexOfLastMessage);
      }
      _entity.setLastMessage(_tmpLastMessage);
    }
    if (_cursorIndexOfLastParticipantName != -1) {
      final String _tmpLastParticipantName;
      if (cursor.isNull(_cursorIndexOfLastParticipantName)) {
        _tmpLastParticipantName = null;
      } else {
        _tmpLastParticipantName = cursor.getString(_cursorIndexOfLastParticipantName);
      }
      _entity.setLastParticipantName(_tmpLastParticipantName);
    }
    if (_cursorIndexOfLastParticipantImage != -1) {
      final String _tmpLastParticipantImage;
      if (cursor.isNull(_cursorIndexOfLastParticipantImage)) {
        _tmpLastParticipantImage = null;
      } else {
        _tmpLastParticipantImage = cursor.getString(_cursorIndexOfLastParticipantImage);
      }
      _entity.setLastParticipantImage(_tmpLastParticipantImage);
    }
    if (_cursorIndexOfIsGroup != -1) {
      final boolean _tmpIsGroup;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsGroup);
      _tmpIsGroup = _tmp != 0;
      _entity.setGroup(_tmpIsGroup);
    }
    if (_cursorIndexOfPartner != -1) {
      final long _tmpPartner;
      _tmpPartner = cursor.getLong(_cursorIndexOfPartner);
      _entity.setPartner(_tmpPartner);
    }
    if (_cursorIndexOfImage != -1) {
      final String _tmpImage;
      if (cursor.isNull(_cursorIndexOfImage)) {
        _tmpImage = null;
      } else {
        _tmpImage = cursor.getString(_cursorIndexOfImage);
      }
      _entity.setImage(_tmpImage);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfUnreadCount != -1) {
      final long _tmpUnreadCount;
      _tmpUnreadCount = cursor.getLong(_cursorIndexOfUnreadCount);
      _entity.setUnreadCount(_tmpUnreadCount);
    }
    if (_cursorIndexOfLastSeenMessageId != -1) {
      final long _tmpLastSeenMessageId;
      _tmpLastSeenMessageId = cursor.getLong(_cursorIndexOfLastSeenMessageId);
      _entity.setLastSeenMessageId(_tmpLastSeenMessageId);
    }
    if (_cursorIndexOfPartnerLastMessageId != -1) {
      final long _tmpPartnerLastMessageId;
      _tmpPartnerLastMessageId = cursor.getLong(_cursorIndexOfPartnerLastMessageId);
      _entity.setPartnerLastMessageId(_tmpPartnerLastMessageId);
    }
    if (_cursorIndexOfPartnerLastSeenMessageid != -1) {
      final long _tmpPartnerLastSeenMessageId;
      _tmpPartnerLastSeenMessageId = cursor.getLong(_cursorIndexOfPartnerLastSeenMessageid);
      _entity.setPartnerLastSeenMessageId(_tmpPartnerLastSeenMessageId);
    }
    if (_cursorIndexOfPartnerLastDeliveredMessageId != -1) {
      final long _tmpPartnerLastDeliveredMessageId;
      _tmpPartnerLastDeliveredMessageId = cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageId);
      _entity.setPartnerLastDeliveredMessageId(_tmpPartnerLastDeliveredMessageId);
    }
    if (_cursorIndexOfLastSeenMessageNanos != -1) {
      final long _tmpLastSeenMessageNanos;
      _tmpLastSeenMessageNanos = cursor.getLong(_cursorIndexOfLastSeenMessageNanos);
      _entity.setLastSeenMessageNanos(_tmpLastSeenMessageNanos);
    }
    if (_cursorIndexOfLastSeenMessageTime != -1) {
      final long _tmpLastSeenMessageTime;
      _tmpLastSeenMessageTime = cursor.getLong(_cursorIndexOfLastSeenMessageTime);
      _entity.setLastSeenMessageTime(_tmpLastSeenMessageTime);
    }
    if (_cursorIndexOfPartnerLastSeenMessageTime != -1) {
      final long _tmpPartnerLastSeenMessageTime;
      _tmpPartnerLastSeenMessageTime = cursor.getLong(_cursorIndexOfPartnerLastSeenMessageTime);
      _entity.setPartnerLastSeenMessageTime(_tmpPartnerLastSeenMessageTime);
    }
    if (_cursorIndexOfPartnerLastSeenMessageNanos != -1) {
      final long _tmpPartnerLastSeenMessageNanos;
      _tmpPartnerLastSeenMessageNanos = cursor.getLong(_cursorIndexOfPartnerLastSeenMessageNanos);
      _entity.setPartnerLastSeenMessageNanos(_tmpPartnerLastSeenMessageNanos);
    }
    if (_cursorIndexOfPartnerLastDeliveredMessageTime != -1) {
      final long _tmpPartnerLastDeliveredMessageTime;
      _tmpPartnerLastDeliveredMessageTime = cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageTime);
      _entity.setPartnerLastDeliveredMessageTime(_tmpPartnerLastDeliveredMessageTime);
    }
    if (_cursorIndexOfPartnerLastDeliveredMessageNanos != -1) {
      final long _tmpPartnerLastDeliveredMessageNanos;
      _tmpPartnerLastDeliveredMessageNanos = cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageNanos);
      _entity.setPartnerLastDeliveredMessageNanos(_tmpPartnerLastDeliveredMessageNanos);
    }
    if (_cursorIndexOfType != -1) {
      final int _tmpType;
      _tmpType = cursor.getInt(_cursorIndexOfType);
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfMute != -1) {
      final boolean _tmpMute;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfMute);
      _tmpMute = _tmp_1 != 0;
      _entity.setMute(_tmpMute);
    }
    if (_cursorIndexOfMetadata != -1) {
      final String _tmpMetadata;
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmpMetadata = null;
      } else {
        _tmpMetadata = cursor.getString(_cursorIndexOfMetadata);
      }
      _entity.setMetadata(_tmpMetadata);
    }
    if (_cursorIndexOfCanEditInfo != -1) {
      final boolean _tmpCanEditInfo;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfCanEditInfo);
      _tmpCanEditInfo = _tmp_2 != 0;
      _entity.setCanEditInfo(_tmpCanEditInfo);
    }
    if (_cursorIndexOfParticipantCount != -1) {
      final long _tmpParticipantCount;
      _tmpParticipantCount = cursor.getLong(_cursorIndexOfParticipantCount);
      _entity.setParticipantCount(_tmpParticipantCount);
    }
    if (_cursorIndexOfCanSpam != -1) {
      final boolean _tmpCanSpam;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfCanSpam);
      _tmpCanSpam = _tmp_3 != 0;
      _entity.setCanSpam(_tmpCanSpam);
    }
    if (_cursorIndexOfAdmin != -1) {
      final boolean _tmpAdmin;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfAdmin);
      _tmpAdmin = _tmp_4 != 0;
      _entity.setAdmin(_tmpAdmin);
    }
    if (_cursorIndexOfPin != -1) {
      final boolean _tmpPin;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfPin);
      _tmpPin = _tmp_5 != 0;
      _entity.setPin(_tmpPin);
    }
    if (_cursorIndexOfMentioned != -1) {
      final boolean _tmpMentioned;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfMentioned);
      _tmpMentioned = _tmp_6 != 0;
      _entity.setMentioned(_tmpMentioned);
    }
    if (_cursorIndexOfUniqueName != -1) {
      final String _tmpUniqueName;
      if (cursor.isNull(_cursorIndexOfUniqueName)) {
        _tmpUniqueName = null;
      } else {
        _tmpUniqueName = cursor.getString(_cursorIndexOfUniqueName);
      }
      _entity.setUniqueName(_tmpUniqueName);
    }
    if (_cursorIndexOfUserGroupHash != -1) {
      final String _tmpUserGroupHash;
      if (cursor.isNull(_cursorIndexOfUserGroupHash)) {
        _tmpUserGroupHash = null;
      } else {
        _tmpUserGroupHash = cursor.getString(_cursorIndexOfUserGroupHash);
      }
      _entity.setUserGroupHash(_tmpUserGroupHash);
    }
    if (_cursorIndexOfClosed != -1) {
      final boolean _tmpClosed;
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfClosed);
      _tmpClosed = _tmp_7 != 0;
      _entity.setClosed(_tmpClosed);
    }
    if (_cursorIndexOfHasPinMessage != -1) {
      final boolean _tmpHasPinMessage;
      final int _tmp_8;
      _tmp_8 = cursor.getInt(_cursorIndexOfHasPinMessage);
      _tmpHasPinMessage = _tmp_8 != 0;
      _entity.setHasPinMessage(_tmpHasPinMessage);
    }
    if (_cursorIndexOfIsCompleted != -1) {
      final boolean _tmpIsCompleted;
      final int _tmp_9;
      _tmp_9 = cursor.getInt(_cursorIndexOfIsCompleted);
      _tmpIsCompleted = _tmp_9 != 0;
      _entity.setCompleted(_tmpIsCompleted);
    }
    return _entity;
  }

  // Participant counterpart of the lenient ThreadVo converter. It looks each of the 24 columns up
  // by name, skips any that return -1, and maps the rest with the same NULL and 1/0 rules as the
  // fixed readers.
  private CacheParticipant __entityCursorConverter_comFennolinPodchatCachemodelCacheParticipant(
      final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfThreadId = CursorUtil.getColumnIndex(cursor, "threadId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndex(cursor, "image");
    final int _cursorIndexOfNotSeenDuration = CursorUtil.getColumnIndex(cursor, "notSeenDuration");
    final int _cursorIndexOfContactId = CursorUtil.getColumnIndex(cursor, "contactId");
    final int _cursorIndexOfCoreUserId = CursorUtil.getColumnIndex(cursor, "coreUserId");
    final int _cursorIndexOfContactName = CursorUtil.getColumnIndex(cursor, "contactName");
    final int _cursorIndexOfContactFirstName = CursorUtil.getColumnIndex(cursor, "contactFirstName");
    final int _cursorIndexOfContactLastName = CursorUtil.getColumnIndex(cursor, "contactLastName");
    final int _cursorIndexOfSendEnable = CursorUtil.getColumnIndex(cursor, "sendEnable");
    final int _cursorIndexOfReceiveEnable = CursorUtil.getColumnIndex(cursor, "receiveEnable");
    final int _cursorIndexOfCellphoneNumber = CursorUtil.getColumnIndex(cursor, "cellphoneNumber");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfMyFriend = CursorUtil.getColumnIndex(cursor, "myFriend");
    final int _cursorIndexOfOnline = CursorUtil.getColumnIndex(cursor, "online");
    final int _cursorIndexOfBlocked = CursorUtil.getColumnIndex(cursor, "blocked");
    final int _cursorIndexOfAdmin = CursorUtil.getColumnIndex(cursor, "admin");
    final int _cursorIndexOfAuditor = CursorUtil.getColumnIndex(cursor, "auditor");
    final int _cursorIndexOfKeyId = CursorUtil.getColumnIndex(cursor, "keyId");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(cursor, "username");
    final int _cursorIndexOfRoles = CursorUtil.getColumnIndex(cursor, "roles");
    final CacheParticipant _entity = new CacheParticipant();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfThreadId != -1) {
      final long _tmpThreadId;
      _tmpThreadId = cursor.getLong(_cursorIndexOfThreadId);
      _entity.setThreadId(_tmpThreadId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfFirstName != -1) {
      final String _tmpFirstName;
      if (cursor.isNull(_cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      }
      _entity.setFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName;
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      }
      _entity.setLastName(_tmpLastName);
    }
    if (_cursorIndexOfImage != -1) {
      final String _tmpImage;
      if (cursor.isNull(_cursorIndexOfImage)) {
        _tmpImage = null;
      } else {
        _tmpImage = cursor.getString(_cursorIndexOfImage);
      }
      _entity.setImage(_tmpImage);
    }
    if (_cursorIndexOfNotSeenDuration != -1) {
      final long _tmpNotSeenDuration;
      _tmpNotSeenDuration = cursor.getLong(_cursorIndexOfNotSeenDuration);
      _entity.setNotSeenDuration(_tmpNotSeenDuration);
    }
    if (_cursorIndexOfContactId != -1) {
      final long _tmpContactId;
      _tmpContactId = cursor.getLong(_cursorIndexOfContactId);
      _entity.setContactId(_tmpContactId);
    }
    if (_cursorIndexOfCoreUserId != -1) {
      final long _tmpCoreUserId;
      _tmpCoreUserId = cursor.getLong(_cursorIndexOfCoreUserId);
      _entity.setCoreUserId(_tmpCoreUserId);
    }
    if (_cursorIndexOfContactName != -1) {
      final String _tmpContactName;
      if (cursor.isNull(_cursorIndexOfContactName)) {
        _tmpContactName = null;
      } else {
        _tmpContactName = cursor.getString(_cursorIndexOfContactName);
      }
      _entity.setContactName(_tmpContactName);
    }
    if (_cursorIndexOfContactFirstName != -1) {
      final String _tmpContactFirstName;
      if (cursor.isNull(_cursorIndexOfContactFirstName)) {
        _tmpContactFirstName = null;
      } else {
        _tmpContactFirstName = cursor.getString(_cursorIndexOfContactFirstName);
      }
      _entity.setContactFirstName(_tmpContactFirstName);
    }
    if (_cursorIndexOfContactLastName != -1) {
      final String _tmpContactLastName;
      if (cursor.isNull(_cursorIndexOfContactLastName)) {
        _tmpContactLastName = null;
      } else {
        _tmpContactLastName = cursor.getString(_cursorIndexOfContactLastName);
      }
      _entity.setContactLastName(_tmpContactLastName);
    }
    if (_cursorIndexOfSendEnable != -1) {
      final boolean _tmpSendEnable;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfSendEnable);
      _tmpSendEnable = _tmp != 0;
      _entity.setSendEnable(_tmpSendEnable);
    }
    if (_cursorIndexOfReceiveEnable != -1) {
      final boolean _tmpReceiveEnable;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfReceiveEnable);
      _tmpReceiveEnable = _tmp_1 != 0;
      _entity.setReceiveEnable(_tmpReceiveEnable);
    }
    if (_cursorIndexOfCellphoneNumber != -1) {
      final String _tmpCellphoneNumber;
      if (cursor.isNull(_cursorIndexOfCellphoneNumber)) {
        _tmpCellphoneNumber = null;
      } else {
        _tmpCellphoneNumber = cursor.getString(_cursorIndexOfCellphoneNumber);
      }
      _entity.setCellphoneNumber(_tmpCellphoneNumber);
    }
    if (_cursorIndexOfEmail != -1) {
      final String _tmpEmail;
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      }
      _entity.setEmail(_tmpEmail);
    }
    if (_cursorIndexOfMyFriend != -1) {
      final boolean _tmpMyFriend;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfMyFriend);
      _tmpMyFriend = _tmp_2 != 0;
      _entity.setMyFriend(_tmpMyFriend);
    }
    if (_cursorIndexOfOnline != -1) {
      final boolean _tmpOnline;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfOnline);
      _tmpOnline = _tmp_3 != 0;
      _entity.setOnline(_tmpOnline);
    }
    if (_cursorIndexOfBlocked != -1) {
      final boolean _tmpBlocked;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfBlocked);
      _tmpBlocked = _tmp_4 != 0;
      _entity.setBlocked(_tmpBlocked);
    }
    if (_cursorIndexOfAdmin != -1) {
      final boolean _tmpAdmin;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfAdmin);
      _tmpAdmin = _tmp_5 != 0;
      _entity.setAdmin(_tmpAdmin);
    }
    if (_cursorIndexOfAuditor != -1) {
      final boolean _tmpAuditor;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfAuditor);
      _tmpAuditor = _tmp_6 != 0;
      _entity.setAuditor(_tmpAuditor);
    }
    if (_cursorIndexOfKeyId != -1) {
      final String _tmpKeyId;
      if (cursor.isNull(_cursorIndexOfKeyId)) {
        _tmpKeyId = null;
      } else {
        _tmpKeyId = cursor.getString(_cursorIndexOfKeyId);
      }
      _entity.setKeyId(_tmpKeyId);
    }
    if (_cursorIndexOfUsername != -1) {
      final String _tmpUsername;
      if (cursor.isNull(_cursorIndexOfUsername)) {
        _tmpUsername = null;
      } else {
        _tmpUsername = cursor.getString(_cursorIndexOfUsername);
      }
      _entity.setUsername(_tmpUsername);
    }
    // The roles conversion runs only when the query selected a roles column. Otherwise setRoles is
    // never called, and the field keeps the value the constructor left.
    if (_cursorIndexOfRoles != -1) {
      final String _tmpRoles;
      if (cursor.isNull(_cursorIndexOfRoles)) {
        _tmpRoles = null;
      } else {
        _tmpRoles = cursor.getString(_cursorIndexOfRoles);
      }
      _entity.setRoles(__dataTypeConverter.dataToList(_tmpRoles));
    }
    return _entity;
  }
}
