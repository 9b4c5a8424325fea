/*
 * Captures ArrayList<CustomersRelation> as a Gson TypeToken so parsed lists keep their element
 * type.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.CustomersRelation;

public final class CustomersRelationListType extends TypeToken<ArrayList<CustomersRelation>> {
}
