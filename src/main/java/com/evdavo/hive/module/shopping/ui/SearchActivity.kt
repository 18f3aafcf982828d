/*
 * Runs a product search screen in which typing in the keyword field loads a suggestion list, and
 * committing a keyword runs a paged search. A keyword is committed by a history or hot chip, a
 * suggestion row, or the keyboard action, and the results fill the result list. The binding flags
 * isShowHistory and isShowResult switch between the history panel, the suggestion list and the
 * results. search() reads the shared state mKeyWord, mNext, mSearchType and isShowCoupon, which
 * the listeners set before calling it. Tapping a result passes through TaoBaoUtils.isLogin and
 * then queryOauth before TaoBaoUtils opens the item.
 */
package com.evdavo.hive.module.shopping.ui

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import com.allen.library.SuperTextView
import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingActivity
import com.evdavo.hive.common.binding.BindingType
import com.evdavo.hive.common.binding.OnItemClickListener
import com.evdavo.hive.common.model.DataPageResult
import com.evdavo.hive.common.model.ListEmptyData
import com.evdavo.hive.common.model.Result
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.taobao.TaoBaoUtils
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.common.widget.ItemTypes
import com.evdavo.hive.common.widget.PyqFlexBoxLayout
import com.evdavo.hive.databinding.ActivitySearchBinding
import com.evdavo.hive.databinding.ItemMallSearchResultBinding
import com.evdavo.hive.databinding.ItemSearchMatchBinding
import com.evdavo.hive.module.shopping.api.shopping
import com.evdavo.hive.module.shopping.data.SearchResultInfo
import com.jakewharton.rxbinding2.widget.RxTextView

import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.assist.device.SoftInputUtil
import ezy.assist.dialog.DialogUtil
import ezy.assist.util.Dimen
import ezy.handy.extension.click
import ezy.handy.extension.toast
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter
import ezy.ui.widget.recyclerview.decoration.HorizontalDividerItemDecoration

import io.reactivex.functions.Consumer

