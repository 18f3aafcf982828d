/*
 * Gson maps the JSON field "result" onto isOk.
 */
package com.evdavo.hive.module.honeybee.data;

import com.google.gson.annotations.SerializedName;

public class OrderResult {

    @SerializedName("result")
    public boolean isOk;
}
