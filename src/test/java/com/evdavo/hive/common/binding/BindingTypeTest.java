/*
 * Builds a BindingType for MallGoodsListInfo rows in item_hot_shopping, feeds three goods parsed
 * by Gson to an EndlessAdapter and shows them in a RecyclerView. The bind hook records each item
 * in bind order. The click hook reads the row's adapter position and the item of the row's
 * binding, so the test can check which goods each row is bound to and what a tap reports.
 */
package com.evdavo.hive.common.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evdavo.hive.R;
import com.evdavo.hive.databinding.ItemHotShoppingBinding;
import com.evdavo.hive.module.shopping.data.MallGoodsListInfo;
import com.google.gson.Gson;

import ezy.ui.widget.recyclerview.adapter.EndlessAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hot-goods list as HotShoppingFragment builds it: rows bound to their goods, taps reported with the row. */
@RunWith(RobolectricTestRunner.class)
public class BindingTypeTest {

    @Test
    public void rowsShowTheirItemAndReportClicksWithTheirPosition() {
        List<Object> goods = new ArrayList<>();
        for (String desc : new String[]{"tea", "honey jar", "comb"})
            goods.add(new Gson().fromJson("{\"goodsId\":\"" + desc + "\",\"goodsDesc\":\"" + desc + "\",\"mallType\":1}", MallGoodsListInfo.class));
        BindingType type = BindingType.create(MallGoodsListInfo.class, R.layout.item_hot_shopping);
        List<Object> bound = new ArrayList<>();
        type.setOnItemBind((holder, item) -> bound.add(item));
        // One-element arrays let the lambda store results that the test reads afterwards, since a
        // lambda can't assign to captured locals.
        int[] position = {-1};
        MallGoodsListInfo[] tapped = {null};
        type.setOnItemClick((view, adapterPosition, itemId) -> {
            position[0] = adapterPosition;
            tapped[0] = DataBindingUtil.<ItemHotShoppingBinding>findBinding(view).getItem();
        });
        EndlessAdapter adapter = new EndlessAdapter(type);
        adapter.setItems(goods);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // the rows' click handler drops taps within 500 ms of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // the rows on screen are bound in order, each with its own goods
        assertEquals(goods.subList(0, 2), bound.subList(0, 2));
        // findBinding reads the binding from the view holder's item view, so its item is the one
        // the adapter bound at position 1.
        ItemHotShoppingBinding row = DataBindingUtil.findBinding(list.findViewHolderForAdapterPosition(1).itemView);
        assertSame(goods.get(1), row.getItem());
        // The row's title view shows that goods' text.
        assertEquals("honey jar", row.titelTxt.getText().toString());

        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // The click comes after the clock has moved 1 s, so the handler doesn't drop it, and the
        // callback gets position 1 and the same goods object.
        second.performClick();
        assertEquals(1, position[0]);
        assertSame(goods.get(1), tapped[0]);
    }
}
