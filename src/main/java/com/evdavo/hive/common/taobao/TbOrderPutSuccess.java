/*
 * Declares no members, so instances carry no data beyond their type.
 */
package com.evdavo.hive.common.taobao;

public class TbOrderPutSuccess {
}
