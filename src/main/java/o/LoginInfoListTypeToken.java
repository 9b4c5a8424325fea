package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.LoginInfoResponseEntity;

/**
 * Used for parse Json to list of LoginInfoResponseEntity
 * @see LoginInfoResponseEntity
 */
public final class LoginInfoListTypeToken extends TypeToken<ArrayList<LoginInfoResponseEntity>> {
}
