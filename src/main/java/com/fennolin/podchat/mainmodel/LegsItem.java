package com.fennolin.podchat.mainmodel;

/**
 * A chat model that the generated Gson adapters name only as a type
 * (the element type of a list type token); its fields are not read here.
 */
public class LegsItem {
}
