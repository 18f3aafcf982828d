// Stand-in for the Tencent GDT ad SDK (com.qq.e; not served, an outside ad service): the size asked for an express ad.
package com.qq.e.ads.nativ;

public class ADSize {
    public final int width, height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
