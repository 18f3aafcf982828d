/*
 * Plays a GIF in an image view through Glide, taking the source from XML attributes (a URL, or a
 * file name with an optional assets folder) or from setAsset. Each load first builds a static
 * placeholder from the same path and caches it by path, then asks Glide for a GifDrawable for this
 * view. When the GifDrawable arrives, the listener stores it, applies loopCount and starts two
 * timers that report the first repeat and the computed end to the Listener. start, stop and
 * startFromFirstFrame act on the stored drawable, which stays null until a load has finished.
 */
package com.evdavo.hive.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.evdavo.hive.R
import com.evdavo.hive.common.util.GifUtil

import ezy.app.rx.lifecycle

import io.reactivex.Observable

import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

//显示Gif
class GifImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Glide loads paths with this prefix from assets; setGif strips the prefix again to open
         * the same file through AssetManager for the placeholder.
         */
        const val ASSET_FOLDER: String = "file:///android_asset/"
    }

    /**
     * Keys are held weakly, so an entry can drop out once its path string is no longer referenced
     * elsewhere; a miss just decodes the placeholder again.
     */
    private val placeholderCache: WeakHashMap<String, Drawable?> = WeakHashMap()

    private var resource: String? = null //gif文件路径
    private var assetsFolder: String? = null //gif文件的目录
    var drawable: GifDrawable? = null
    private var autoPlay: Boolean = false //：“true” 表示自动播放。
    private var loopCount: Int = 0  //循环次数
    private var listener: Listener? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.GifImageView)
        // In the layout editor no source is resolved, so nothing is loaded in preview.
        if (!isInEditMode) { //是否在可视化中运行！
            val hasUrl = array.hasValue(R.styleable.GifImageView_url) //是否存在URL！
            val hasFileName = array.hasValue(R.styleable.GifImageView_file_name)
            if (hasUrl && hasFileName) {
                throw IllegalArgumentException("url and fileName cannot be used at the same time. Please use use only one at once.")
            }
            when {
                hasUrl -> resource = array.getString(R.styleable.GifImageView_url)
                hasFileName -> {
                    //从asset中读取文件
                    resource = ASSET_FOLDER

                    if (array.hasValue(R.styleable.GifImageView_assets_folder)) {
                        //如果需要从asset文件夹中获取，需要配置assets_folder属性！
                        assetsFolder = array.getString(R.styleable.GifImageView_assets_folder)
                        // For example, assets_folder "anim" and file_name "a.gif" give
                        // ASSET_FOLDER + "anim/a.gif".
                        resource += "$assetsFolder/"
                    }
                    //File Name
                    resource += array.getString(R.styleable.GifImageView_file_name)
                }
            }
        }

        //是否设置了自动播放
        if (array.getBoolean(R.styleable.GifImageView_auto_start, false)) {
            autoPlay = true
        }

        //循环次数
        if (array.hasValue(R.styleable.GifImageView_loop_count)) {
            loopCount = array.getInt(R.styleable.GifImageView_loop_count, 0)
        }
        //是否自动播放！
        if (autoPlay && resource != null) {
            setGif(resource!!)
        }
        array.recycle() //回收
    }

    //设置Gif文件asset
    fun setAsset(asset: String, folder: String = "") {
        // An assets_folder set in XML wins over the folder argument. Otherwise a blank folder
        // gives ASSET_FOLDER + asset, and "gifs" gives ASSET_FOLDER + "gifs/" + asset.
        if (assetsFolder != null) {
            setGif("$ASSET_FOLDER$assetsFolder/$asset")
        } else {
            if (folder.isBlank()) {
                setGif("$ASSET_FOLDER$folder$asset")
            } else {
                setGif("$ASSET_FOLDER$folder/$asset")
            }
        }
    }

    private fun setGif(it: String) {
        if (it.isBlank()) return
        //缓存占位图
        var drawable: Drawable? = placeholderCache[it]
        // A null decode result is stored too, but it reads as a miss the next time, so decoding is
        // tried again.
        if (drawable == null) {
            drawable = if (it.contains(ASSET_FOLDER)) {
                //从assets中读取
                context.assets?.open(it.replace(ASSET_FOLDER, ""))?.use { open -> Drawable.createFromStream(open, null) }
            } else {
                Drawable.createFromPath(it)
            }
            placeholderCache[it] = drawable
        }
        // The memory cache is skipped and only the decoded resource goes to disk; dontTransform
        // keeps Glide from applying scale or crop transformations.
        Glide.with(context)
                .asGif()
                .load(it)
                .listener(onResourceReady())
                .apply(RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(drawable)
                        .dontTransform())
                .into(this)
    }

    private fun onResourceReady(): RequestListener<GifDrawable> {
        return object : RequestListener<GifDrawable> {
            override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    isFirstResource: Boolean
            ): Boolean {
                // Both callbacks return false, so Glide goes on to handle the target itself and
                // the view still shows the result as usual.
                return false
            }

            override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
            ): Boolean {
                drawable = resource
                // The drawable receives the field's current value, which can still be -1 here; the
                // rewrite below affects only the end timer and later loads.
                resource?.setLoopCount(loopCount)
                //开始播放！
                listener?.onStart()
                //第一次播放之后！我们需要开启一个回调！
                val duration = GifUtil.get(resource)
                //循环播放的次数
                if (loopCount == -1) {
                    loopCount = Integer.MAX_VALUE
                }
                Observable.timer(duration.toLong(), TimeUnit.MILLISECONDS).lifecycle()
                        .subscribe {
                            listener?.onRepeatFirst()
                        }
                // For example, an 800 ms GIF with loopCount 3 fires onRepeatFirst at 800 ms and
                // onEnd at 2400 ms. The default 0 plays the GIF's own count, for an animated GIF
                // mostly forever, so it times no end either.
                Observable.timer(duration.toLong() * (if (loopCount == 0) Integer.MAX_VALUE else loopCount), TimeUnit.MILLISECONDS).lifecycle()
                        .subscribe {
                            listener?.onEnd()
                        }
                return false
            }
        }
    }

    fun start() {
        // Without autoPlay, each call starts a fresh load of the XML source, and nothing happens
        // if no source was set. With autoPlay, the call resumes the loaded drawable.
        if (!autoPlay) {
            if (resource != null) {
                setGif(resource!!)
            }
        } else {
            drawable?.start()
        }
    }

    //从首帧开始播放
    fun startFromFirstFrame() {
        drawable?.startFromFirstFrame()
    }

    fun stop() {
        drawable?.stop()
    }

    //停止播放并从父布局中移除
    fun cancel() {
        // The view is removed only when its parent is a ViewGroup; otherwise it just stops.
        stop()
        (this.parent as? ViewGroup)?.removeView(this)
    }

    fun setLoopCount(loopCount: Int) {
        // This value is read when the next load completes, and a GIF already playing keeps its
        // count; -1 is turned into Integer.MAX_VALUE at that point.
        this.loopCount = loopCount
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Callbacks come from onResourceReady: onStart as soon as a load completes, onRepeatFirst
     * after one pass, and onEnd after the timed number of passes.
     */
    interface Listener {
        fun onStart()
        fun onEnd()
        fun onRepeatFirst()
    }
}
