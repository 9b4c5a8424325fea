package service;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import entity.AccountType;
import entity.CardModelImpl;

/** A report opened by its id (DepositReportActivity's report_id) is found only as a record of the kind asked for. */
public class TransactionServiceFindByIdJvmTest {

    @Test
    public void findsTheSavedRecordOfTheAskedKindOnly() throws Exception {
        TransactionService store = new TransactionService();
        AccountType transfer = new AccountType();
        CardModelImpl other = new CardModelImpl();
        int transferId = store.save(transfer);
        int otherId = store.save(other);

        assertSame(transfer, store.findById(transferId, AccountType.class));
        assertNull(store.findById(otherId, AccountType.class));
        assertNull(store.findById(otherId + 1, AccountType.class));
    }
}
