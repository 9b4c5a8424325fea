/*
 * Request variant that parses the reply as plain text and reads its record from the shared
 * transaction DAO, but shows nothing: success and error text are both empty and onComplete does
 * nothing.
 */
package o;

public final class SilentRequest extends ServiceRequest {
    public SilentRequest(int i, byte[] bArr, RequestSender.Listener onDone) {
        super(i, bArr, onDone);
    }

    @Override
    protected final HoverEntryBase parseResponse(byte[] bArr) {
        return new PlainResponse(new String(bArr));
    }

    @Override
    protected final Class<? extends BaseRecord> getRecordClass() {
        return GeneralRecord.class;
    }

    @Override
    protected final RecordDao getRecordDao() {
        // The DAO provider is created lazily on first use and then shared.
        if (DaoProvider.instance == null) {
            DaoProvider.instance = new DaoProvider();
        }
        return DaoProvider.instance.transactionDao;
    }

    @Override
    protected final void onComplete() {
    }

    @Override
    protected final String showResult() {
        return "";
    }

    @Override
    protected final String getErrorText() {
        return "";
    }
}
