/*
 * Holds a push message's title, text and url as public mutable fields.
 */
package com.evdavo.hive.common.push.data;

public class MessageBean {
    public String title;
    public String text;
    public String url;
}
