package mobile.banking.rest.entity;

/**
 * The element type of o.LoginInfoListTypeToken (one past
 * login of the user, read by Gson from the user-info response); support.LoginInformationAdapter shows
 * its date, time, IP, result and description.
 */
public class LoginInfoResponseEntity {
    public String date;
    public String time;
    public String ip;
    public String description;
    public boolean success;

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getIp() {
        return ip;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSuccess() {
        return success;
    }
}
