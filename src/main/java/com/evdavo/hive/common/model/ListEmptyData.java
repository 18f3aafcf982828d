package com.evdavo.hive.common.model;

/**
 * What an empty list shows: a text and a drawable res id, -1 for no image.
 */
public class ListEmptyData {
    public String desc;
    public int img = -1;
}
