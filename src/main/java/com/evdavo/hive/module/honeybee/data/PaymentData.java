/*
 * Carries an order id, payment method and credential together.
 */
package com.evdavo.hive.module.honeybee.data;

public class PaymentData {

    public String orderId;
    public String method;
    public String credential;

}
