/*
 * Shows a honey stock screen: a price line chart, animated price and value figures, and a WebView
 * with a rules page. onViewCreated sets up the chart and listeners and runs a first load, then
 * creates the WebView and starts a five-second poll. Each load sends two independent requests. One
 * fills the binding, animates the two figures and attaches the WebView once. The other rebuilds
 * the date and price lists and redraws the chart. The requests and the poll are bound to the
 * fragment through lifecycle(this).
 */
package com.evdavo.hive.module.honey.ui

import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.webkit.WebView

import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingFragment
import com.evdavo.hive.common.chart.component.Component
import com.evdavo.hive.common.chart.data.ChartData
import com.evdavo.hive.common.chart.data.LineData
import com.evdavo.hive.common.chart.provider.LineProvider
import com.evdavo.hive.common.chart.provider.component.point.Point
import com.evdavo.hive.common.chart.provider.component.text.IText
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.util.DialogTool
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.common.widget.RiseAnimator
import com.evdavo.hive.databinding.FragmentHoneyBinding
import com.evdavo.hive.module.honey.api.honey
import com.gyf.barlibrary.ImmersionBar

import ezy.app.net.API
import ezy.app.net.Session
import ezy.app.rx.lifecycle
import ezy.assist.util.Dimen
import ezy.handy.extension.click
import ezy.router.Router

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.text.DecimalFormat
import java.util.Collections
import java.util.concurrent.TimeUnit