class SearchActivity : BaseBindingActivity<ActivitySearchBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    /**
     * Either 0 or 1, set from the checkbox in initListener and sent to searchResult as a decimal
     * string.
     */
    private var isShowCoupon: Int = 0

    private lateinit var mEmpty: ListEmptyData

    private lateinit var mSearchMatch: BindingType

    private lateinit var mResultType: BindingType

    private lateinit var mResultAdapter: EndlessAdapter

    private lateinit var mMatchAdapter: EndlessAdapter

    private var mLoading: Dialog? = null

    /**
     * Only needSearch sets this, to a value from 0 to 3, and search() sends it as a string.
     */
    private var mSearchType: Int = 0

    /**
     * The last committed keyword, which can differ from the edit text while the user is typing;
     * loadMatch compares against it.
     */
    private var mKeyWord: String = ""
    /**
     * Paging cursor from the last response; a refresh clears it so that the first page is
     * requested.
     */
    private var mNext: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding types are built before the adapters that take them and before their item
        // click handlers are attached.
        mResultType = BindingType.create(SearchResultInfo::class.java, R.layout.item_mall_search_result)
        mSearchMatch = BindingType.create(String::class.java, R.layout.item_search_match)
        mResultAdapter = EndlessAdapter(mResultType, ItemTypes.EMPTY)
        mEmpty = ListEmptyData()
        mMatchAdapter = EndlessAdapter(mSearchMatch, ItemTypes.EMPTY)

        mBinding.matchList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.matchList.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.divider)
                .margin(Dimen.dp2px(20f)).build())
        mBinding.matchList.adapter = mMatchAdapter
        mBinding.setIsShowHistory(true)

        mBinding.resultList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.resultList.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.divider)
                .margin(Dimen.dp2px(0f)).build())
        mBinding.resultList.adapter = mResultAdapter
        // Each load-more appends the page after mNext, keeping the current keyword, filter and
        // coupon flag.
        mResultAdapter.setOnLoadMoreListener(object : EndlessAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                search(false)
            }
        })
        // Picking a chip writes the keyword into the field, moves the cursor to its end and starts
        // a fresh search. The hot chips below do the same.
        mBinding.fldHistoryRecord.setOnChooseChangeListener(object : PyqFlexBoxLayout.OnChooseChangeListener {
            override fun onChange(select: List<String>, changed: String) {
                mKeyWord = changed
                mBinding.keyword.setText(mKeyWord)
                mBinding.keyword.setSelection(mKeyWord.length)
                search(true)
            }
        })
        mBinding.fldHotRecord.setOnChooseChangeListener(object : PyqFlexBoxLayout.OnChooseChangeListener {
            override fun onChange(select: List<String>, changed: String) {
                mKeyWord = changed
                mBinding.keyword.setText(mKeyWord)
                mBinding.keyword.setSelection(mKeyWord.length)
                search(true)
            }
        })
        mSearchMatch.setOnItemClick(object : OnItemClickListener {
            override fun onItemClick(view: View, adapterPosition: Int, itemId: Long) {
                val binding = DataBindingUtil.findBinding<ItemSearchMatchBinding>(view)
                if (binding != null) {
                    // Throws if a row is clicked while bound without an item.
                    mKeyWord = binding.item!!
                    mBinding.keyword.setText(mKeyWord)
                    mBinding.keyword.setSelection(mKeyWord.length)
                    search(true)
                }
            }
        })
        mResultType.setOnItemClick(object : OnItemClickListener {
            override fun onItemClick(view: View, adapterPosition: Int, itemId: Long) {
                val binding = DataBindingUtil.findBinding<ItemMallSearchResultBinding>(view)
                if (binding != null) {
                    val item = binding.item!!
                    // The oauth query and trackLog run only in the success callback; a failed
                    // login check does nothing.
                    TaoBaoUtils.isLogin(object : TaoBaoUtils.CallBack {
                        override fun success() {
                            queryOauth(item.goodsId)
                            TaoBaoUtils.trackLog(item.goodsId, item.goodsDesc!!)
                        }

                        override fun fail() {
                        }
                    })
                }
            }
        })
        initData()
        initListener()
    }

    /**
     * Two independent requests fill the hot and history chips, in whichever order they arrive;
     * neither passes through MyFilter.
     */
    private fun initData() {
        API.shopping()
                .searchHot()
                .lifecycle(this)
                .subscribe(Consumer {
                    mBinding.fldHotRecord.setData(it.data)
                })
        API.shopping()
                .searchHistory()
                .lifecycle(this)
                .subscribe(Consumer {
                    mBinding.fldHistoryRecord.setData(it.data)
                })
    }

    /**
     * If the response has no data, nothing happens. An oauth value of 0 starts authorization
     * through TaoBaoUtils.getTbOauth, and any other value opens the goods with turnTbId.
     */
    fun queryOauth(goodsId: String) {
        API.shopping()
                .queryOauth()
                .lifecycle(this)
                .subscribe(Consumer {
                    if (it.data == null) return@Consumer
                    when (it.data.oauth) {
                        0 -> {
                            TaoBaoUtils.getTbOauth(this@SearchActivity)
                        }
                        else -> {
                            TaoBaoUtils.turnTbId(this, goodsId)
                        }
                    }
                })
    }

    private fun search(isRefresh: Boolean) {
        // An empty keyword only shows a toast. This also covers load-more before any search has
        // run.
        if (TextUtils.isEmpty(mKeyWord)) {
            toast("搜索内容不能为空")
            return
        }
        if (isRefresh) {
            mNext = ""
            showLoading()
            SoftInputUtil.hide(this)
        }
        API.shopping()
                .searchResult(mKeyWord, isShowCoupon.toString(), mSearchType.toString(), mNext)
                .filter(MyFilter.filter)
                .doOnTerminate { runOnUiThread { hideLoading() } }
                .lifecycle(this)
                .subscribe(Consumer<DataPageResult<SearchResultInfo>> {
                    mBinding.setIsShowResult(true)
                    mBinding.setIsShowHistory(false)
                    // The cursor is stored before the page is applied, so the next load-more
                    // continues from this response.
                    mNext = it.data.next
                    // A refresh that returns no items shows the empty state in place of the
                    // previous results.
                    Utils.setDataPage(mResultAdapter, it.data, isRefresh, mEmpty)
                })
    }

    /**
     * Only toasts the server message; the history chips keep their current data.
     */
    private fun delete() {
        API.shopping()
                .delHistory()
                .lifecycle(this)
                .subscribe(Consumer { toast(it.message) })
    }

    /**
     * Because setText from a chip or suggestion also fires textChanges, this request then runs
     * with keyword equal to mKeyWord. Its suggestions are dropped so that they do not hide the
     * results just requested.
     */
    private fun loadMatch(keyword: String) {
        API.shopping()
                .searchMatching(keyword)
                .filter(MyFilter.filter)
                .lifecycle(this)
                .subscribe(Consumer<Result<List<String>>> {
                    // An empty suggestion list leaves whichever panel was visible unchanged, and so
                    // do suggestions for the word already searched.
                    if (it.data.isEmpty() || keyword == mKeyWord) return@Consumer
                    Utils.setDataList(mMatchAdapter, it.data, true, false, mEmpty)
                    mBinding.setIsShowHistory(false)
                    mBinding.setIsShowResult(false)
                })
    }

    private fun showLoading() {
        // Any earlier dialog is dismissed first, so mLoading holds at most one. A cancelable
        // dialog can be closed with back while the request keeps running.
        hideLoading()
        mLoading = DialogUtil.showLoading(this, "搜索中...")
        mLoading!!.setCancelable(true)
    }

    fun hideLoading() {
        mLoading?.let {
            it.dismiss()
            mLoading = null
        }
    }

    private fun initListener() {
        mBinding.cancel.click {
            SoftInputUtil.hide(this)
            finish()
        }
        mBinding.btnCleanHistory.click {
            delete()
        }
        // The three filter buttons pass 0, 1 and 2; needSearch turns a repeated 2 into 3.
        mBinding.filterDefault.click {
            needSearch(0)
        }
        mBinding.filterSales.click {
            needSearch(1)
        }
        mBinding.filterPrice.click {
            needSearch(2)
        }
        mBinding.stv.setCheckBoxCheckedChangeListener(object : SuperTextView.OnCheckBoxCheckedChangeListener {
            override fun onCheckedChanged(checkBox: CompoundButton, isChecked: Boolean) {
                // Toggling the coupon box always starts a fresh search with the new flag.
                isShowCoupon = if (isChecked) 1 else 0
                search(true)
            }
        })
        // RxTextView delivers the current text on subscription, so the initially empty field sets
        // the history panel visible. Clearing the field later brings that panel back.
        RxTextView.textChanges(mBinding.keyword)
                .subscribe(Consumer {
                    if (it.toString().isNotEmpty()) {
                        loadMatch(it.toString())
                    } else {
                        mBinding.setIsShowHistory(true)
                    }
                })
        mBinding.keyword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Leading and trailing characters up to the space are trimmed. Blank input keeps
                // the previous keyword: after "shoes", entering "  " searches "shoes" again.
                mKeyWord = if (TextUtils.isEmpty(v.text.toString().trim { it <= ' ' })) mKeyWord else v.text.toString().trim { it <= ' ' }
                search(true)
                // Returning false leaves the editor's default action handling in place.
                return false
            }
        })
    }

    fun needSearch(needType: Int) {
        // Example: with mSearchType 0, price gives 2; tapping price again gives 3, then 2.
        var filterType = needType
        // choosing price again toggles between ascending (2) and descending (3)
        if (filterType == 2)
            if (mSearchType == 2 || mSearchType == 3) {
                filterType = if (mSearchType == 2) 3 else 2
            }
        // The filter highlight is updated even when the type is unchanged. A search runs only when
        // the type differs, so tapping the current default or sales filter sends no request.
        mBinding.setFilterType(filterType)
        if (mSearchType != filterType) {
            mSearchType = filterType
            search(true)
        }
    }
}
