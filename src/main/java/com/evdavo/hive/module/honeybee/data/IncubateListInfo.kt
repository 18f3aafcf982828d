package com.evdavo.hive.module.honeybee.data

/**
 * progress is a whole percentage; its 0-100 range is not checked here.
 */
data class IncubateListInfo(val goodsImage :String,// 商品的图片
            val mallImage :String,// 店铺图标
            val mallName : String, // 店铺名称
            val goodsDesc :String,// 商品名称
            val mallType :Int,// 店铺类型
            val progress :Int// 孵蜂进度0-100
            )
