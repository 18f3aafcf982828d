/*
 * Exercises Utils.setDataPage and setDataList on an EndlessAdapter built with the order-page and
 * empty item types, reading its items, count and view types instead of drawing rows. page builds a
 * DataPage of OrderListInfo from JSON with the given ids and hasMore. ids renders the adapter's
 * items as a space-separated string. The tests cover refresh against append, the load-more row and
 * its listener, and the empty item shown for an empty or null list.
 */
package com.evdavo.hive.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.evdavo.hive.common.model.ListEmptyData;
import com.evdavo.hive.common.widget.ItemTypes;
import com.evdavo.hive.module.order.data.OrderListInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ezy.app.data.DataPage;
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The paging rules of the order list (TaoBaoOrderFragment builds its adapter so), on the adapter's
 * rows without drawing them.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /**
     * JUnit creates a new instance for each test method, so each test starts with a fresh adapter
     * and empty item.
     */
    private final EndlessAdapter adapter = new EndlessAdapter(ItemTypes.INSTANCE.getORDER_PAGE(), ItemTypes.INSTANCE.getEMPTY());
    private final ListEmptyData empty = new ListEmptyData();

    /**
     * Ids are joined with commas into the JSON items array, and no ids gives an empty array. Gson
     * fills DataPage from it with a fixed next value.
     */
    private static DataPage<OrderListInfo> page(boolean hasMore, String... ids) {
        StringBuilder items = new StringBuilder();
        for (String id : ids) items.append(items.length() == 0 ? "" : ",").append("{\"id\":\"").append(id).append("\"}");
        return new Gson().fromJson("{\"next\":\"n\",\"hasMore\":" + hasMore + ",\"items\":[" + items + "]}",
                new TypeToken<DataPage<OrderListInfo>>() {}.getType());
    }

    private String ids() {
        StringBuilder s = new StringBuilder();
        // Any item that is not an OrderListInfo, such as the empty item, is written as "empty".
        for (Object item : adapter.getItems()) s.append(item instanceof OrderListInfo ? ((OrderListInfo) item).getId() : "empty").append(' ');
        return s.toString().trim();
    }

    @Test
    public void refreshReplacesNextPageAppendsAndLoadMoreShowsWhileThereIsMore() {
        int[] loads = {0};
        adapter.setOnLoadMoreListener(() -> loads[0]++);
        // A refresh with hasMore gives two rows plus a load-more row: count 3, and position 2 has
        // TYPE_LOAD_MORE.
        Utils.INSTANCE.setDataPage(adapter, page(true, "a", "b"), true, empty);
        assertEquals("a b", ids());
        assertTrue(adapter.isLoadMoreVisible());
        assertEquals(3, adapter.getItemCount());
        assertEquals(EndlessAdapter.TYPE_LOAD_MORE, adapter.getItemViewType(2));

        // showing the load-more row asks for the next page once
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // The footer holder is created and bound by hand. Binding the same position twice and then
        // idling still yields one load, so a repeated bind does not ask again.
        RecyclerView.ViewHolder footer = adapter.onCreateViewHolder(list, EndlessAdapter.TYPE_LOAD_MORE);
        adapter.onBindViewHolder(footer, 2);
        adapter.onBindViewHolder(footer, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loads[0]);

        // Without a refresh, c is appended after a and b. hasMore false removes the load-more row,
        // so the count is 3 again, all rows.
        Utils.INSTANCE.setDataPage(adapter, page(false, "c"), false, empty);
        assertEquals("a b c", ids());
        assertFalse(adapter.isLoadMoreVisible());
        assertEquals(3, adapter.getItemCount());

        // A refresh replaces every row with d, and the load-more row comes back.
        Utils.INSTANCE.setDataPage(adapter, page(true, "d"), true, empty);
        assertEquals("d", ids());
        assertTrue(adapter.isLoadMoreVisible());
    }

    @Test
    public void anEmptyListShowsTheEmptyItemUntilRowsArrive() {
        // An empty page on refresh leaves only the empty item, the same object that was passed in,
        // at view type 1.
        Utils.INSTANCE.setDataPage(adapter, page(false), true, empty);
        assertEquals(1, adapter.getItemCount());
        assertSame(empty, adapter.getItem(0));
        assertEquals(1, adapter.getItemViewType(0)); // the EMPTY type

        // The longer setDataList form with one row replaces the empty item.
        Utils.INSTANCE.setDataList(adapter, Arrays.asList(page(false, "a").getItems().get(0)), false, false, empty);
        assertEquals("a", ids());

        // the plain form (a fixed list) shows the empty item for no rows as well
        Utils.INSTANCE.setDataList(adapter, Collections.emptyList(), empty);
        assertEquals("empty", ids());
        // A null list also falls back to the empty item.
        Utils.INSTANCE.setDataList(adapter, null, true, false, empty);
        assertEquals("empty", ids());
    }
}
