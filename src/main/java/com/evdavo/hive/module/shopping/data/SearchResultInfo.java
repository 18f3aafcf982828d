package com.evdavo.hive.module.shopping.data;

/**
 * One goods row of search/result; ItemMallSearchResultBindingImpl reads the fields directly.
 */
public class SearchResultInfo {
    public String goodsId;
    public String goodsDesc;
    public String goodsImage;
    public String currentPrice;   // 券后价格
    public String originalPrice;
    public String sales;          // 已售数量
    public String honeyStock;
    public int coupon;            // 券面额
    public int mallType;          // 1: 天猫
}
