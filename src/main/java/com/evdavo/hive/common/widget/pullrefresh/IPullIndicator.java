package com.evdavo.hive.common.widget.pullrefresh;

/**
 * 指示器接口
 */

interface IPullIndicator {
    /**
     * 内容高度
     */
    int getContentHeight();

    /**
     * 最大高度
     */
    int getMaxHeight();

    /**
     * 处理状态
     */
    void onState(PullState state);

    /**
     * 处理拖动偏移
     */
    void onPulling(float ratio);
}
