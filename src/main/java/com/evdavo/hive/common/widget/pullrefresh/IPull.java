/*
 * Asks the content whether header or footer pulls may start, and passes it offsets.
 */
package com.evdavo.hive.common.widget.pullrefresh;

public interface IPull {
    boolean isHeaderReady();

    boolean isFooterReady();

    void pullTo(boolean isHeader, float y);
}
