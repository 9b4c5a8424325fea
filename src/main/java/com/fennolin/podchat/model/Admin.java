package com.fennolin.podchat.model;

import java.util.ArrayList;

/**
 * A chat model that Gson fills field by field (its generated adapter AdminAdapter).
 */
public class Admin {
    public Long id;
    public String image;
    public String name;
    public ArrayList<String> roles;
}
