package dao;

import androidx.room.RoomDatabase;

/** Test helper: an in-memory Room database holding the report_card_entity table of dao.CardTransferReportDao_Impl. */
public abstract class ReportCardDb extends RoomDatabase {
}
