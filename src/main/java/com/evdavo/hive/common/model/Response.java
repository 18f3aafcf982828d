package com.evdavo.hive.common.model;

/**
 * The envelope of every API answer: code 200 is success, message is shown otherwise.
 */
public class Response {
    public int code;
    public String message;
}
