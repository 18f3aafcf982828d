/*
 * Image view that lays a share poster over its image: avatar, QR code, nickname and a fixed
 * caption, placed in a 1080-unit-wide layout and scaled to the real width. update stores the
 * nickname and starts async loads; each callback stores a drawable and redraws. draw clips to a
 * rounded rect and adds the overlays at view size, while getShareBitmap renders the same content
 * at the image's intrinsic size. Measured width is kept at 9:16 of height.
 */
package com.evdavo.hive.module.honeybee.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.support.v4.view.ViewCompat
import android.support.v7.widget.AppCompatImageView
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.evdavo.hive.Global
import com.evdavo.hive.R
import com.evdavo.hive.common.widget.RxQRCode
import ezy.app.net.Session
import ezy.assist.util.Dimen

class ShareAddTimeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle) {

    init {
        setBackgroundResource(R.drawable.bg_round_shape_10dp)
        ViewCompat.setElevation(this, 0f)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    internal var mPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    internal var mNickname: String? = null
    internal var mAvatar: Drawable? = null
    internal var mQrcode: Drawable? = null
    internal var mBigBg: Drawable? = null

    /**
     * Returns null until an image is set and update has given a nickname. Scale is intrinsicWidth
     * / 1080: a 540-px image gives 0.5, so the avatar at (303, 495) size 108 lands at (151, 247)
     * to (205, 205+...) after truncation.
     */
    fun getShareBitmap(): Bitmap? {
        val image = drawable
        if (image != null && mNickname != null) {
            val width = image.intrinsicWidth
            val height = image.intrinsicHeight
            val bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
            val canvas = Canvas(bm)
            canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(canvas)
            drawInfo(canvas, drawable.intrinsicWidth / 1080f)
            return bm
        }
        return null
    }

    /**
     * Width is forced to 0.5625 of the measured height (9:16): a height of 1600 gives width 900,
     * and the image bounds follow.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = measuredHeight
        val width = (height * 0.5625f).toInt()
        setMeasuredDimension(width, height)
        drawable?.setBounds(0, 0, width, height)
    }

    /**
     * Draws a square drawable at layout position (x, y) with side size, all multiplied by scale
     * and truncated to pixels.
     */
    internal fun draw(canvas: Canvas, scale: Float, drawable: Drawable, x: Int, y: Int, size: Int) {
        drawable.setBounds((x * scale).toInt(), (y * scale).toInt(), ((x + size) * scale).toInt(), ((y + size) * scale).toInt())
        drawable.draw(canvas)
    }

    /**
     * The y value is the text baseline; the shared mPaint has its color and size overwritten on
     * every call.
     */
    internal fun draw(canvas: Canvas, scale: Float, text: String, x: Int, y: Int, color: Int, size: Int) {
        mPaint.color = color
        mPaint.textSize = size * scale
        canvas.drawText(text, x * scale, y * scale, mPaint)
    }

    /**
     * Session.token and its accessToken must be non-null here, or the !! operators throw.
     */
    fun update(nickname: String, avatar: String, qrcode: String) {
        mNickname = nickname
        // The avatar is circle-cropped, with its source data cached on disk.
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).circleCrop()
        Glide.with(this).load(avatar).apply(options).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                mAvatar = resource
                postInvalidate()
            }
        })

        val glideUrl = GlideUrl(qrcode, LazyHeaders.Builder().addHeader("X-TOKEN", Session.token!!.accessToken!!).addHeader("User-Agent", Global.UA).build())

        Glide.with(this).load(resources.getDrawable(R.drawable.bg_round_shape_10dp)).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                mBigBg = resource
            }
        })


        // The QR code is generated locally at 600x600 from the qrcode string and scaled into a
        // 200-unit square when drawn.
        val bmp = RxQRCode.creatQRCode(qrcode, 600, 600, Color.WHITE, Color.BLACK)
        Glide.with(this).load(bmp).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                mQrcode = resource
                postInvalidate()
            }
        })


        // Redraws at once so the nickname shows before any image finishes loading.
        postInvalidate()
    }

    /**
     * Avatar, QR code and nickname are each drawn only once set; the caption is always drawn.
     */
    private fun drawInfo(canvas: Canvas, scale: Float) {
        mAvatar?.apply { draw(canvas, scale, this, 303, 495, 108) }
        mQrcode?.apply { draw(canvas, scale, this, 435, 690, 200) }
        mNickname?.apply {
            var nickname = this
            // Only names of more than six characters are cut, to their first six plus "...".
            if (nickname.length > 6) nickname = nickname.substring(0, 6) + "..."
            draw(canvas, scale, nickname, 450, 550, 0xFF333333.toInt(), 45)
        }
        draw(canvas, scale, "请你帮我扫码增加时间", 450, 600, 0xFF333333.toInt(), 30)
    }


    internal var mClipPath = Path()
    internal var mRect = RectF()

    /**
     * The clip path is rebuilt on every size change as a rounded rect with 5dp corners.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        mRect.set(0f, 0f, w.toFloat(), h.toFloat())
        mClipPath.reset()
        mClipPath.addRoundRect(mRect, Dimen.dp2px(5f).toFloat(), Dimen.dp2px(5f).toFloat(), Path.Direction.CW)
    }

    /**
     * Clipping comes before super.draw so the background and image are rounded too; overlays scale
     * by measuredWidth / 1080, so a width of 900 gives about 0.833.
     */
    override fun draw(canvas: Canvas) {
        canvas.clipPath(mClipPath)
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        super.draw(canvas)
        drawable?.apply { drawInfo(canvas, measuredWidth / 1080f) }
    }
}