class HoneyFragment : BaseBindingFragment<FragmentHoneyBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Nullable because it is made in onViewCreated and destroyed in onDestroyView; getData only
     * attaches it while it is non-null.
     */
    private var web: WebView? = null

    /**
     * Reused buffer of chart dates, cleared and refilled on each non-empty chart response; index i
     * pairs with mDataValues[i].
     */
    private var mDataXAxis = java.util.ArrayList<String>()

    private var mDataValues = java.util.ArrayList<Double>()

    /**
     * Ten fixed decimal places, so 1.5 is shown as "1.5000000000".
     */
    var format: DecimalFormat = DecimalFormat("0.0000000000")
    var priceAnimator: RiseAnimator = RiseAnimator()
    var valueAnimator: RiseAnimator = RiseAnimator()

    override fun getLayoutId(): Int {
        return R.layout.fragment_honey
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.setTitleBar(activity, mBinding.toolbar)

        initChart()
        initListener()
        mBinding.refreshLayout.setOnRefreshListener(this)
        onRefresh()

        web = WebView(context)
        Utils.initWebSettings(web)

        intervalData()
        initAnimator()

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // the page's WebView goes with the view it was made for
        web?.destroy()
    }

    override fun onRefresh() {
        getData()
    }

    /**
     * 在线情况下，按照一定规律 刷新数据
     */
    private fun intervalData() {
        // The first tick fires at once and later ones every five seconds on the main thread. Ticks
        // made while logged out or not resumed are skipped, but the timer keeps running until the
        // lifecycle ends it.
        Observable.interval(0, 5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .lifecycle(this)
                .subscribe {
                    if (Session.isLoggedIn() && isResumed) {
                        getData()
                    }
                }
    }

    private fun initAnimator() {
        priceAnimator.setDuration(3000L)
        valueAnimator.setDuration(3000L)
        // Each animation frame casts the animated value to Double and writes it, formatted, into
        // the binding.
        priceAnimator.listen { value ->
            mBinding.stockPrice = format.format(value.animatedValue as Double)
        }
        valueAnimator.listen { value ->
            mBinding.stockValue = format.format(value.animatedValue as Double)
        }
    }


    /**
     * The two requests are not chained and either can finish first. Only the info request clears
     * the refresh spinner, so a failed chart request leaves it alone.
     */
    private fun getData() {
        API.honey().honeyInfo()
                .filter(MyFilter.filter)
                .doOnTerminate {
                    // Completion or failure clears the spinner, and the change is posted to the UI
                    // thread because it touches the view.
                    activity!!.runOnUiThread {
                        mBinding.refreshLayout.isRefreshing = false
                    }
                }
                .lifecycle(this)
                .subscribe {
                    mBinding.info = it.data
                    priceAnimator.riseTo(it.data.stockPrice)
                    valueAnimator.riseTo(it.data.stockValue)
                    val container = mBinding.container
                    // An empty container means the WebView has not been attached yet, so the rules
                    // URL is loaded only on the first successful response; later refreshes leave
                    // the page as it is.
                    if (container.childCount == 0) {
                        if (web != null) {
                            web!!.loadUrl(it.data.urlRule)
                            container.addView(web)
                        }
                    }
                }

        API.honey().honeyStockChart()
                .filter(MyFilter.filter)
                .lifecycle(this)
                .subscribe {
                    // An empty chart list keeps the old buffers and chart, rather than clearing
                    // the view.
                    if (!it.data.chart.isEmpty()) {
                        mDataXAxis.clear()
                        mDataValues.clear()
                        for (chart in it.data.chart) {
                            mDataXAxis.add(chart.date)
                            mDataValues.add(chart.price)
                        }

                        fillChart(mDataXAxis, mDataValues)
                    }

                }


    }


    private fun initListener() {
        mBinding.toolbar.setNavigationOnClickListener {
            Router.of("personal/main").go(this.view!!.context)
        }
        mBinding.textValue.click {
            // A single-button confirm dialog whose listener does nothing. Because it cannot be
            // cancelled, the button is the only way to close it.
            DialogTool.showConfirmNoNegative(this.view!!.context,
                    "蜂蜜股价值",
                    "我的蜂蜜股价值=我的蜂蜜股数*今日蜂蜜股价",
                    "知道了",
                    DialogInterface.OnClickListener { dialog, which -> }

            )
                    .setCancelable(false)


        }
    }

    private fun fillChart(dataXAxis: MutableList<String>, dataValues: MutableList<Double>) {

        // This guard also protects drawText: size is dataValues.size - 1 and is used as a modulus.
        // One point would make it 0 and throw on position % 0.
        if (dataValues.size < 2) {
            return
        }

        // Dates and prices must line up one-to-one, or the chart is not redrawn.
        if(dataXAxis.size != dataValues.size){
            return
        }

        val lineData = LineData(
                "A",
                "B",
                Component.LEFT,
                0xFFFFCF5A.toInt(),
                dataValues
        )
        val lineDataList = java.util.ArrayList<LineData>()
        lineDataList.add(lineData)
        val chartData = ChartData("", dataXAxis, lineDataList)

        val horizontalMinValue: Double = Collections.min(dataValues)
        val horizontalMaxValue: Double = Collections.max(dataValues)
        // The lowest price becomes the left axis minimum. For prices [3.2, 2.8, 3.5] the axis
        // starts at 2.8, not at zero.
        val verticalMinValue: Double = horizontalMinValue

        mBinding.chart.leftVerticalAxis.setMinValue(verticalMinValue)
        val size = dataValues.size - 1
        // Only the first and the last point get a label
        mBinding.chart.provider.setText(object : IText {
            override fun drawText(
                    canvas: Canvas,
                    text: String,
                    xPointer: Float, yPointer: Float,
                    position: Int, count: Int, paint: Paint
            ) {
                // With five points, size is 4. Positions 0 and 4 give remainder 0 and are drawn,
                // while 1 to 3 return early.
                if (position % size != 0) {
                    return
                }
                paint.textAlign = Paint.Align.CENTER
                paint.style = Paint.Style.FILL
                paint.textSize = Dimen.dp2px(10f).toFloat()
                paint.color = 0xFF333333.toInt()
                // The first label is drawn 1.2 text sizes below its point. The last is moved two
                // text sizes left and half a text size up.
                if (position == 0) {
                    canvas.drawText(text, xPointer, yPointer + paint.textSize * 1.2f, paint)
                } else {
                    canvas.drawText(text, xPointer - paint.textSize * 2f, yPointer - paint.textSize / 2, paint)
                }

            }
        })
        // The first-animation flag is set before the data, and the 1000 ms animation is started
        // only after the new data is in place.
        mBinding.chart.setFirstAnim(true)
        mBinding.chart.setChartData(chartData)
        mBinding.chart.startChartAnim(1000)

    }

    private fun initChart() {
        // Both vertical axes and the legend are hidden, so the curve, its filled area, the bottom
        // date axis and the end labels are all that is drawn.
        mBinding.chart.setLineModel(LineProvider.BROKEN)
        mBinding.chart.rightVerticalAxis.setDisplay(false)
        mBinding.chart.leftVerticalAxis.setDisplay(false)
        mBinding.chart.legend.setDisplay(false)
        mBinding.chart.setShowChartName(false)
        mBinding.chart.chartTitle.setDirection(Component.TOP)
        //设置上下左右padding值
        mBinding.chart.setPadding(intArrayOf(Dimen.dp2px(30f), 0, Dimen.dp2px(30f), 0))
        mBinding.chart.provider.setArea(true)
        // An area alpha of 255 makes the fill under the line fully opaque.
        mBinding.chart.provider.setAreaAlpha(255)
        mBinding.chart.provider.setStartZero(true)
        mBinding.chart.provider.setShowText(true)


        val horizontalAxis = mBinding.chart.horizontalAxis
        horizontalAxis.setAxisDirection(Component.BOTTOM)
        horizontalAxis.axisStyle.setWidth(context, 1)
                .setColor(0xFFE1E1E1.toInt())
        mBinding.chart.horizontalAxis.scaleStyle.setTextSpSize(context, 10)
        mBinding.chart.horizontalAxis.scaleStyle.setTextColor(0xFF99999A.toInt())
        mBinding.chart.horizontalAxis.scaleStyle.setPadding(Dimen.dp2px(3f))
        val lineStyle = mBinding.chart.provider.lineStyle
        lineStyle.setWidth(context, 2)
        lineStyle.setColor(0xFFFFF7CA.toInt())
        // Each data point gets a circle marker three units wide, passed to setWidth with the
        // context.
        val point = Point()
        point.pointStyle
                .setShape(Point.CIRCLE)

        point.pointStyle.setWidth(context, 3)

        mBinding.chart.provider.setPoint(point)



    }
}
