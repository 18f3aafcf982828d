package com.evdavo.hive.common.widget.pullrefresh;

/**
 * 状态
 */

public enum PullState {
    /**
     * 正常
     */
    NORMAL,
    /**
     * 正在拉动
     */
    PULLING,
    /**
     * 准备就绪
     */
    READY,
    /**
     * 正在加载
     */
    LOADING,
    /**
     * 完成状态
     */
    FINISHED,
    /**
     * Sent when a load ends with an error; the layout then returns to rest.
     */
    FAILURE,
}
