/*
 * Builds, checks and empties the SQLite schema behind AppDatabase, and hands out the three DAO
 * objects that read and write it. createOpenHelper wraps a delegate in RoomOpenHelper. That
 * delegate creates or drops 29 tables, and after migrations it compares each table in the file
 * with the expected column set, stopping at the first mismatch. The same 29 table names appear in
 * table creation, dropping, validation, the invalidation tracker and clearAllTables, so a schema
 * change touches all five. DAO getters build each DAO lazily, once per database instance, under a
 * lock on this object.
 */
package com.fennolin.podchat.persistance;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fennolin.podchat.persistance.dao.MessageDao;
import com.fennolin.podchat.persistance.dao.MessageDao_Impl;
import com.fennolin.podchat.persistance.dao.MessageQueueDao;
import com.fennolin.podchat.persistance.dao.MessageQueueDao_Impl;
import com.fennolin.podchat.persistance.dao.PhoneContactDao;
import com.fennolin.podchat.persistance.dao.PhoneContactDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose schema version and identity hashes are fixed inside createOpenHelper. A
 * change to any table must be mirrored in the CREATE statement, the validation map, the tracker
 * list, the drop list and the clear list. Otherwise opening an existing file fails validation, or
 * the table is left out of clearing and change notifications.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached MessageDao, built on first use by getMessageDao. It is volatile so that a thread
  // reading it outside the lock sees either null or a fully constructed object, never a half-built
  // one.
  private volatile MessageDao _messageDao;

  // Cached MessageQueueDao, with the same lazy, once-only creation as the message DAO; it stays
  // null until getMessageQueueDao first runs.
  private volatile MessageQueueDao _messageQueueDao;

  // Cached PhoneContactDao, filled by getPhoneContactDao; the instance is bound to this database
  // object and reused for its whole lifetime.
  private volatile PhoneContactDao _phoneContactDao;

  // Builds the SupportSQLiteOpenHelper the base class uses for every connection. The file itself
  // is opened only when a database is first requested from the returned helper. That open is what
  // fires the create, migrate, validate and open hooks of the delegate defined below.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(9) declares schema version 9, which RoomOpenHelper compares with the version stored
    // in the file: a new file goes through createAllTables, an older one through migrations and
    // then onValidateSchema. The two hash strings passed after the delegate are checked against
    // the identity row in room_master_table whenever the file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Runs on a brand-new file and again after dropAllTables during a destructive migration.
      // Every statement uses IF NOT EXISTS, so a table already present is left untouched instead
      // of raising an error. Each column list must match its map in onValidateSchema exactly,
      // including NOT NULL and key positions, or the file this method builds fails its own check.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only key and is NOT NULL, while bio and metadata accept null. A second insert
        // with an existing id conflicts on the key, and the outcome then depends on the conflict
        // strategy of that insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatProfileVO` (`id` INTEGER NOT NULL, `bio` TEXT, `metadata` TEXT, PRIMARY KEY(`id`))");
        // Nineteen columns keyed by id. linkedUser_id and linkedUser_username share a prefix and
        // are nullable, so a contact row can exist with no linked-user data. blocked and
        // coreUserId are nullable too, unlike notSeenDuration, hasUser, userId and creationDate,
        // which must always have a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheContact` (`expireDate` TEXT, `id` INTEGER NOT NULL, `firstName` TEXT, `userId` INTEGER NOT NULL, `lastName` TEXT, `blocked` INTEGER, `creationDate` INTEGER NOT NULL, `profileImage` TEXT, `cellphoneNumber` TEXT, `email` TEXT, `uniqueId` TEXT, `notSeenDuration` INTEGER NOT NULL, `hasUser` INTEGER NOT NULL, `linkedUser_id` INTEGER, `coreUserId` INTEGER, `linkedUser_username` TEXT, `nickname` TEXT, `name` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        // id uses AUTOINCREMENT, so SQLite records the highest id ever handed out and never reuses
        // it: after rows 1, 2 and 3 are inserted and 3 is deleted, the next insert gets 4, not 3.
        // quality is the only REAL column in the whole schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheFile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localUri` TEXT, `url` TEXT, `hashCode` TEXT, `quality` REAL)");
        // Keyed by id. Unlike the similarly named columns in CacheContact, blocked and coreUserId
        // here are NOT NULL, so an insert that leaves either of them null is rejected by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Inviter` (`id` INTEGER NOT NULL, `name` TEXT, `firstName` TEXT, `image` TEXT, `lastName` TEXT, `notSeenDuration` INTEGER NOT NULL, `coreUserId` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by id. coreUserId, ssoId, lastSeen and contactSynced may be null, while sendEnable
        // and receiveEnable are required, so a partly known user can still be stored as long as
        // those two are set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER NOT NULL, `coreUserId` INTEGER, `ssoId` INTEGER, `lastSeen` INTEGER, `sendEnable` INTEGER NOT NULL, `receiveEnable` INTEGER NOT NULL, `name` TEXT, `username` TEXT, `cellphoneNumber` TEXT, `email` TEXT, `image` TEXT, `contactSynced` INTEGER, PRIMARY KEY(`id`))");
        // The key column is spelled forwardInfo_Id with a capital I, and the validation map
        // compares against that exact spelling, so renaming it on only one side makes the check
        // fail. participantId is nullable; conversationId is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheForwardInfo` (`forwardInfo_Id` INTEGER NOT NULL, `participantId` INTEGER, `conversationId` INTEGER NOT NULL, PRIMARY KEY(`forwardInfo_Id`))");
        // Twenty-four columns keyed by id alone, although threadId is also stored. A participant
        // id can therefore have only one row here: saving the same id for a second thread
        // conflicts with the existing row rather than adding another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheParticipant` (`id` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `name` TEXT, `firstName` TEXT, `lastName` TEXT, `image` TEXT, `notSeenDuration` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `coreUserId` INTEGER NOT NULL, `contactName` TEXT, `contactFirstName` TEXT, `contactLastName` TEXT, `sendEnable` INTEGER NOT NULL, `receiveEnable` INTEGER NOT NULL, `cellphoneNumber` TEXT, `email` TEXT, `myFriend` INTEGER NOT NULL, `online` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `auditor` INTEGER NOT NULL, `keyId` TEXT, `username` TEXT, `roles` TEXT, PRIMARY KEY(`id`))");
        // id is a nullable INTEGER primary key, which SQLite treats as an alias for the rowid.
        // Inserting a row with a null id gives it one above the current largest rowid, and without
        // AUTOINCREMENT a freed top value can be handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheReplyInfoVO` (`id` INTEGER, `participantId` INTEGER NOT NULL, `repliedToMessageId` INTEGER NOT NULL, `repliedToMessageTime` INTEGER NOT NULL, `repliedToMessageNanos` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `repliedToMessage` TEXT, `systemMetadata` TEXT, `metadata` TEXT, `message` TEXT, PRIMARY KEY(`id`))");
        // Small table keyed by id, holding a title and metadata text, both nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationSummery` (`id` INTEGER NOT NULL, `title` TEXT, `metadata` TEXT, PRIMARY KEY(`id`))");
        // Thirty-two columns keyed by id. The eight call_history_ columns repeat CallHistoryVO's
        // columns, but all of them are nullable here, so a message row can carry no call data at
        // all. participantId, threadVoId, replyInfoVOId and forwardInfoId are nullable numbers
        // with no foreign-key constraint, so SQLite does not check that they point at existing
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheMessageVO` (`id` INTEGER NOT NULL, `previousId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `time` INTEGER NOT NULL, `timeNanos` INTEGER NOT NULL, `edited` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `delivered` INTEGER NOT NULL, `deletable` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `uniqueId` TEXT, `message` TEXT, `metadata` TEXT, `systemMetadata` TEXT, `hasGap` INTEGER NOT NULL, `mentioned` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `hashtags` TEXT, `participantId` INTEGER, `conversationId` INTEGER NOT NULL, `threadVoId` INTEGER, `replyInfoVOId` INTEGER, `forwardInfoId` INTEGER, `call_history_id` INTEGER, `call_history_creatorId` INTEGER, `call_history_type` INTEGER, `call_history_createTime` INTEGER, `call_history_startTime` INTEGER, `call_history_endTime` INTEGER, `call_history_status` INTEGER, `call_history_isGroup` INTEGER, PRIMARY KEY(`id`))");
        // QueueId is the AUTOINCREMENT key, so queue rows get ever-rising ids. The message's own
        // id and previousId are ordinary NOT NULL columns, so several queued rows may carry the
        // same message id. The same eleven-column layout is repeated for the uploading and sending
        // queues.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WaitQueueCache` (`QueueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asyncContent` TEXT, `threadId` INTEGER NOT NULL, `userGroupHash` TEXT, `uniqueId` TEXT, `messageType` INTEGER NOT NULL, `id` INTEGER NOT NULL, `previousId` INTEGER NOT NULL, `message` TEXT, `metadata` TEXT, `systemMetadata` TEXT)");
        // Same layout as WaitQueueCache, but a separate table with its own AUTOINCREMENT counter,
        // so QueueId values in the two tables are unrelated: QueueId 5 here and QueueId 5 in the
        // wait queue are different entries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UploadingQueueCache` (`QueueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asyncContent` TEXT, `threadId` INTEGER NOT NULL, `userGroupHash` TEXT, `uniqueId` TEXT, `messageType` INTEGER NOT NULL, `id` INTEGER NOT NULL, `previousId` INTEGER NOT NULL, `message` TEXT, `metadata` TEXT, `systemMetadata` TEXT)");
        // Third queue table of the same layout. A row copied here from another queue table gets a
        // fresh QueueId from this table's counter unless the insert supplies the value explicitly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SendingQueueCache` (`QueueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asyncContent` TEXT, `threadId` INTEGER NOT NULL, `userGroupHash` TEXT, `uniqueId` TEXT, `messageType` INTEGER NOT NULL, `id` INTEGER NOT NULL, `previousId` INTEGER NOT NULL, `message` TEXT, `metadata` TEXT, `systemMetadata` TEXT)");
        // Composite key (threadId, participantId), in that order: the pairs (7, 3) and (8, 3) can
        // both be stored, but a second (7, 3) conflicts. Validation expects threadId at key
        // position 1 and participantId at position 2, so the order matters.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheThreadParticipant` (`threadId` INTEGER NOT NULL, `participantId` INTEGER NOT NULL, `expireDate` TEXT, PRIMARY KEY(`threadId`, `participantId`))");
        // Keyed by phoneNumber as NOT NULL TEXT, so the key is not a rowid alias. With SQLite's
        // default binary comparison, two numbers that differ only in spacing or punctuation count
        // as different rows. version is a required integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneContact` (`phoneNumber` TEXT NOT NULL, `name` TEXT, `lastName` TEXT, `version` INTEGER NOT NULL, PRIMARY KEY(`phoneNumber`))");
        // Thirty-six columns keyed by id; every INTEGER column is NOT NULL and only TEXT columns
        // such as title, lastMessage, image, metadata, uniqueName and userGroupHash accept null.
        // group is an SQL keyword, so the backtick quoting around column names is what lets this
        // statement parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ThreadVo` (`id` INTEGER NOT NULL, `joinDate` INTEGER NOT NULL, `inviterId` INTEGER NOT NULL, `lastMessageVOId` INTEGER NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `lastMessage` TEXT, `lastParticipantName` TEXT, `lastParticipantImage` TEXT, `group` INTEGER NOT NULL, `partner` INTEGER NOT NULL, `image` TEXT, `description` TEXT, `unreadCount` INTEGER NOT NULL, `lastSeenMessageId` INTEGER NOT NULL, `partnerLastMessageId` INTEGER NOT NULL, `partnerLastSeenMessageId` INTEGER NOT NULL, `partnerLastDeliveredMessageId` INTEGER NOT NULL, `lastSeenMessageNanos` INTEGER NOT NULL, `lastSeenMessageTime` INTEGER NOT NULL, `partnerLastSeenMessageTime` INTEGER NOT NULL, `partnerLastSeenMessageNanos` INTEGER NOT NULL, `partnerLastDeliveredMessageTime` INTEGER NOT NULL, `partnerLastDeliveredMessageNanos` INTEGER NOT NULL, `type` INTEGER NOT NULL, `mute` INTEGER NOT NULL, `metadata` TEXT, `canEditInfo` INTEGER NOT NULL, `participantCount` INTEGER NOT NULL, `canSpam` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `pin` INTEGER NOT NULL, `mentioned` INTEGER NOT NULL, `uniqueName` TEXT, `userGroupHash` TEXT, `closed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Composite key (id, threadId), so one participant id can hold a separate roles text per
        // thread: (3, 7) and (3, 8) are two distinct rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheParticipantRoles` (`id` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `roles` TEXT, PRIMARY KEY(`id`, `threadId`))");
        // Keyed by message id, with previousId, time and threadId required; uniqueId is the only
        // nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GapMessageVO` (`id` INTEGER NOT NULL, `previousId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `uniqueId` TEXT, PRIMARY KEY(`id`))");
        // Keyed by blockId rather than contactId, so two block records for the same contactId are
        // allowed as long as their blockId values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheBlockedContact` (`expireDate` TEXT, `blockId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `nickName` TEXT, `profileImage` TEXT, `coreId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, PRIMARY KEY(`blockId`))");
        // threadId alone is the key, so each thread holds at most one row. Storing a different
        // messageId for the same thread conflicts with the existing row instead of adding a second
        // one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PinMessageVO` (`threadId` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `text` TEXT, `notifyAll` INTEGER NOT NULL, `time` INTEGER NOT NULL, `participantId` INTEGER NOT NULL, PRIMARY KEY(`threadId`))");
        // Two columns, with threadId as the key and role nullable, giving at most one role text
        // per thread.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheUserRoles` (`role` TEXT, `threadId` INTEGER NOT NULL, PRIMARY KEY(`threadId`))");
        // Keyed by call id, with all ten columns NOT NULL, including partnerParticipantId and
        // threadId, so a call row can only be written once every field has a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheCall` (`id` INTEGER NOT NULL, `creatorId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, `partnerParticipantId` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // CacheParticipant's 24 columns plus callId, 25 in all. The key is id alone, not (callId,
        // id), so the same participant id recorded for two calls occupies a single row, and the
        // second write conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheCallParticipant` (`callId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `name` TEXT, `firstName` TEXT, `lastName` TEXT, `image` TEXT, `notSeenDuration` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `coreUserId` INTEGER NOT NULL, `contactName` TEXT, `contactFirstName` TEXT, `contactLastName` TEXT, `sendEnable` INTEGER NOT NULL, `receiveEnable` INTEGER NOT NULL, `cellphoneNumber` TEXT, `email` TEXT, `myFriend` INTEGER NOT NULL, `online` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `auditor` INTEGER NOT NULL, `keyId` TEXT, `username` TEXT, `roles` TEXT, PRIMARY KEY(`id`))");
        // Same eight columns as the call_history_ group in CacheMessageVO, but as a table of its
        // own, keyed by id and with every column required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CallHistoryVO` (`id` INTEGER NOT NULL, `creatorId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by inviteeId. participantVOId and block are required integers; roles and
        // contactType are nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheAssistantVo` (`inviteeId` INTEGER NOT NULL, `roles` TEXT, `contactType` TEXT, `participantVOId` INTEGER NOT NULL, `block` INTEGER NOT NULL, PRIMARY KEY(`inviteeId`))");
        // actionTime is the key, so two history entries with the same actionTime value cannot both
        // be stored: the second one conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheAssistantHistoryVo` (`actionTime` INTEGER NOT NULL, `actionType` INTEGER NOT NULL, `actionName` TEXT, `participantVOId` INTEGER NOT NULL, PRIMARY KEY(`actionTime`))");
        // One row per contactId, with threadids held as a single nullable text column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheMutualGroupVo` (`contactId` INTEGER NOT NULL, `threadids` TEXT, PRIMARY KEY(`contactId`))");
        // Keyed by tagId, with a required active integer and a nullable name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheTagVo` (`tagId` INTEGER NOT NULL, `name` TEXT, `active` INTEGER NOT NULL, PRIMARY KEY(`tagId`))");
        // id is a nullable INTEGER key like CacheReplyInfoVO's, so a null id is filled from the
        // rowid. tagId and threadId are nullable and not part of the key, so nothing stops two
        // rows from holding the same tag and thread.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheTagParticipantVO` (`id` INTEGER, `tagId` INTEGER, `active` INTEGER NOT NULL, `threadId` INTEGER, PRIMARY KEY(`id`))");
        // Holds the schema identity row. This table is absent from the drop, clear and tracker
        // lists, so it survives both destructive migration and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash under the fixed row id 42. INSERT OR REPLACE overwrites an
        // existing row, so running this again after dropAllTables still leaves exactly one
        // identity row. The string must equal the first hash passed to RoomOpenHelper below, which
        // compares it with this row on each open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '03f0ca916fc28cd7cbc816092ad24257')");
      }

      // Used when the stored version cannot be migrated and destructive fallback applies. It
      // removes the same 29 tables createAllTables makes and then notifies each registered
      // callback. IF EXISTS lets it run on a file where some of these tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ChatProfileVO`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheContact`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheFile`");
        _db.execSQL("DROP TABLE IF EXISTS `Inviter`");
        _db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheForwardInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheParticipant`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheReplyInfoVO`");
        _db.execSQL("DROP TABLE IF EXISTS `ConversationSummery`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheMessageVO`");
        _db.execSQL("DROP TABLE IF EXISTS `WaitQueueCache`");
        _db.execSQL("DROP TABLE IF EXISTS `UploadingQueueCache`");
        _db.execSQL("DROP TABLE IF EXISTS `SendingQueueCache`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheThreadParticipant`");
        _db.execSQL("DROP TABLE IF EXISTS `PhoneContact`");
        _db.execSQL("DROP TABLE IF EXISTS `ThreadVo`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheParticipantRoles`");
        _db.execSQL("DROP TABLE IF EXISTS `GapMessageVO`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheBlockedContact`");
        _db.execSQL("DROP TABLE IF EXISTS `PinMessageVO`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheUserRoles`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheCall`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheCallParticipant`");
        _db.execSQL("DROP TABLE IF EXISTS `CallHistoryVO`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheAssistantVo`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheAssistantHistoryVo`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheMutualGroupVo`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheTagVo`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheTagParticipantVO`");
        // mCallbacks comes from the base class and is null when no callbacks were registered, in
        // which case the loop is skipped. The size is read once before looping, so a callback
        // added while the loop runs is not called this time.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // onDestructiveMigration runs after the tables are dropped but before createAllTables
            // rebuilds them, so a callback here sees the file without any of the 29 tables.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once for a new file, after createAllTables has built the tables, so a callback here
      // can already write rows into them.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Same null guard and single size read as the destructive-migration loop; callbacks run in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time the file is opened, after any create or migration step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened connection in the base class field. It is set before the callbacks run,
        // so they can already use the database object.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection, so that writes to the tables named
        // in createInvalidationTracker can be reported to observers. This happens on every open,
        // not only on create.
        internalInitInvalidationTracker(_db);
        // Open callbacks run last, once the connection is stored and the tracker is prepared.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes Room's full-text-search content sync triggers
      // from the file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called by RoomOpenHelper after migrations to confirm that the file matches the expected
      // schema. For each table, in creation order, it builds the expected TableInfo and reads the
      // actual one with TableInfo.read. It returns a failing result at the first table that
      // differs, so later tables are not checked in that run. RoomOpenHelper then refuses the
      // database, using the Expected/Found text.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map sized for the three columns it receives. Each TableInfo.Column takes, in order: the
        // name, the declared type, whether it is NOT NULL, its position in the primary key (0 when
        // outside the key, 1 for the first key column), the default value (none anywhere in this
        // schema) and where the description came from.
        final HashMap<String, TableInfo.Column> _columnsChatProfileVO = new HashMap<String, TableInfo.Column>(3);
        _columnsChatProfileVO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatProfileVO.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatProfileVO.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, and every table below uses empty sets too, so an index or foreign
        // key found in the file makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatProfileVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatProfileVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatProfileVO = new TableInfo("ChatProfileVO", _columnsChatProfileVO, _foreignKeysChatProfileVO, _indicesChatProfileVO);
        // TableInfo.read inspects the live file through SQLite's table metadata. A table that does
        // not exist yields a description with no columns, which then fails the comparison.
        final TableInfo _existingChatProfileVO = TableInfo.read(_db, "ChatProfileVO");
        // equals compares the table name, columns, foreign keys and indices. A column counts as
        // different if its type affinity, nullability or key position differs from the expected
        // value.
        if (! _infoChatProfileVO.equals(_existingChatProfileVO)) {
          // The message names the table with its entity class in parentheses and then prints both
          // descriptions, so the log shows exactly which column disagrees.
          return new RoomOpenHelper.ValidationResult(false, "ChatProfileVO(com.fennolin.podchat.chat.user.profile.ChatProfileVO).\n"
                  + " Expected:\n" + _infoChatProfileVO + "\n"
                  + " Found:\n" + _existingChatProfileVO);
        }
        // Nineteen entries mirroring the CacheContact CREATE statement. Only id has key position
        // 1, and the nullable columns there, such as blocked and coreUserId, have notNull false
        // here.
        final HashMap<String, TableInfo.Column> _columnsCacheContact = new HashMap<String, TableInfo.Column>(19);
        _columnsCacheContact.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("blocked", new TableInfo.Column("blocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("cellphoneNumber", new TableInfo.Column("cellphoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("notSeenDuration", new TableInfo.Column("notSeenDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("hasUser", new TableInfo.Column("hasUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("linkedUser_id", new TableInfo.Column("linkedUser_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("coreUserId", new TableInfo.Column("coreUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("linkedUser_username", new TableInfo.Column("linkedUser_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheContact = new TableInfo("CacheContact", _columnsCacheContact, _foreignKeysCacheContact, _indicesCacheContact);
        final TableInfo _existingCacheContact = TableInfo.read(_db, "CacheContact");
        if (! _infoCacheContact.equals(_existingCacheContact)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheContact(com.fennolin.podchat.cachemodel.CacheContact).\n"
                  + " Expected:\n" + _infoCacheContact + "\n"
                  + " Found:\n" + _existingCacheContact);
        }
        // id is the key at position 1. TableInfo checks only type, nullability and key position,
        // so the AUTOINCREMENT keyword itself is not part of this comparison.
        final HashMap<String, TableInfo.Column> _columnsCacheFile = new HashMap<String, TableInfo.Column>(5);
        _columnsCacheFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheFile.put("localUri", new TableInfo.Column("localUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheFile.put("hashCode", new TableInfo.Column("hashCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheFile.put("quality", new TableInfo.Column("quality", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheFile = new TableInfo("CacheFile", _columnsCacheFile, _foreignKeysCacheFile, _indicesCacheFile);
        final TableInfo _existingCacheFile = TableInfo.read(_db, "CacheFile");
        if (! _infoCacheFile.equals(_existingCacheFile)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheFile(com.fennolin.podchat.cachemodel.CacheFile).\n"
                  + " Expected:\n" + _infoCacheFile + "\n"
                  + " Found:\n" + _existingCacheFile);
        }
        // Eight columns. blocked and coreUserId are expected NOT NULL here, matching the Inviter
        // CREATE statement rather than CacheContact's nullable columns of the same names.
        final HashMap<String, TableInfo.Column> _columnsInviter = new HashMap<String, TableInfo.Column>(8);
        _columnsInviter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviter.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviter.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviter.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviter.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviter.put("notSeenDuration", new TableInfo.Column("notSeenDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviter.put("coreUserId", new TableInfo.Column("coreUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviter.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInviter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInviter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInviter = new TableInfo("Inviter", _columnsInviter, _foreignKeysInviter, _indicesInviter);
        final TableInfo _existingInviter = TableInfo.read(_db, "Inviter");
        if (! _infoInviter.equals(_existingInviter)) {
          return new RoomOpenHelper.ValidationResult(false, "Inviter(com.fennolin.podchat.mainmodel.Inviter).\n"
                  + " Expected:\n" + _infoInviter + "\n"
                  + " Found:\n" + _existingInviter);
        }
        // Twelve columns. The four nullable numeric columns must keep notNull false, or a file
        // built from the UserInfo CREATE statement would fail its own check.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("coreUserId", new TableInfo.Column("coreUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("ssoId", new TableInfo.Column("ssoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("lastSeen", new TableInfo.Column("lastSeen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("sendEnable", new TableInfo.Column("sendEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("receiveEnable", new TableInfo.Column("receiveEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("cellphoneNumber", new TableInfo.Column("cellphoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("contactSynced", new TableInfo.Column("contactSynced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "UserInfo");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.fennolin.podchat.mainmodel.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // The key column is spelled forwardInfo_Id exactly as in the CREATE statement; the map
        // key, the column name and the SQL must all agree.
        final HashMap<String, TableInfo.Column> _columnsCacheForwardInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheForwardInfo.put("forwardInfo_Id", new TableInfo.Column("forwardInfo_Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheForwardInfo.put("participantId", new TableInfo.Column("participantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheForwardInfo.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheForwardInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheForwardInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheForwardInfo = new TableInfo("CacheForwardInfo", _columnsCacheForwardInfo, _foreignKeysCacheForwardInfo, _indicesCacheForwardInfo);
        final TableInfo _existingCacheForwardInfo = TableInfo.read(_db, "CacheForwardInfo");
        if (! _infoCacheForwardInfo.equals(_existingCacheForwardInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheForwardInfo(com.fennolin.podchat.cachemodel.CacheForwardInfo).\n"
                  + " Expected:\n" + _infoCacheForwardInfo + "\n"
                  + " Found:\n" + _existingCacheForwardInfo);
        }
        // Twenty-four entries. id is the only column with key position 1, so threadId, though
        // required, is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsCacheParticipant = new HashMap<String, TableInfo.Column>(24);
        _columnsCacheParticipant.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("notSeenDuration", new TableInfo.Column("notSeenDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("coreUserId", new TableInfo.Column("coreUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("contactFirstName", new TableInfo.Column("contactFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("contactLastName", new TableInfo.Column("contactLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("sendEnable", new TableInfo.Column("sendEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("receiveEnable", new TableInfo.Column("receiveEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("cellphoneNumber", new TableInfo.Column("cellphoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("myFriend", new TableInfo.Column("myFriend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("auditor", new TableInfo.Column("auditor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("keyId", new TableInfo.Column("keyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheParticipant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheParticipant = new TableInfo("CacheParticipant", _columnsCacheParticipant, _foreignKeysCacheParticipant, _indicesCacheParticipant);
        final TableInfo _existingCacheParticipant = TableInfo.read(_db, "CacheParticipant");
        if (! _infoCacheParticipant.equals(_existingCacheParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheParticipant(com.fennolin.podchat.cachemodel.CacheParticipant).\n"
                  + " Expected:\n" + _infoCacheParticipant + "\n"
                  + " Found:\n" + _existingCacheParticipant);
        }
        // id appears with notNull false and key position 1, matching the nullable INTEGER key in
        // the CREATE statement. Changing either value makes every file built from that statement
        // fail validation.
        final HashMap<String, TableInfo.Column> _columnsCacheReplyInfoVO = new HashMap<String, TableInfo.Column>(11);
        _columnsCacheReplyInfoVO.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("participantId", new TableInfo.Column("participantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("repliedToMessageId", new TableInfo.Column("repliedToMessageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("repliedToMessageTime", new TableInfo.Column("repliedToMessageTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("repliedToMessageNanos", new TableInfo.Column("repliedToMessageNanos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("repliedToMessage", new TableInfo.Column("repliedToMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("systemMetadata", new TableInfo.Column("systemMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheReplyInfoVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheReplyInfoVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheReplyInfoVO = new TableInfo("CacheReplyInfoVO", _columnsCacheReplyInfoVO, _foreignKeysCacheReplyInfoVO, _indicesCacheReplyInfoVO);
        final TableInfo _existingCacheReplyInfoVO = TableInfo.read(_db, "CacheReplyInfoVO");
        if (! _infoCacheReplyInfoVO.equals(_existingCacheReplyInfoVO)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheReplyInfoVO(com.fennolin.podchat.cachemodel.CacheReplyInfoVO).\n"
                  + " Expected:\n" + _infoCacheReplyInfoVO + "\n"
                  + " Found:\n" + _existingCacheReplyInfoVO);
        }
        // Three columns, with id as the key and title and metadata nullable.
        final HashMap<String, TableInfo.Column> _columnsConversationSummery = new HashMap<String, TableInfo.Column>(3);
        _columnsConversationSummery.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationSummery.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationSummery.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationSummery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationSummery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationSummery = new TableInfo("ConversationSummery", _columnsConversationSummery, _foreignKeysConversationSummery, _indicesConversationSummery);
        final TableInfo _existingConversationSummery = TableInfo.read(_db, "ConversationSummery");
        if (! _infoConversationSummery.equals(_existingConversationSummery)) {
          return new RoomOpenHelper.ValidationResult(false, "ConversationSummery(com.fennolin.podchat.model.ConversationSummery).\n"
                  + " Expected:\n" + _infoConversationSummery + "\n"
                  + " Found:\n" + _existingConversationSummery);
        }
        // Thirty-two entries, the second-largest map. The eight call_history_ columns are all
        // notNull false, mirroring their nullable declaration, while the other call-related table,
        // CallHistoryVO, expects the same names without the prefix as required.
        final HashMap<String, TableInfo.Column> _columnsCacheMessageVO = new HashMap<String, TableInfo.Column>(32);
        _columnsCacheMessageVO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("previousId", new TableInfo.Column("previousId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("timeNanos", new TableInfo.Column("timeNanos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("edited", new TableInfo.Column("edited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("editable", new TableInfo.Column("editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("delivered", new TableInfo.Column("delivered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("deletable", new TableInfo.Column("deletable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("systemMetadata", new TableInfo.Column("systemMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("hasGap", new TableInfo.Column("hasGap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("mentioned", new TableInfo.Column("mentioned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("hashtags", new TableInfo.Column("hashtags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("participantId", new TableInfo.Column("participantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("threadVoId", new TableInfo.Column("threadVoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("replyInfoVOId", new TableInfo.Column("replyInfoVOId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("forwardInfoId", new TableInfo.Column("forwardInfoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("call_history_id", new TableInfo.Column("call_history_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("call_history_creatorId", new TableInfo.Column("call_history_creatorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("call_history_type", new TableInfo.Column("call_history_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("call_history_createTime", new TableInfo.Column("call_history_createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("call_history_startTime", new TableInfo.Column("call_history_startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("call_history_endTime", new TableInfo.Column("call_history_endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("call_history_status", new TableInfo.Column("call_history_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("call_history_isGroup", new TableInfo.Column("call_history_isGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheMessageVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheMessageVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheMessageVO = new TableInfo("CacheMessageVO", _columnsCacheMessageVO, _foreignKeysCacheMessageVO, _indicesCacheMessageVO);
        final TableInfo _existingCacheMessageVO = TableInfo.read(_db, "CacheMessageVO");
        if (! _infoCacheMessageVO.equals(_existingCacheMessageVO)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheMessageVO(com.fennolin.podchat.cachemodel.CacheMessageVO).\n"
                  + " Expected:\n" + _infoCacheMessageVO + "\n"
                  + " Found:\n" + _existingCacheMessageVO);
        }
        // The three queue tables validate with identical maps apart from their names. QueueId is
        // the key at position 1, and the message id is a plain required column with position 0.
        final HashMap<String, TableInfo.Column> _columnsWaitQueueCache = new HashMap<String, TableInfo.Column>(11);
        _columnsWaitQueueCache.put("QueueId", new TableInfo.Column("QueueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("asyncContent", new TableInfo.Column("asyncContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("userGroupHash", new TableInfo.Column("userGroupHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("previousId", new TableInfo.Column("previousId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("systemMetadata", new TableInfo.Column("systemMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaitQueueCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaitQueueCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaitQueueCache = new TableInfo("WaitQueueCache", _columnsWaitQueueCache, _foreignKeysWaitQueueCache, _indicesWaitQueueCache);
        final TableInfo _existingWaitQueueCache = TableInfo.read(_db, "WaitQueueCache");
        if (! _infoWaitQueueCache.equals(_existingWaitQueueCache)) {
          return new RoomOpenHelper.ValidationResult(false, "WaitQueueCache(com.fennolin.podchat.cachemodel.queue.WaitQueueCache).\n"
                  + " Expected:\n" + _infoWaitQueueCache + "\n"
                  + " Found:\n" + _existingWaitQueueCache);
        }
        // Same eleven entries as the wait queue. A change to one queue table's columns has to be
        // repeated in the other two CREATE statements and maps if the three are to keep the same
        // shape.
        final HashMap<String, TableInfo.Column> _columnsUploadingQueueCache = new HashMap<String, TableInfo.Column>(11);
        _columnsUploadingQueueCache.put("QueueId", new TableInfo.Column("QueueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("asyncContent", new TableInfo.Column("asyncContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("userGroupHash", new TableInfo.Column("userGroupHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("previousId", new TableInfo.Column("previousId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("systemMetadata", new TableInfo.Column("systemMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadingQueueCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadingQueueCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadingQueueCache = new TableInfo("UploadingQueueCache", _columnsUploadingQueueCache, _foreignKeysUploadingQueueCache, _indicesUploadingQueueCache);
        final TableInfo _existingUploadingQueueCache = TableInfo.read(_db, "UploadingQueueCache");
        if (! _infoUploadingQueueCache.equals(_existingUploadingQueueCache)) {
          return new RoomOpenHelper.ValidationResult(false, "UploadingQueueCache(com.fennolin.podchat.cachemodel.queue.UploadingQueueCache).\n"
                  + " Expected:\n" + _infoUploadingQueueCache + "\n"
                  + " Found:\n" + _existingUploadingQueueCache);
        }
        // Third copy of the queue map; a mismatch here is reported under SendingQueueCache only,
        // since the check stops at the first failing table.
        final HashMap<String, TableInfo.Column> _columnsSendingQueueCache = new HashMap<String, TableInfo.Column>(11);
        _columnsSendingQueueCache.put("QueueId", new TableInfo.Column("QueueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("asyncContent", new TableInfo.Column("asyncContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("userGroupHash", new TableInfo.Column("userGroupHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("previousId", new TableInfo.Column("previousId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("systemMetadata", new TableInfo.Column("systemMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSendingQueueCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSendingQueueCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSendingQueueCache = new TableInfo("SendingQueueCache", _columnsSendingQueueCache, _foreignKeysSendingQueueCache, _indicesSendingQueueCache);
        final TableInfo _existingSendingQueueCache = TableInfo.read(_db, "SendingQueueCache");
        if (! _infoSendingQueueCache.equals(_existingSendingQueueCache)) {
          return new RoomOpenHelper.ValidationResult(false, "SendingQueueCache(com.fennolin.podchat.cachemodel.queue.SendingQueueCache).\n"
                  + " Expected:\n" + _infoSendingQueueCache + "\n"
                  + " Found:\n" + _existingSendingQueueCache);
        }
        // Composite key with threadId at position 1 and participantId at position 2, the same
        // order as PRIMARY KEY(threadId, participantId). Swapping the positions would describe a
        // different key and fail against files built from the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCacheThreadParticipant = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheThreadParticipant.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheThreadParticipant.put("participantId", new TableInfo.Column("participantId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheThreadParticipant.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheThreadParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheThreadParticipant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheThreadParticipant = new TableInfo("CacheThreadParticipant", _columnsCacheThreadParticipant, _foreignKeysCacheThreadParticipant, _indicesCacheThreadParticipant);
        final TableInfo _existingCacheThreadParticipant = TableInfo.read(_db, "CacheThreadParticipant");
        if (! _infoCacheThreadParticipant.equals(_existingCacheThreadParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheThreadParticipant(com.fennolin.podchat.cachemodel.CacheThreadParticipant).\n"
                  + " Expected:\n" + _infoCacheThreadParticipant + "\n"
                  + " Found:\n" + _existingCacheThreadParticipant);
        }
        // phoneNumber is the TEXT key at position 1, the only text primary key in the schema; name
        // and lastName are nullable, version is required.
        final HashMap<String, TableInfo.Column> _columnsPhoneContact = new HashMap<String, TableInfo.Column>(4);
        _columnsPhoneContact.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneContact.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneContact.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoneContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoneContact = new TableInfo("PhoneContact", _columnsPhoneContact, _foreignKeysPhoneContact, _indicesPhoneContact);
        final TableInfo _existingPhoneContact = TableInfo.read(_db, "PhoneContact");
        if (! _infoPhoneContact.equals(_existingPhoneContact)) {
          return new RoomOpenHelper.ValidationResult(false, "PhoneContact(com.fennolin.podchat.cachemodel.PhoneContact).\n"
                  + " Expected:\n" + _infoPhoneContact + "\n"
                  + " Found:\n" + _existingPhoneContact);
        }
        // Thirty-six entries, the largest table. Every INTEGER column is notNull true and every
        // TEXT column is notNull false, matching the ThreadVo CREATE statement column for column.
        final HashMap<String, TableInfo.Column> _columnsThreadVo = new HashMap<String, TableInfo.Column>(36);
        _columnsThreadVo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("joinDate", new TableInfo.Column("joinDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("inviterId", new TableInfo.Column("inviterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("lastMessageVOId", new TableInfo.Column("lastMessageVOId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("lastParticipantName", new TableInfo.Column("lastParticipantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("lastParticipantImage", new TableInfo.Column("lastParticipantImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("partner", new TableInfo.Column("partner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("lastSeenMessageId", new TableInfo.Column("lastSeenMessageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("partnerLastMessageId", new TableInfo.Column("partnerLastMessageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("partnerLastSeenMessageId", new TableInfo.Column("partnerLastSeenMessageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("partnerLastDeliveredMessageId", new TableInfo.Column("partnerLastDeliveredMessageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("lastSeenMessageNanos", new TableInfo.Column("lastSeenMessageNanos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("lastSeenMessageTime", new TableInfo.Column("lastSeenMessageTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("partnerLastSeenMessageTime", new TableInfo.Column("partnerLastSeenMessageTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("partnerLastSeenMessageNanos", new TableInfo.Column("partnerLastSeenMessageNanos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("partnerLastDeliveredMessageTime", new TableInfo.Column("partnerLastDeliveredMessageTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("partnerLastDeliveredMessageNanos", new TableInfo.Column("partnerLastDeliveredMessageNanos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("canEditInfo", new TableInfo.Column("canEditInfo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("participantCount", new TableInfo.Column("participantCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("canSpam", new TableInfo.Column("canSpam", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("pin", new TableInfo.Column("pin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("mentioned", new TableInfo.Column("mentioned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("uniqueName", new TableInfo.Column("uniqueName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("userGroupHash", new TableInfo.Column("userGroupHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("closed", new TableInfo.Column("closed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThreadVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThreadVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThreadVo = new TableInfo("ThreadVo", _columnsThreadVo, _foreignKeysThreadVo, _indicesThreadVo);
        final TableInfo _existingThreadVo = TableInfo.read(_db, "ThreadVo");
        if (! _infoThreadVo.equals(_existingThreadVo)) {
          return new RoomOpenHelper.ValidationResult(false, "ThreadVo(com.fennolin.podchat.cachemodel.ThreadVo).\n"
                  + " Expected:\n" + _infoThreadVo + "\n"
                  + " Found:\n" + _existingThreadVo);
        }
        // Composite key with id at position 1 and threadId at position 2, following PRIMARY
        // KEY(id, threadId).
        final HashMap<String, TableInfo.Column> _columnsCacheParticipantRoles = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheParticipantRoles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipantRoles.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipantRoles.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheParticipantRoles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheParticipantRoles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheParticipantRoles = new TableInfo("CacheParticipantRoles", _columnsCacheParticipantRoles, _foreignKeysCacheParticipantRoles, _indicesCacheParticipantRoles);
        final TableInfo _existingCacheParticipantRoles = TableInfo.read(_db, "CacheParticipantRoles");
        if (! _infoCacheParticipantRoles.equals(_existingCacheParticipantRoles)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheParticipantRoles(com.fennolin.podchat.cachemodel.CacheParticipantRoles).\n"
                  + " Expected:\n" + _infoCacheParticipantRoles + "\n"
                  + " Found:\n" + _existingCacheParticipantRoles);
        }
        // Five entries; id is the key, and uniqueId is the only column with notNull false.
        final HashMap<String, TableInfo.Column> _columnsGapMessageVO = new HashMap<String, TableInfo.Column>(5);
        _columnsGapMessageVO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGapMessageVO.put("previousId", new TableInfo.Column("previousId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGapMessageVO.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGapMessageVO.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGapMessageVO.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGapMessageVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGapMessageVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGapMessageVO = new TableInfo("GapMessageVO", _columnsGapMessageVO, _foreignKeysGapMessageVO, _indicesGapMessageVO);
        final TableInfo _existingGapMessageVO = TableInfo.read(_db, "GapMessageVO");
        if (! _infoGapMessageVO.equals(_existingGapMessageVO)) {
          return new RoomOpenHelper.ValidationResult(false, "GapMessageVO(com.fennolin.podchat.cachemodel.GapMessageVO).\n"
                  + " Expected:\n" + _infoGapMessageVO + "\n"
                  + " Found:\n" + _existingGapMessageVO);
        }
        // blockId is the key at position 1 even though expireDate is listed first. Map order does
        // not matter, only each column's own flags.
        final HashMap<String, TableInfo.Column> _columnsCacheBlockedContact = new HashMap<String, TableInfo.Column>(8);
        _columnsCacheBlockedContact.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheBlockedContact.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheBlockedContact.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheBlockedContact.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheBlockedContact.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheBlockedContact.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheBlockedContact.put("coreId", new TableInfo.Column("coreId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheBlockedContact.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheBlockedContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheBlockedContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheBlockedContact = new TableInfo("CacheBlockedContact", _columnsCacheBlockedContact, _foreignKeysCacheBlockedContact, _indicesCacheBlockedContact);
        final TableInfo _existingCacheBlockedContact = TableInfo.read(_db, "CacheBlockedContact");
        if (! _infoCacheBlockedContact.equals(_existingCacheBlockedContact)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheBlockedContact(com.fennolin.podchat.cachemodel.CacheBlockedContact).\n"
                  + " Expected:\n" + _infoCacheBlockedContact + "\n"
                  + " Found:\n" + _existingCacheBlockedContact);
        }
        // threadId is the sole key at position 1, which is what limits each thread to a single
        // pinned row.
        final HashMap<String, TableInfo.Column> _columnsPinMessageVO = new HashMap<String, TableInfo.Column>(6);
        _columnsPinMessageVO.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessageVO.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessageVO.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessageVO.put("notifyAll", new TableInfo.Column("notifyAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessageVO.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessageVO.put("participantId", new TableInfo.Column("participantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPinMessageVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPinMessageVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPinMessageVO = new TableInfo("PinMessageVO", _columnsPinMessageVO, _foreignKeysPinMessageVO, _indicesPinMessageVO);
        final TableInfo _existingPinMessageVO = TableInfo.read(_db, "PinMessageVO");
        if (! _infoPinMessageVO.equals(_existingPinMessageVO)) {
          return new RoomOpenHelper.ValidationResult(false, "PinMessageVO(com.fennolin.podchat.mainmodel.PinMessageVO).\n"
                  + " Expected:\n" + _infoPinMessageVO + "\n"
                  + " Found:\n" + _existingPinMessageVO);
        }
        // Two columns: role nullable and threadId the key at position 1.
        final HashMap<String, TableInfo.Column> _columnsCacheUserRoles = new HashMap<String, TableInfo.Column>(2);
        _columnsCacheUserRoles.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUserRoles.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheUserRoles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheUserRoles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheUserRoles = new TableInfo("CacheUserRoles", _columnsCacheUserRoles, _foreignKeysCacheUserRoles, _indicesCacheUserRoles);
        final TableInfo _existingCacheUserRoles = TableInfo.read(_db, "CacheUserRoles");
        if (! _infoCacheUserRoles.equals(_existingCacheUserRoles)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheUserRoles(com.fennolin.podchat.chat.user.user_roles.model.CacheUserRoles).\n"
                  + " Expected:\n" + _infoCacheUserRoles + "\n"
                  + " Found:\n" + _existingCacheUserRoles);
        }
        // All ten CacheCall columns are expected NOT NULL, with id alone at key position 1.
        final HashMap<String, TableInfo.Column> _columnsCacheCall = new HashMap<String, TableInfo.Column>(10);
        _columnsCacheCall.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCall.put("creatorId", new TableInfo.Column("creatorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCall.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCall.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCall.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCall.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCall.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCall.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCall.put("partnerParticipantId", new TableInfo.Column("partnerParticipantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCall.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheCall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheCall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheCall = new TableInfo("CacheCall", _columnsCacheCall, _foreignKeysCacheCall, _indicesCacheCall);
        final TableInfo _existingCacheCall = TableInfo.read(_db, "CacheCall");
        if (! _infoCacheCall.equals(_existingCacheCall)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheCall(com.fennolin.podchat.call.persist.CacheCall).\n"
                  + " Expected:\n" + _infoCacheCall + "\n"
                  + " Found:\n" + _existingCacheCall);
        }
        // Twenty-five entries. callId is required but has key position 0, so only id identifies a
        // row.
        final HashMap<String, TableInfo.Column> _columnsCacheCallParticipant = new HashMap<String, TableInfo.Column>(25);
        _columnsCacheCallParticipant.put("callId", new TableInfo.Column("callId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("notSeenDuration", new TableInfo.Column("notSeenDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("coreUserId", new TableInfo.Column("coreUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("contactFirstName", new TableInfo.Column("contactFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("contactLastName", new TableInfo.Column("contactLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("sendEnable", new TableInfo.Column("sendEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("receiveEnable", new TableInfo.Column("receiveEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("cellphoneNumber", new TableInfo.Column("cellphoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("myFriend", new TableInfo.Column("myFriend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("auditor", new TableInfo.Column("auditor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("keyId", new TableInfo.Column("keyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheCallParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheCallParticipant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheCallParticipant = new TableInfo("CacheCallParticipant", _columnsCacheCallParticipant, _foreignKeysCacheCallParticipant, _indicesCacheCallParticipant);
        final TableInfo _existingCacheCallParticipant = TableInfo.read(_db, "CacheCallParticipant");
        if (! _infoCacheCallParticipant.equals(_existingCacheCallParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheCallParticipant(com.fennolin.podchat.call.persist.CacheCallParticipant).\n"
                  + " Expected:\n" + _infoCacheCallParticipant + "\n"
                  + " Found:\n" + _existingCacheCallParticipant);
        }
        // Eight required columns keyed by id, the counterpart of the nullable call_history_
        // columns in CacheMessageVO.
        final HashMap<String, TableInfo.Column> _columnsCallHistoryVO = new HashMap<String, TableInfo.Column>(8);
        _columnsCallHistoryVO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryVO.put("creatorId", new TableInfo.Column("creatorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryVO.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryVO.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryVO.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryVO.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryVO.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryVO.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallHistoryVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallHistoryVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallHistoryVO = new TableInfo("CallHistoryVO", _columnsCallHistoryVO, _foreignKeysCallHistoryVO, _indicesCallHistoryVO);
        final TableInfo _existingCallHistoryVO = TableInfo.read(_db, "CallHistoryVO");
        if (! _infoCallHistoryVO.equals(_existingCallHistoryVO)) {
          return new RoomOpenHelper.ValidationResult(false, "CallHistoryVO(com.fennolin.podchat.call.model.CallHistoryVO).\n"
                  + " Expected:\n" + _infoCallHistoryVO + "\n"
                  + " Found:\n" + _existingCallHistoryVO);
        }
        // Five columns, with inviteeId as the key at position 1; roles and contactType are the
        // nullable ones.
        final HashMap<String, TableInfo.Column> _columnsCacheAssistantVo = new HashMap<String, TableInfo.Column>(5);
        _columnsCacheAssistantVo.put("inviteeId", new TableInfo.Column("inviteeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheAssistantVo.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheAssistantVo.put("contactType", new TableInfo.Column("contactType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheAssistantVo.put("participantVOId", new TableInfo.Column("participantVOId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheAssistantVo.put("block", new TableInfo.Column("block", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheAssistantVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheAssistantVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheAssistantVo = new TableInfo("CacheAssistantVo", _columnsCacheAssistantVo, _foreignKeysCacheAssistantVo, _indicesCacheAssistantVo);
        final TableInfo _existingCacheAssistantVo = TableInfo.read(_db, "CacheAssistantVo");
        if (! _infoCacheAssistantVo.equals(_existingCacheAssistantVo)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheAssistantVo(com.fennolin.podchat.cachemodel.CacheAssistantVo).\n"
                  + " Expected:\n" + _infoCacheAssistantVo + "\n"
                  + " Found:\n" + _existingCacheAssistantVo);
        }
        // actionTime is the key at position 1, so validation confirms it as the row identity for
        // history entries.
        final HashMap<String, TableInfo.Column> _columnsCacheAssistantHistoryVo = new HashMap<String, TableInfo.Column>(4);
        _columnsCacheAssistantHistoryVo.put("actionTime", new TableInfo.Column("actionTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheAssistantHistoryVo.put("actionType", new TableInfo.Column("actionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheAssistantHistoryVo.put("actionName", new TableInfo.Column("actionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheAssistantHistoryVo.put("participantVOId", new TableInfo.Column("participantVOId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheAssistantHistoryVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheAssistantHistoryVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheAssistantHistoryVo = new TableInfo("CacheAssistantHistoryVo", _columnsCacheAssistantHistoryVo, _foreignKeysCacheAssistantHistoryVo, _indicesCacheAssistantHistoryVo);
        final TableInfo _existingCacheAssistantHistoryVo = TableInfo.read(_db, "CacheAssistantHistoryVo");
        if (! _infoCacheAssistantHistoryVo.equals(_existingCacheAssistantHistoryVo)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheAssistantHistoryVo(com.fennolin.podchat.cachemodel.CacheAssistantHistoryVo).\n"
                  + " Expected:\n" + _infoCacheAssistantHistoryVo + "\n"
                  + " Found:\n" + _existingCacheAssistantHistoryVo);
        }
        // Two columns: contactId as the key and threadids as nullable text.
        final HashMap<String, TableInfo.Column> _columnsCacheMutualGroupVo = new HashMap<String, TableInfo.Column>(2);
        _columnsCacheMutualGroupVo.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMutualGroupVo.put("threadids", new TableInfo.Column("threadids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheMutualGroupVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheMutualGroupVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheMutualGroupVo = new TableInfo("CacheMutualGroupVo", _columnsCacheMutualGroupVo, _foreignKeysCacheMutualGroupVo, _indicesCacheMutualGroupVo);
        final TableInfo _existingCacheMutualGroupVo = TableInfo.read(_db, "CacheMutualGroupVo");
        if (! _infoCacheMutualGroupVo.equals(_existingCacheMutualGroupVo)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheMutualGroupVo(com.fennolin.podchat.cachemodel.CacheMutualGroupVo).\n"
                  + " Expected:\n" + _infoCacheMutualGroupVo + "\n"
                  + " Found:\n" + _existingCacheMutualGroupVo);
        }
        // Three columns: tagId as the key, active required, name nullable.
        final HashMap<String, TableInfo.Column> _columnsCacheTagVo = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheTagVo.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTagVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTagVo.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheTagVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheTagVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheTagVo = new TableInfo("CacheTagVo", _columnsCacheTagVo, _foreignKeysCacheTagVo, _indicesCacheTagVo);
        final TableInfo _existingCacheTagVo = TableInfo.read(_db, "CacheTagVo");
        if (! _infoCacheTagVo.equals(_existingCacheTagVo)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheTagVo(com.fennolin.podchat.cachemodel.CacheTagVo).\n"
                  + " Expected:\n" + _infoCacheTagVo + "\n"
                  + " Found:\n" + _existingCacheTagVo);
        }
        // id has notNull false with key position 1, the nullable rowid-alias key from the CREATE
        // statement; tagId and threadId are nullable plain columns.
        final HashMap<String, TableInfo.Column> _columnsCacheTagParticipantVO = new HashMap<String, TableInfo.Column>(4);
        _columnsCacheTagParticipantVO.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTagParticipantVO.put("tagId", new TableInfo.Column("tagId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTagParticipantVO.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTagParticipantVO.put("threadId", new TableInfo.Column("threadId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheTagParticipantVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheTagParticipantVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheTagParticipantVO = new TableInfo("CacheTagParticipantVO", _columnsCacheTagParticipantVO, _foreignKeysCacheTagParticipantVO, _indicesCacheTagParticipantVO);
        final TableInfo _existingCacheTagParticipantVO = TableInfo.read(_db, "CacheTagParticipantVO");
        if (! _infoCacheTagParticipantVO.equals(_existingCacheTagParticipantVO)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheTagParticipantVO(com.fennolin.podchat.cachemodel.CacheTagParticipantVO).\n"
                  + " Expected:\n" + _infoCacheTagParticipantVO + "\n"
                  + " Found:\n" + _existingCacheTagParticipantVO);
        }
        // Reached only when every table matched. A true result with no message lets the open
        // proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "03f0ca916fc28cd7cbc816092ad24257", "86b5e094dc40fdce0f452fbc61c1f54b");
    // Describes the file for the underlying helper: the database name taken from the
    // configuration, where a null name gives an in-memory database, and the RoomOpenHelper
    // callback that drives the delegate hooks above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so changing how the file is opened means supplying
    // a different factory, with no change to the schema code in this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table that observers may watch. Both maps are empty because the schema declares no
  // FTS shadow tables and no views. Observing a table name that is not in this list makes the
  // tracker reject the observer, so a new table must be added here as well as in createAllTables.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatProfileVO","CacheContact","CacheFile","Inviter","UserInfo","CacheForwardInfo","CacheParticipant","CacheReplyInfoVO","ConversationSummery","CacheMessageVO","WaitQueueCache","UploadingQueueCache","SendingQueueCache","CacheThreadParticipant","PhoneContact","ThreadVo","CacheParticipantRoles","GapMessageVO","CacheBlockedContact","PinMessageVO","CacheUserRoles","CacheCall","CacheCallParticipant","CallHistoryVO","CacheAssistantVo","CacheAssistantHistoryVo","CacheMutualGroupVo","CacheTagVo","CacheTagParticipantVO");
  }

  // Deletes every row from all 29 tables while keeping the tables themselves and the identity row.
  // The deletes share one transaction, so either all tables are emptied or, if any statement
  // throws, none are.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder, because the deletes and the VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the base class's transaction methods rather than the connection's own, so the
      // invalidation tracker is synchronised before the writes and can report the changes once the
      // transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ChatProfileVO`");
      _db.execSQL("DELETE FROM `CacheContact`");
      // DELETE FROM does not reset the AUTOINCREMENT counters SQLite keeps in sqlite_sequence: if
      // CacheFile or a queue table had handed out id 40, the first row inserted after clearing
      // gets 41.
      _db.execSQL("DELETE FROM `CacheFile`");
      _db.execSQL("DELETE FROM `Inviter`");
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `CacheForwardInfo`");
      _db.execSQL("DELETE FROM `CacheParticipant`");
      _db.execSQL("DELETE FROM `CacheReplyInfoVO`");
      _db.execSQL("DELETE FROM `ConversationSummery`");
      _db.execSQL("DELETE FROM `CacheMessageVO`");
      _db.execSQL("DELETE FROM `WaitQueueCache`");
      _db.execSQL("DELETE FROM `UploadingQueueCache`");
      _db.execSQL("DELETE FROM `SendingQueueCache`");
      _db.execSQL("DELETE FROM `CacheThreadParticipant`");
      _db.execSQL("DELETE FROM `PhoneContact`");
      _db.execSQL("DELETE FROM `ThreadVo`");
      _db.execSQL("DELETE FROM `CacheParticipantRoles`");
      _db.execSQL("DELETE FROM `GapMessageVO`");
      _db.execSQL("DELETE FROM `CacheBlockedContact`");
      _db.execSQL("DELETE FROM `PinMessageVO`");
      _db.execSQL("DELETE FROM `CacheUserRoles`");
      _db.execSQL("DELETE FROM `CacheCall`");
      _db.execSQL("DELETE FROM `CacheCallParticipant`");
      _db.execSQL("DELETE FROM `CallHistoryVO`");
      _db.execSQL("DELETE FROM `CacheAssistantVo`");
      _db.execSQL("DELETE FROM `CacheAssistantHistoryVo`");
      _db.execSQL("DELETE FROM `CacheMutualGroupVo`");
      _db.execSQL("DELETE FROM `CacheTagVo`");
      _db.execSQL("DELETE FROM `CacheTagParticipantVO`");
      // Marks the transaction as successful. If any DELETE threw, this line is never reached and
      // endTransaction rolls all of the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally means a failure never leaves it open. The checkpoint and
      // VACUUM below still run after a rollback, and the original exception then propagates.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file before VACUUM. The
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is itself called inside an
      // outer transaction, the connection is still in one here, so compaction is skipped and the
      // file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports as required. Room
  // checks this map against the converters supplied to the builder when the database is set up,
  // and a required converter that was not supplied stops initialisation.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageQueueDao.class, MessageQueueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhoneContactDao.class, PhoneContactDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, so Room's check of supplied auto-migration specs finds nothing required
  // by this database.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are contributed. Bringing an older file to version 9 therefore depends
  // on the migrations or destructive fallback set in the configuration.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation. The unlocked read returns quickly once the DAO exists, and the
  // second null check inside the lock stops two threads that both saw null from building two
  // instances. Locking on this shares one monitor with the other DAO getters and with any other
  // code that synchronises on the database object.
  @Override
  public MessageDao getMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      // Only callers that arrive while the field is still null take the lock; a thread that was
      // waiting here finds the field already set and skips construction.
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        // Returning inside the lock hands back whichever instance was stored, whether this thread
        // or an earlier one built it.
        return _messageDao;
      }
    }
  }

  // Same lazy pattern as getMessageDao: the queue DAO is built once against this database and
  // afterwards returned without locking.
  @Override
  public MessageQueueDao getMessageQueueDao() {
    if (_messageQueueDao != null) {
      return _messageQueueDao;
    } else {
      synchronized(this) {
        if(_messageQueueDao == null) {
          _messageQueueDao = new MessageQueueDao_Impl(this);
        }
        return _messageQueueDao;
      }
    }
  }

  // Same once-only creation for the phone contact DAO, bound to this database instance and reused
  // by every later caller.
  @Override
  public PhoneContactDao getPhoneContactDao() {
    if (_phoneContactDao != null) {
      return _phoneContactDao;
    } else {
      synchronized(this) {
        if(_phoneContactDao == null) {
          _phoneContactDao = new PhoneContactDao_Impl(this);
        }
        return _phoneContactDao;
      }
    }
  }
}
