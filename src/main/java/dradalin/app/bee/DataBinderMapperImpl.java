package dradalin.app.bee;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of the module that owns dradalin.app.bee.BR. The module has no layouts of its own, so it
 * binds nothing and only names its bindable properties.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "circleAvatarSeven");
      sKeys.put(2, "honeyNum");
      sKeys.put(3, "onClick");
      sKeys.put(4, "appVersion");
      sKeys.put(5, "isSingular");
      sKeys.put(6, "circleAvatarThree");
      sKeys.put(7, "num");
      sKeys.put(8, "goods");
      sKeys.put(9, "type");
      sKeys.put(10, "stockPrice");
      sKeys.put(11, "tab");
      sKeys.put(12, "isShowHistory");
      sKeys.put(13, "info");
      sKeys.put(14, "item");
      sKeys.put(15, "showH5Title");
      sKeys.put(16, "flowerType");
      sKeys.put(17, "seeMore");
      sKeys.put(18, "riseHoney");
      sKeys.put(19, "filterType");
      sKeys.put(20, "honeyStock");
      sKeys.put(21, "showSeemore");
      sKeys.put(22, "minut");
      sKeys.put(23, "buyNum");
      sKeys.put(24, "show");
      sKeys.put(25, "circleAvatarFour");
      sKeys.put(26, "showEmpty");
      sKeys.put(27, "stockValue");
      sKeys.put(28, "honeyStockValue");
      sKeys.put(29, "payMoney");
      sKeys.put(30, "hour");
      sKeys.put(31, "isShowResult");
      sKeys.put(32, "honeybeeNum");
      sKeys.put(33, "nickname");
      sKeys.put(34, "countDown");
      sKeys.put(35, "circleAvatarFive");
      sKeys.put(36, "buyPrice");
      sKeys.put(37, "circleAvatarSix");
      sKeys.put(38, "amount");
      sKeys.put(39, "containerNum");
      sKeys.put(40, "circleAvatarOne");
      sKeys.put(41, "appName");
      sKeys.put(42, "avatar");
      sKeys.put(43, "OnClick");
      sKeys.put(44, "url");
      sKeys.put(45, "isShowSearch");
      sKeys.put(46, "money");
      sKeys.put(47, "transferType");
      sKeys.put(48, "circleAvatarTwo");
      sKeys.put(49, "pollenNum");
    }
  }
}
