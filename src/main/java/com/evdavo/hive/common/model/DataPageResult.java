package com.evdavo.hive.common.model;

import ezy.app.data.DataPage;

/**
 * A page of a cursor-paged list: data.next is the cursor of the next page.
 */
public class DataPageResult<T> extends Response {
    public DataPage<T> data;
}
