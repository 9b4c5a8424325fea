/*
 * Reads user and device details for the session. checkRealUser reports whether the user is real to
 * the caller's callback. If both the identification number and the flag are already cached in the
 * config, it answers from the cache straight away. Otherwise it sends a UserInfo request and
 * caches the returned flag as a string. It also caches the identification number, encrypted with
 * the session key, and saves the config before passing the flag on. getLoginDeviceLog builds a
 * record describing the current device for logging in.
 */
package mobile.banking.util;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;

import entity.ConfigManager;
import o.ScrollingLogic;
import common.SessionData;

import mobile.banking.rest.entity.LoginDeviceLog;
import mobile.banking.rest.entity.UserInfo;
import mobile.banking.rest.entity.sayyad.CustomerInfoResponseModel;
import mobile.banking.rest.service.IResultCallback;

public class UserSettingUtil {


    /**
     * getting nationalCode and user is real or not information
     * values are saved in the local config
     *
     * @param context         context
     * @param iResultCallback result is whether user is real or not
     */
    public static void checkRealUser(Context context, boolean isLogin, IResultCallback iResultCallback) {
        // Every exception in this method is caught and dropped, so the callback may never be
        // called.
        try {
            String identificationType = ConfigManager.getInstance(false).isRealUser;
            // Both the identification number and the flag must be cached to skip the request. If
            // either one is empty, the service is called.
            if (StringUtil.isEmpty(ConfigManager.getInstance(false).identificationNumber) || StringUtil.isEmpty(identificationType)) {
                // call service for getting isReal value
                IResultCallback resultCallback2 = new IResultCallback() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                    }

                    // This callback receives the customer-info response. It copies the result into
                    // the config and then passes it on to the caller.
                    @Override
                    public void onSuccess(Object obj) {
                        CustomerInfoResponseModel customerInfoResponseModel = (CustomerInfoResponseModel) obj;
                        if (customerInfoResponseModel != null)
                            try {
                                // The flag is stored as text and read back later with
                                // Boolean.parseBoolean. For example, isReal() true is stored as
                                // "true" and a later call returns true.
                                ConfigManager.getInstance(false).isRealUser =
                                        String.valueOf(customerInfoResponseModel.isReal());
                                // The stored number is replaced only when the response has one. If
                                // it stays empty, the next call sends the request again.
                                if (StringUtil.isNotEmpty(customerInfoResponseModel.getIdentificationNumber())) {
                                    String str = o.CipherUtil.encryptWithHexKey(customerInfoResponseModel.getIdentificationNumber(), SessionData.encryptionKey);
                                    ConfigManager.getInstance(false).identificationNumber = str;
                                }
                                // The config is saved after both fields are updated, so the cached
                                // values last beyond this session.
                                ConfigManager.save(false);
                                if (iResultCallback != null)
                                    iResultCallback.onSuccess(customerInfoResponseModel.isReal());
                            } catch (Exception x) {
                                UserSettingUtil.class.toString();
                                x.getMessage();
                            }
                    }

                    @Override
                    public void onFailure(Object obj) {
                        // The failure message is passed through to the caller unchanged.
                        String msg = (String) obj;
                        try {
                            if (iResultCallback != null)
                                iResultCallback.onFailure(msg);
                        } catch (Exception x) {
                            UserSettingUtil.class.toString();
                            x.getMessage();
                        }
                    }
                };
                // call service
                new ScrollingLogic()
                        .send(new UserInfo().getMessagePayloadAsJSON(), resultCallback2, context, isLogin);

            } else {
                // This is the cached path. Unlike the service path, the callback is not checked
                // for null here. A null callback throws, and the outer catch absorbs it.
                Boolean userIdentificationType = Boolean.parseBoolean(identificationType);
                iResultCallback.onSuccess(userIdentificationType);
            }
        } catch (Exception x) {
            UserSettingUtil.class.toString();
            x.getMessage();
        }
    }

    /**
     * Each call builds a new record from the current device state.
     */
    public static LoginDeviceLog getLoginDeviceLog() {
        LoginDeviceLog loginDeviceLog = new LoginDeviceLog();
        loginDeviceLog.setUdid(o.UiUtils.getDeviceId());
        loginDeviceLog.setOs("Android");
        loginDeviceLog.setOsVersion(Build.VERSION.RELEASE);
        // The app version is a fixed literal, not read from the package.
        String appVersion = "11.4.2";
        loginDeviceLog.setAppVersion(appVersion);
        loginDeviceLog.setPushID("");
        loginDeviceLog.setName(AppUtil.getDeviceName());
        // Root status is sent as the string "1" or "0".
        loginDeviceLog.setIsDeviceRooted(OsInfoUtil.isDeviceRooted() ? "1" : "0");
        String[] lastKnownCoordinate = MapUtil.getLastKnownCoordinates();
        // Latitude and longitude are set only when exactly two coordinates come back. Otherwise
        // both stay unset.
        if (lastKnownCoordinate.length == 2) {
            loginDeviceLog.setLatitude(lastKnownCoordinate[0]);
            loginDeviceLog.setLongitude(lastKnownCoordinate[1]);
        }
        return loginDeviceLog;
    }
}
