package com.evdavo.hive.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import com.evdavo.hive.common.model.ListEmptyData
import ezy.app.data.DataPage
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter
import ezy.ui.widget.recyclerview.adapter.MultiTypeAdapter
import java.io.File

object Utils {

    /**
     * Shows one page of a paged list: a refresh replaces the rows, a later page is appended, the
     * load-more row shows while the page says there are more, and an empty list shows `empty`.
     */
    fun setDataPage(adapter: EndlessAdapter, page: DataPage<*>, isRefresh: Boolean, empty: ListEmptyData) {
        setDataList(adapter, page.items, isRefresh, page.hasMore, empty)
    }

    fun setDataList(adapter: EndlessAdapter, list: List<*>?, isRefresh: Boolean, hasMore: Boolean, empty: ListEmptyData) {
        // an earlier empty row goes once real rows are appended
        val items = if (isRefresh) ArrayList<Any?>() else adapter.items.filterTo(ArrayList<Any?>()) { it !is ListEmptyData }
        list?.let { items.addAll(it) }
        adapter.items = if (items.isEmpty()) listOf(empty) else items
        adapter.isLoadMoreVisible = hasMore
    }

    /** Replaces the rows with `list`, or with `empty` when there are none. */
    fun setDataList(adapter: MultiTypeAdapter, list: List<*>?, empty: ListEmptyData) {
        adapter.items = if (list.isNullOrEmpty()) listOf(empty) else list
    }

    /** A folder for files handed to other apps (shared images). */
    fun getTempDir(context: Context): File {
        val dir = File(context.externalCacheDir ?: context.cacheDir, "temp")
        dir.mkdirs()
        return dir
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebSettings(web: WebView?) {
        val settings = web?.settings ?: return
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
}
