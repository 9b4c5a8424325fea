/*
 * Requests an HTML resource by its key, and answers false to the isAllowedToSendSessionKey check
 * it overrides from UserInfo; toString shows only the key.
 */
package mobile.banking.rest.entity;

public class GetHTMLRequestEntity extends UserInfo {
    public String htmlKey;

    @Override
    protected boolean isAllowedToSendSessionKey() {
        return false;
    }

    public String getHtmlKey() {
        return htmlKey;
    }

    public void setHtmlKey(String htmlKey) {
        this.htmlKey = htmlKey;
    }

    @Override
    public String toString() {
        return "GetHTMLRequestEntity{" +
                "htmlKey='" + htmlKey + '\'' +
                '}';
    }
}
