package com.fennolin.podchat.chat.contact.model;

import java.util.List;

/**
 * A model that Gson fills field by field (its generated adapter AddContactVOTypeAdapter).
 */
public class AddContactVO {
    public List<String> cellphoneNumberList;
    public List<String> emailList;
    public List<String> firstNameList;
    public List<String> lastNameList;
    public List<String> uniqueIdList;
    public List<String> userNameList;
}
