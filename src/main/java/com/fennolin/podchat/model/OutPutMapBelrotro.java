package com.fennolin.podchat.model;

/**
 * Chat client output: the result of a map search, passed to ChatListener.
 */
public class OutPutMapBelrotro {
}
