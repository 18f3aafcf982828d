// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator; not served): the mark under the current title;
// it is given the title views and follows the page scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onTitlesLaidOut(List<View> titles);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
