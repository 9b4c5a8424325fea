/*
 * Replaces a placeholder display name on stored named records in three places: a RecordCache, a
 * RecordRepository and the process-wide SharedRecordDatabase. Each update method fetches records
 * by class and keeps only those whose identifier matches the given key and whose name still equals
 * the fixed placeholder literal. It turns commas in the new name into spaces and saves each match
 * through the matching RecordWriter method. Records that already carry any other name are left
 * alone. Only the shared variant catches exceptions, and all three return
 * internalRemoveGroup.onTransact.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ItemNameUpdater implements NameUpdater {
    private final RecordRepository animationVector;
    private final RecordCache animationCore;

    static {
        // The Initializer built here is discarded right away; nothing keeps a reference to it.
        new Initializer((byte) 0);
    }

    public static final class Initializer {
        private Initializer() {
        }

        public Initializer(byte b) {
            this();
        }
    }

    @onTouchEvent
    public ItemNameUpdater(RecordRepository repository, RecordCache cache) {
        // Both collaborators are required, and a null argument throws here at construction instead
        // of failing later inside an update.
        Intrinsics.checkNotNullParameter(repository, "");
        Intrinsics.checkNotNullParameter(cache, "");
        this.animationVector = repository;
        this.animationCore = cache;
    }

    @Override
    public final Object updateCachedName(String str, String str2) {
        // find may return null, and in that case the method updates nothing and still returns the
        // usual value.
        StoredRecord[] records = this.animationCore.find(NamedRecord.class, 1, null);
        if (records != null) {
            for (StoredRecord storedRecord : records) {
                // Elements that are not NamedRecord become null and are skipped by the check
                // below.
                NamedRecord namedRecord = storedRecord instanceof NamedRecord ? (NamedRecord) storedRecord : null;
                if (namedRecord != null && Intrinsics.areEqual((Object) namedRecord.identifier, (Object) str)
                        && Intrinsics.areEqual((Object) namedRecord.name, (Object) "نامشخص")) {
                    // Commas become spaces, so "A,B" is stored as "A B". A null new name is stored
                    // as null.
                    namedRecord.name = str2 != null ? str2.replace(",", " ") : str2;
                    // Each match is saved as soon as it changes, so earlier matches stay saved
                    // even if a later save throws.
                    RecordWriter.saveCached(namedRecord);
                }
            }
        }
        return internalRemoveGroup.onTransact;
    }

    @Override
    public final Object updateRepositoryName(String str, String str2) {
        // This works like the cached variant, but the key may be normalized before comparison, as
        // described below.
        StoredRecord[] records = this.animationVector.find(NamedRecord.class, 1, null);
        if (records != null) {
            for (StoredRecord storedRecord : records) {
                NamedRecord namedRecord = storedRecord instanceof NamedRecord ? (NamedRecord) storedRecord : null;
                // keys starting with the known prefix are compared without their first two characters
                if (namedRecord != null && Intrinsics.areEqual((Object) namedRecord.identifier,
                        (str != null && str.trim().toUpperCase().startsWith(KeyConstants.KEY_PREFIX))
                                ? (Object) str.trim().substring(2) : (Object) str)
                        && Intrinsics.areEqual((Object) namedRecord.name, (Object) "نامشخص")) {
                    // This is reached only when the identifier equals the normalized key. A
                    // prefixed key is compared after trimming and dropping its first two
                    // characters. Any other key is compared exactly as given, so surrounding
                    // spaces prevent a match.
                    namedRecord.name = str2 != null ? str2.replace(",", " ") : str2;
                    RecordWriter.saveInRepository(namedRecord);
                }
            }
        }
        return internalRemoveGroup.onTransact;
    }

    @Override
    public final Object updateSharedName(String str, String str2) {
        try {
            // The shared database is created on first use and kept in the static instance field,
            // so later calls reuse it.
            if (SharedRecordDatabase.instance == null) {
                SharedRecordDatabase.instance = new SharedRecordDatabase();
            }
            SharedRecordDatabase database = SharedRecordDatabase.instance;
            // Only SharedNamedRecord entries are searched here; NamedRecord entries in the other
            // two stores are not touched.
            StoredRecord[] records = database.recordStore.find(SharedNamedRecord.class, 1, null);
            if (records != null) {
                for (StoredRecord storedRecord : records) {
                    SharedNamedRecord sharedRecord = storedRecord instanceof SharedNamedRecord ? (SharedNamedRecord) storedRecord : null;
                    if (sharedRecord != null && Intrinsics.areEqual((Object) sharedRecord.identifier, (Object) str)
                            && Intrinsics.areEqual((Object) sharedRecord.name, (Object) "نامشخص")) {
                        sharedRecord.name = str2 != null ? str2.replace(",", " ") : str2;
                        RecordWriter.saveShared(sharedRecord);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from creation, lookup or saving ends the loop early. Records saved
            // before the failure keep their new name, and the method returns normally.
            e.getMessage();
            NoOpLogger.log();
        }
        return internalRemoveGroup.onTransact;
    }
}
