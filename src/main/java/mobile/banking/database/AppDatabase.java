/*
 * Declares the app's Room database as an abstract RoomDatabase whose abstract accessors each
 * return one DAO or repository type for cheques, scheduled Paya transfers and cached card data.
 * The concrete subclass that Room supplies provides the instances; callers reach them only through
 * these methods.
 */
package mobile.banking.database;

import androidx.room.RoomDatabase;

import o.ChequeReceiverDao;
import o.ChequeRegisterDao;
import support.ChequeReportDao;
import o.ChequeSignerDao;
import o.CustomerChequeDao;
import o.DigitalChequeIssueDao;
import o.PichakChequeConfirmDao;
import o.SayadChequeRepository;
import support.ScheduledPayaDao;
import support.SourceCardDao;
import o.CardTransferReportDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ChequeRegisterDao chequeRegisterDao();
    public abstract DigitalChequeIssueDao digitalChequeIssueDao();
    public abstract PichakChequeConfirmDao pichakChequeConfirmDao();
    public abstract SayadChequeRepository sayadChequeRepository();
    public abstract ChequeReportDao chequeReportDao();
    public abstract ChequeSignerDao chequeSignerDao();
    public abstract ChequeReceiverDao chequeReceiverDao();
    public abstract ScheduledPayaDao scheduledPayaDao();
    public abstract CustomerChequeDao customerChequeDao();
    /**
     * The accessor names differ from their return types here, so SourceCardDao is reached through
     * cardCacheDao and CardTransferReportDao through cardReportCacheDao.
     */
    public abstract SourceCardDao cardCacheDao();
    public abstract CardTransferReportDao cardReportCacheDao();
}
