package com.evdavo.hive.module.honeybee.data;

/**
 * Item shown on the map. The list-based add in MapHongbaoFlowerList overwrites longitude and
 * latitude with a random scattered position.
 */
public class MapHongbaoFlowerInfo {
    public int id;
    public int type;         // 1: 红包，2：商品
    public double longitude;           //红包经度
    public double latitude;          //红包纬度

    //商品信息
    public boolean isCollectioning; // 正在领取
    public String goodsImage; // 商品图片
}
