package mobile.banking.rest.entity.notification;

/**
 * For its callers (BaseInboxListActivity, DotinInboxListActivity): the request
 * that deletes several inbox messages at once: the base request fields and the ids of the messages.
 */
public class DeleteMultiNotificationRequestEntity extends BaseRequestEntity {
    private Long[] ids;

    public Long[] getIds() {
        return ids;
    }

    public void setIds(Long[] ids) {
        this.ids = ids;
    }
}
