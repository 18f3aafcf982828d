package com.evdavo.hive.common.model;

public class Result<T> extends Response {
    public T data;
}
