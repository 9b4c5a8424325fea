package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;


/**
 * The Gson type token of a List<String> field (subclassing keeps the generic type at run time).
 */
public final class UserNameListTypeToken extends TypeToken<List<String>> {
}
