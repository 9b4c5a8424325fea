package mobile.banking.data.account.login.api.abstraction.login;

import java.util.Map;

import kotlin.coroutines.Continuation;

import shared.ForceChangePasswordRequest;
import shared.ForceChangePasswordResponse;
import shared.GetEndpoint;
import shared.LoginRequest;
import shared.LoginResponse;
import shared.LogoutResponse;
import shared.PostEndpoint;
import shared.RequestHeaders;
import shared.RequestPayload;

/**
 * Login, logout and forced password change. Each call takes its headers from the caller's map.
 * Logout is a GET without a body, unlike the other two.
 */
public interface LoginWebService {
    @PostEndpoint(path = "account/force-change-password")
    Object forceChangePasswordService(@RequestHeaders Map<String, String> map, @RequestPayload ForceChangePasswordRequest body, Continuation<? super ForceChangePasswordResponse> continuation);

    @PostEndpoint(path = "account/login")
    Object loginService(@RequestHeaders Map<String, String> map, @RequestPayload LoginRequest body, Continuation<? super LoginResponse> continuation);

    @GetEndpoint(path = "account/log-out")
    Object logoutService(@RequestHeaders Map<String, String> map, Continuation<? super LogoutResponse> continuation);
}
