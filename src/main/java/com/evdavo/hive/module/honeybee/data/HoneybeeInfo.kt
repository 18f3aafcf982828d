package com.evdavo.hive.module.honeybee.data

/**
 * Only beeNum and flowerNum have defaults, the text "--"; all other fields must be passed. Both
 * time fields are in milliseconds: 1800000 of 3600000 is half.
 */
data class HoneybeeInfo(val beeNum :String ="--",// 蜜蜂数量，包含加班蜜蜂
        val flowerNum :String = "--",//蜜蜂花数量
        val autoDispatchTime :Long,//当前批次已补蜂+加班的总运行时间，单位：毫秒
        val autoTotalTime :Long,//当前批次总运行时间上限，单位：毫秒
        val pollenContainer :Int,//蜜蜂运行采集的花粉容器，单位：g
        val autoDispatchStatus :Int,// 蜜蜂自动补充的状态：0-加速中，1-加速中，2-“加速”按钮高亮，点击可领最新补充的蜜蜂
        val beeImgNum  :Int,// 动画持续的图片张数
        val pollenImgNum :Int,// 采蜜花粉动画持续的图片张数
        val pollenNum :Int,// 当前该用户的花粉数量
        val ruleURL :String,// 规则说明地址
        val pollenHouseUrl :String,// 蜂产品商城Url
        val addTimeRecordUrl :String,//加班记录页
        val seeMore :String// 更多
    )
