package o;

import com.fennolin.podchat.mainmodel.Contact;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps the List<Contact> type argument at runtime for Gson.
 */
public final class ContactListType extends TypeToken<List<Contact>> {}
