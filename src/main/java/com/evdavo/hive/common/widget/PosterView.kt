/*
 * Renders a poster image in a 9:16 box with rounded corners and lets a Listener draw a nickname, a
 * circular avatar and a QR code on top of it. update sets the background image, stores the
 * nickname, starts an asynchronous Glide load for the avatar and encodes the QR code right away.
 * These values go to the listener on every on-screen draw and again in getShareBitmap. The
 * listener gets a scale of output width divided by 1080, so one set of coordinates works for both
 * outputs when passed to the companion draw helpers.
 */
package com.evdavo.hive.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.support.v4.view.ViewCompat
import android.support.v7.widget.AppCompatImageView
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import ezy.assist.util.Dimen

import java.util.Objects

import kotlin.jvm.JvmOverloads

class PosterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle) {

    private val mClipPath: Path = Path()
    private val mRect: RectF = RectF()
    private var mNickname: String? = null
    private var mAvatar: Drawable? = null
    private var mQrCode: Drawable? = null
    public var listener : Listener? = null

    init {
        ViewCompat.setElevation(this, 0f)
        // Uses a software layer, so the clipPath in draw runs on a software canvas.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = measuredHeight
        // The width comes from the measured height at 9:16. For example, a height of 1600 gives a
        // width of 900.
        val width = (height * (9f / 16f)).toInt()
        setMeasuredDimension(width, height)
        // Stretches the image to fill the adjusted size.
        drawable?.setBounds(0, 0, width, height)
    }
    /**
     * 更新图片
     * @param resId 图片资源ID
     */
    fun update(@DrawableRes resId: Int, nickname: String, avatar: String, qrCodeUrl: String) {
        this.setImageResource(resId)
        mNickname = nickname

        val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).circleCrop()
        // The avatar arrives later. Until then the listener receives whatever mAvatar held before.
        Glide.with(this).load(avatar).apply(requestOptions).into(object : SimpleTarget<Drawable>(){
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                mAvatar = resource
            }
        })

        // Encodes synchronously on the calling thread into a 100dp square bitmap.
        val qrCode = QRCodeEncoder.syncEncodeQRCode(qrCodeUrl, Dimen.dp2px(100f), Color.BLACK)
        mQrCode = BitmapDrawable(resources, qrCode)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mRect.set(0f, 0f, w.toFloat(), h.toFloat())
        mClipPath.reset()
        // The path is rebuilt on every size change with a 5dp corner radius, because draw clips to
        // it.
        mClipPath.addRoundRect(mRect, Dimen.dp2px(5f).toFloat(), Dimen.dp2px(5f).toFloat(), Path.Direction.CW)
    }

    override fun draw(canvas: Canvas) {
        canvas.clipPath(mClipPath)
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        super.draw(canvas)
        // The listener runs only once an image has been set.
        if (drawable != null && null != listener)
            // With a measured width of 540, the scale is 0.5.
            listener!!.onPrepare(canvas, measuredWidth / 1080f, mNickname, mAvatar, mQrCode)
        // Schedules another frame after each draw, which is how a late avatar shows up.
        invalidate()    /* 重绘 */
    }

    /**
     * 获取图片
     */
    fun getShareBitmap(): Bitmap? {
        // Throws NullPointerException if update has not set an image.
        Objects.requireNonNull(drawable, "drawable-xxhpi == null")
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bitmap)
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // Replaces the bounds set in onMeasure so the image fills the full-size bitmap.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        if (null != listener)
            // Scales from the image's intrinsic width, so an intrinsic width of 1080 gives a scale
            // of 1.
            listener!!.onPrepare(canvas, drawable.intrinsicWidth / 1080f, mNickname, mAvatar, mQrCode)
        return bitmap
    }

    companion object {
        fun draw(canvas: Canvas, scale: Float, drawable: Drawable, x: Int, y: Int, size: Int) {
            // With x=100, y=200, size=50 and scale 0.5, the bounds are (50, 100, 75, 125).
            drawable.setBounds((x * scale).toInt(), (y * scale).toInt(), ((x + size) * scale).toInt(), ((y + size) * scale).toInt())
            drawable.draw(canvas)
        }

        fun draw(canvas: Canvas, scale: Float, text: String, x: Int, y: Int, color: Int, size: Int) {
            val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            textPaint.color = color
            textPaint.textSize = size * scale
            // Each line is placed size + 8 units below the previous one. For example, with size 40
            // and y=500, baselines fall at 500, 548 and 596, each times the scale.
            if (text.contains("\n")) {
                val strings = text.split("\n")
                for (i in strings.indices)
                    canvas.drawText(strings[i], x * scale, (y + size * i + i * 8) * scale, textPaint)
            } else
                canvas.drawText(text, x * scale, y * scale, textPaint)
        }
    }

    interface Listener {
        fun onPrepare(canvas: Canvas, scale: Float, mNickname: String?, mAvatar: Drawable?, mQrCode: Drawable?)
    }
}
