/*
 * Gson TypeToken that captures List<Integer>, so deserialization yields Integer elements despite
 * type erasure.
 */
package app;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IntegerListType extends TypeToken<List<Integer>> {
    public IntegerListType() {
    }
}
