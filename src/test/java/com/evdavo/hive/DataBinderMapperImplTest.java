/*
 * Finds every layout in R.layout that the generated DataBinderMapperImpl maps back to its own id
 * through the key "layout/<name>_0", and binds each one through bind. bind inflates the layout and
 * sets the variables listed for it in SCREENS, using value and setter to turn JSON text into the
 * setter's parameter type with the shared Gson. It then runs the bindings, checks that every view
 * and included binding field is filled, and counts leftover tags with taggedViews. Any failure is
 * reported under the layout's name.
 */
package com.evdavo.hive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import dradalin.app.bee.BR;

/**
 * Every layout the mapper knows is inflated through DataBindingUtil, given the variables its screen
 * sets, and bound; its binding must then hold every view it names and have used up every tag.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * A no-op listener for layouts whose variable is an onClick handler; being no String, it is
     * passed to setVariable unchanged.
     */
    private static final View.OnClickListener CLICK = v -> { };

    /** Variables as the screens set them: name, value, ...; a String starting with "{" is an API object. */
    private static final Map<String, Object[]> SCREENS = new HashMap<>();

    static {
        // Keys are layout names. Each array alternates a variable name, which must be a field of
        // BR, and its value, which is passed as given unless it is a String starting with "{".
        SCREENS.put("activity_about_bee", new Object[]{"appName", "小蜜蜂", "appVersion", "1.0.0"});
        // JSON text such as this is turned by value into an instance of the setter's parameter
        // type; "{}" gives an object with Gson's defaults.
        SCREENS.put("activity_add_pollen_warehouse", new Object[]{"containerNum", "1", "money", "9.90",
                "info", "{\"price\":9.9,\"shoppingDesc\":\"购物得花粉仓\",\"seeMore\":\"https://m.sample.example/more\"}",
                "showSeemore", true});
        SCREENS.put("activity_add_time", new Object[]{"hour", 2L, "minut", 30L, "url", "https://m.sample.example/time"});
        SCREENS.put("activity_cash_out", new Object[]{"honeyStockValue", "= 1.0蜂蜜股",
                "info", "{\"amount\":10.0,\"stockPrice\":2.5,\"freezeAmount\":\"1.0\"}", "item", "{}"});
        SCREENS.put("activity_find_order", new Object[]{"type", 2, "num", "3"});
        SCREENS.put("activity_friends_circle", new Object[]{"info", "{\"next\":\"\",\"hasMore\":false,\"friendNum\":\"5\",\"items\":[]}"});
        SCREENS.put("activity_honey_detail_list", new Object[]{"info", "{\"stock\":\"12.5\",\"freezeStock\":\"1.5\",\"desc\":\"每日结算\"}"});
        SCREENS.put("activity_main", new Object[]{"tab", 2});
        SCREENS.put("activity_more_honeybee", new Object[]{"info", "{\"beePrice\":9.9,\"currentPower\":3,\"totalBeePower\":10}",
                "honeybeeNum", "1", "money", "9.9", "showSeemore", true});
        SCREENS.put("activity_order_detail", new Object[]{"info", "{}"});
        SCREENS.put("activity_search", new Object[]{"isShowHistory", true, "isShowResult", false, "filterType", 1});
        SCREENS.put("activity_transfer_result", new Object[]{"item", "{}"});
        SCREENS.put("activity_user_center", new Object[]{"info", "{\"uid\":\"u1\",\"nickname\":\"蜜蜂\",\"displayId\":\"10001\"}"});
        SCREENS.put("fragment_honey", new Object[]{"info", "{\"stockPrice\":2.5,\"stockValue\":25.0}", "stockPrice", "2.50", "stockValue", "25.00"});
        SCREENS.put("fragment_honeybee", new Object[]{"info", "{\"beeNum\":3,\"pollenNum\":120,\"pollenContainer\":100}",
                "countDown", "暂无花朵可采集", "showSeemore", true});
        SCREENS.put("fragment_hot_shopping", new Object[]{"tab", 0, "showEmpty", false});
        SCREENS.put("fragment_pollen", new Object[]{"info", "{}", "riseHoney", "1.000000", "pollenNum", "10",
                "seeMore", "https://m.sample.example/more", "showSeemore", true});
        SCREENS.put("fragment_taobao_order", new Object[]{"info", "{\"honey\":\"1\",\"pollen\":\"2\"}"});
        SCREENS.put("fragment_taobao_shopping", new Object[]{"isShowSearch", true});
        SCREENS.put("main_activity_splash", new Object[]{"onClick", CLICK});
        SCREENS.put("main_dialog_open_gps_hint", new Object[]{"onClick", CLICK});
        SCREENS.put("user_activity_login", new Object[]{"onClick", CLICK});
        SCREENS.put("dialog_buy_pollen_warehouse", new Object[]{"pollenNum", "100"});
        SCREENS.put("dialog_collect_honeybee", new Object[]{"honeyNum", "1.5", "honeyStock", "0.6"});
        SCREENS.put("dialog_collect_pollen", new Object[]{"pollenNum", "20"});
        SCREENS.put("dialog_confirml_cash_out", new Object[]{"honeyNum", "= 1.0蜂蜜股", "money", "10"});
        SCREENS.put("dialog_shopping_share", new Object[]{"nickname", "蜜蜂", "avatar", ""});
    }

    private final Gson gson = new Gson();

    @Test
    public void everyLayoutOfTheMapperBindsItsViews() throws Exception {
        // The app theme is wrapped around the application so that theme attributes referenced by
        // the layouts resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // Layouts the mapper does not know, or maps to another id, are skipped, so plain
            // layouts in R.layout are not bound.
            if (mapper.getLayoutId("layout/" + name + "_0") != layout.getInt(null)) continue;
            try {
                bind(inflater, name, layout.getInt(null));
            } catch (Exception e) {
                // Rethrown with the layout's name so the failing layout is identified.
                throw new AssertionError(name, e);
            }
            bound++;
        }
        // Adding a binding layout to the mapper or dropping one changes this count and fails the
        // test.
        assertEquals(71, bound);
    }

    private void bind(LayoutInflater inflater, String name, int id) throws Exception {
        // The FrameLayout only supplies a parent for resolving the root's layout params; with
        // attachToParent false, the view is not added to it.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(inflater.getContext()), false);
        assertNotNull(name, binding);
        Object[] vars = SCREENS.get(name);
        // An item_ layout without its own entry still gets an "item" of "{}" when its binding has
        // a setItem method.
        if (vars == null && name.startsWith("item_") && setter(binding, "item") != null) vars = new Object[]{"item", "{}"};
        // Steps over name/value pairs; a null vars means the layout is bound with no variables.
        for (int i = 0; vars != null && i < vars.length; i += 2) {
            // BR.getField throws for an unknown variable name, and setVariable returning false
            // fails here with "layout.variable" as the message.
            assertTrue(name + "." + vars[i], binding.setVariable(BR.class.getField((String) vars[i]).getInt(null),
                    value(binding, (String) vars[i], vars[i + 1])));
        }
        // Bindings are evaluated now rather than on the next frame, so the checks below see their
        // result.
        binding.executePendingBindings();
        assertFalse(name, binding.hasPendingBindings());
        // Reads the public fields of the binding's superclass. Only View-typed and binding-typed
        // ones, meaning views and included layouts, must be non-null.
        for (Field view : binding.getClass().getSuperclass().getFields()) {
            if (View.class.isAssignableFrom(view.getType()) || ViewDataBinding.class.isAssignableFrom(view.getType())) {
                assertNotNull(name + "." + view.getName(), view.get(binding));
            }
        }
        assertEquals(name, 0, taggedViews(binding.getRoot()));
    }

    private Object value(ViewDataBinding binding, String variable, Object value) {
        // Anything other than a String starting with "{" is returned as is.
        if (!(value instanceof String) || !((String) value).startsWith("{")) return value;
        Class<?> type = setter(binding, variable).getParameterTypes()[0];
        // A String-typed setter gets the JSON text itself; any other type is parsed from it with
        // Gson.
        return type == String.class ? value : gson.fromJson((String) value, type);
    }

    private static Method setter(ViewDataBinding binding, String variable) {
        // For example, "showSeemore" becomes "setShowSeemore".
        String name = "set" + Character.toUpperCase(variable.charAt(0)) + variable.substring(1);
        for (Method m : binding.getClass().getMethods()) {
            // The first public one-argument method with that name is used; null if the binding has
            // none.
            if (m.getName().equals(name) && m.getParameterTypes().length == 1) return m;
        }
        return null;
    }

    /** Views still carrying a processed-layout tag, i.e. ones their binding did not map. */
    private static int taggedViews(View view) {
        Object tag = view.getTag();
        // For example, a view tagged "layout/activity_main_0" or "binding_3" counts as 1, while a
        // null or non-String tag counts as 0.
        int n = tag instanceof String && (((String) tag).startsWith("binding_") || ((String) tag).startsWith("layout/")) ? 1 : 0;
        if (view instanceof ViewGroup) {
            // Recurses through every child, so the total covers the whole tree under the root.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += taggedViews(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }
}
