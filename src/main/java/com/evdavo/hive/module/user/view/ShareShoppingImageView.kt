/*
 * Renders a share card: the view's own image drawable is the backdrop, and an avatar, a QR code, a
 * nickname and a fixed caption are drawn over it at positions given in a 1080-px-wide design
 * space. update stores the nickname and starts Glide loads whose callbacks fill the avatar and QR
 * fields and request a redraw. Both on-screen draw and shareBitmap call drawInfo, scaled by
 * measuredWidth/1080 and intrinsicWidth/1080 respectively. Parts that have not loaded yet are
 * skipped, so a draw before the callbacks fire shows only what has arrived.
 */
package com.evdavo.hive.module.user.view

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

class ShareShoppingImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : AppCompatImageView(context, attrs, defStyle) {
    internal var mNickname: String? = null
    internal var mAvatar: Drawable? = null
    internal var mQrcode: Drawable? = null
    internal var mLogo: Drawable? = null
    internal var mBigBg: Drawable? = null
    /**
     * Rebuilt in onSizeChanged to match the view bounds and applied as the clip in draw.
     */
    internal var mClipPath = Path()
    internal var mRect = RectF()
    internal var mPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    init {
        setBackgroundResource(R.drawable.bg_round_shape_10dp)
        ViewCompat.setElevation(this, 0f)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

    }

    val shareBitmap: Bitmap?
        get() {
            // Returns null until both the image and the nickname are set, but the avatar or QR
            // code may still be missing from the result.
            if (drawable == null || mNickname == null)
                return null
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_4444)
            val canvas = Canvas(bitmap)
            canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            // Positions scale to the drawable's native size, e.g. intrinsicWidth 2160 gives scale
            // 2, so the avatar box 81,99,140 becomes 162,198 to 442,478.
            drawInfo(canvas, 1f * drawable.intrinsicWidth / 1080)
            return bitmap
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val h = measuredHeight
        // Keeps width at 9/16 of the measured height, e.g. height 1600 gives width 900.
        val w = (h * 0.5625f).toInt()
        setMeasuredDimension(w, h)
        if (drawable != null)
            // Resizes the drawable to the new measured size so it fills the view.
            drawable.setBounds(0, 0, w, h)
    }

    /**
     *
     * @param nickname "XXX"
     * @param avatar "http://xxx"
     * @param qrcode "http://xxx"
     *
     */
    fun update(nickname: String, avatar: String, qrcode: String) {
        // Stored at once, while the avatar and QR code arrive later through Glide callbacks that
        // each trigger their own redraw.
        mNickname = nickname
        val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .circleCrop()
        Glide.with(this)
                .load(avatar)
                .apply(options)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        mAvatar = resource
                        postInvalidate()
                    }
                })


        // Session.token and its accessToken must be non-null, otherwise the !! operators throw
        // before anything else in update runs.
        val glideUrl = GlideUrl(qrcode, LazyHeaders.Builder().addHeader("X-TOKEN", Session.token!!.accessToken!!).addHeader("User-Agent", Global.UA).build())
        Glide.with(this)
                .load(resources.getDrawable(R.drawable.bg_round_shape_10dp))
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        mBigBg = resource
                    }
                })
        // The QR code is generated locally as a 600x600 bitmap and later scaled into a 320-unit
        // square on the 1080 layout.
        val bmp = RxQRCode.creatQRCode(qrcode, 600, 600, Color.WHITE, Color.BLACK)
        Glide.with(this)
                .load(bmp)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        mQrcode = resource
                        postInvalidate()
                    }
                })
        // Redraws right away so the nickname appears without waiting for the image loads.
        postInvalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mRect.set(0f, 0f, w.toFloat(), h.toFloat())
        mClipPath.reset()
        // Corner radius is 5dp on both axes.
        mClipPath.addRoundRect(mRect, Dimen.dp2px(5f).toFloat(), Dimen.dp2px(5f).toFloat(), Path.Direction.CW)
    }

    override fun draw(canvas: Canvas) {
        // Clipping before super.draw rounds the background and image as well as the overlay.
        canvas.clipPath(mClipPath)
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        super.draw(canvas)

        if (drawable == null)
            return
        // E.g. measuredWidth 900 gives scale 0.8333, so 48-unit text draws at 40px.
        drawInfo(canvas, 1f * measuredWidth / 1080)
    }

    /**
     * coordinate of 1080px screen
     * @param canvas Canvas
     * @param scale scale of actual px to 1080px, such as 0.56
     * @param x     x of actual px to 1080 px
     * @param y     y of actual px to 1080 px
     * @param width width of actual px to 1080 px
     */
    internal fun draw(canvas: Canvas, scale: Float, drawable: Drawable, x: Int, y: Int, width: Int) {
        // Draws a square of side width, e.g. scale 0.5 with x 383, y 621, width 320 gives bounds
        // 191,310 to 351,470 after truncation.
        drawable.setBounds((x * scale).toInt(), (y * scale).toInt(), ((x + width) * scale).toInt(), ((y + width) * scale).toInt())
        drawable.draw(canvas)
    }

    /**
     * coordinate of 1080px screen
     * @param canvas    Canvas
     * @param scale     scale of actual px to 1080px, such as 0.56
     * @param text      draw   content
     * @param x         x of actual px to 1080 px
     * @param y         y of actual px to 1080 px
     * @param textSize  textSize of actual px to 1080 px
     */
    internal fun draw(canvas: Canvas, scale: Float, text: String, x: Int, y: Int, color: Int, textSize: Int) {
        mPaint.color = color
        // mPaint is shared, so each call overwrites the color and size left by the previous one.
        mPaint.textSize = textSize * scale
        // y is the text baseline, not the top edge.
        canvas.drawText(text, x * scale, y * scale, mPaint)
    }

    private fun drawInfo(canvas: Canvas, scaleRate: Float) {
        if (mAvatar != null)
            draw(canvas, scaleRate, mAvatar!!, 81, 99, 140)

        if (mQrcode != null)
            draw(canvas, scaleRate, mQrcode!!, 383, 621, 320)

        if (mNickname != null) {
            var name = mNickname!!
            // Names over six characters keep their first six plus "...", e.g. eight characters
            // become nine, while exactly six stay unchanged.
            if (name.length > 6) {
                name = name.substring(0, 6) + "..."
            }
            draw(canvas, scaleRate, name, 240, 150, 0xFF333333.toInt(), 48)
        }
        // A fixed caption line drawn under the nickname at the smaller size 36.
        draw(canvas, scaleRate, "这里去淘宝购物更便宜，而且买东西还能赚钱！", 240, 215, 0xFF333333.toInt(), 36)
    }
}
