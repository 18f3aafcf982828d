/*
 * Draws a set of bitmaps that each sway left and right within a fixed band, flipping to face the
 * other way at each end. addFallObject waits for the next pre-draw, so the view size is known,
 * then replaces the set with copies made from the given object's builder. resum starts a loop that
 * asks for a redraw every 5 ms. Each onDraw moves every object one step and then paints it, and
 * pause stops the loop. The objects never move vertically, because moveObject only calls moveX.
 */
package com.evdavo.hive.module.honeybee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FlowerAndSeedView extends View {
    private Context mContext;
    private AttributeSet mAttrs;
    private final static int defaultWidth = 600, defaultHeight = 1000;   //父布局容器默认宽和高
    /**
     * Set in onMeasure and read when the pre-draw listener creates objects.
     */
    private int viewWidth, viewHeight;  //父布局容器实际宽和高

    private List<FallObject> fallObjects = new ArrayList<>();   //创建集合容器
    /**
     * Delay in milliseconds between redraw requests while the loop runs.
     */
    private final static int intervalTime = 5;  //间隔时间单位ms

    //绘制线程的Runnable
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //重新绘制
            invalidate();
            postDelayed(this, intervalTime);
        }
    };

    public FlowerAndSeedView(Context context) {
        super(context);
    }

    public FlowerAndSeedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowerAndSeedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlowerAndSeedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 初始化数据
     */
    private void init() {
        // Replaces the list with a new empty one.
        fallObjects = new ArrayList<FallObject>();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size from super is overwritten below, so wrap_content gets the default size instead
        // of the whole parent.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //防止宽高出现wrap_content，对View宽高进行处理
        int height = measureSize(defaultHeight, heightMeasureSpec);
        int width = measureSize(defaultWidth, widthMeasureSpec);
        setMeasuredDimension(width, height);
        viewWidth = width;
        viewHeight = height;
    }

    /**
     * 处理高或者宽的wrap_content属性
     *
     * @param defaultSize
     * @param measureSpec
     * @return
     */
    private int measureSize(int defaultSize, int measureSpec) {
        // Example: the default height of 1000 under AT_MOST 800 gives 800, under EXACTLY 1200
        // gives 1200, and under UNSPECIFIED gives 1000.
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        }

        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制花瓣
        // Moving before painting makes the speed per frame, not per unit of time.
        if (fallObjects.size() > 0) {
            // An index loop over the live list, which the pre-draw listener can clear and refill
            // on this same thread.
            for (int i = 0; i < fallObjects.size(); i++) {
                fallObjects.get(i).drawObject(canvas);
            }
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        // removeCallbacks drops every pending post of the runnable, so one call stops even stacked
        // loops.
        removeCallbacks(runnable);
    }

    /**
     * 重启
     */
    public void resum() {
        // Does not remove a pending post first, so calling it twice without pause runs two loops
        // and redraws twice as often.
        postDelayed(runnable, intervalTime);
    }


    /**
     * 添加需要的FallObject和个数
     *
     * @param fallObject
     * @param num
     */
    public void addFallObject(final FallObject fallObject, final int num) {
        //控件预绘制时才能获取到宽高
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Clearing makes each call replace the set rather than add to it. If two calls are
                // pending, the later listener wins.
                fallObjects.clear();
                // Removing itself makes the listener run once, on the first pre-draw after the
                // call.
                getViewTreeObserver().removeOnPreDrawListener(this);
                for (int i = 0; i < num; i++) {
                    // Each object gets its own random start inside the current view size. The
                    // template's builder supplies the bitmap and speed.
                    FallObject object = new FallObject(fallObject.builder, viewWidth, viewHeight);
                    fallObjects.add(object);
                }
                invalidate();
                // Returning true lets the pending draw go ahead.
                return true;
            }
        });

    }

    /**
     * 移除花瓣
     */
    public void remove() {
        // Empties the set, so the next draw paints nothing.
        fallObjects.clear(); //清空集合
        invalidate(); //重新绘制
    }

    /**
     * 消除画布
     */
    public void clear() {
        // Only asks for a redraw; the objects stay in place.
        invalidate();
    }

    /**
     * 获取当前画布
     *
     * @return
     */
    public Bitmap getCanvasBmp() {
        // The view must have a non-zero size, since createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Copies the objects at their current positions without moving them, unlike onDraw.
        for (FallObject object : fallObjects) canvas.drawBitmap(object.bitmap, object.presentX, object.presentY, null);
        return bitmap;
    }


    /**
     * The builder constructor only keeps a template. The sized constructor picks a random start
     * and a sway band inside the parent.
     */
    public static class FallObject {
        //默认移动速度
        private final static int defaultSpeed = 1;
        //上一次的x位置
        float oldx;
        //花瓣左右飘动的距离
        private int moveDistance = 100;

        //初始速度
        public int initSpeed = 2;

        //父容器宽和高
        private int parentWidth, parentHeight;
        //初始x、y的位置
        private int initX, initY;
        //图片的实际宽度和高度
        private float objectWidth, objectHeight;
        //现在花瓣的x、y位置
        public float presentX, presentY;
        //花瓣左右飘动的范围
        private int left, right;
        //初始朝向，0：向左起步，1：镜像后向右起步
        private int orientation;
        //飘动速度
        public float presentSpeed = 5;

        //创建图标
        private Bitmap bitmap;
        //创建随机数生成器对象
        private Random random;
        public Builder builder;

        /**
         * Used only by build(); it keeps the builder, which addFallObject copies from.
         */
        private FallObject(Builder builder) {
            this.builder = builder;
            initSpeed = builder.initSpeed;
            bitmap = builder.bitmap;
        }


        /**
         * nextInt needs a positive bound, so the parent must be taller than the bitmap or this
         * throws.
         */
        public FallObject(Builder builder, int parentWidth, int parentHeight) {
            random = new Random();
            this.parentWidth = parentWidth; //注入父布局容器宽度
            this.parentHeight = parentHeight; //注入父布局容器高度
            bitmap = builder.bitmap;
            objectWidth = bitmap.getWidth();
            objectHeight = bitmap.getHeight();
            //y轴可变范围，保证花瓣不超出父容器底部
            int heightMinus = (int) (parentHeight - objectHeight);
            //x轴可变范围变小，使花瓣初始位置及飘动范围不会出现在父容器外
            int widthMinus = (int) (parentWidth - objectWidth - moveDistance);
            // If the view is too narrow, the object returns unplaced: it keeps x and y at 0, a
            // zero-width band and a speed of 5.
            if (widthMinus - moveDistance * 2 <= 0) return;
            // Example: a parent width of 600 and a bitmap width of 100 give widthMinus 400, so
            // initX falls in [100, 300). A band of 100 on either side then still keeps the bitmap
            // inside the parent.
            initX = random.nextInt(widthMinus - moveDistance * 2) + moveDistance;
            initY = random.nextInt(heightMinus);
            //随机初始朝向
            orientation = random.nextInt(2);

            //现在x、y的位置
            presentX = initX;
            presentY = initY;
            oldx = presentX;
            //根据朝向确定起步方向及左右飘动的范围
            if (orientation == 0) {
                // This first nudge uses the field default of 2, not the builder's speed. Example:
                // initX 200 gives presentX 198 and a band of [100, 200], so moveX sees the object
                // moving left.
                presentX = presentX - initSpeed;
                left = initX - moveDistance;
                right = initX;
            } else {
                // The bitmap is flipped once so it faces right for a rightward start into the band
                // [initX, initX + 100].
                bitmap = mirrorConvert(bitmap, 0);
                left = initX;
                right = initX + moveDistance;
                presentX = presentX + initSpeed;
            }

            // The builder speed applies from the first moveX onward.
            initSpeed = builder.initSpeed;
            presentSpeed = initSpeed;
        }


        /**
         * 根据一定规律实时更改花瓣状态并绘制
         *
         * @param canvas
         */
        public void drawObject(Canvas canvas) {
            moveObject();
            canvas.drawBitmap(bitmap, presentX, presentY, null);
        }

        /**
         * 花瓣移动
         */
        private void moveObject() {
            // Only horizontal motion; presentY stays at its start.
            moveX();
        }

        /**
         * 花瓣在x轴的左右飘动效果，到达边界时镜像翻转并掉头
         */
        private void moveX() {
            // The direction is inferred by comparing the last x with the current x. Both
            // orientation branches apply the same rule, so orientation only sets the first step.
            if (orientation == 0) {
                if (oldx < presentX) {
                    oldx = presentX;
                    if (presentX < right) {
                        presentX = presentX + presentSpeed;
                    } else {
                        // Example: in the band [100, 200] with speed 2, presentX 200 is not below
                        // right, so the bitmap flips and x goes back to 198. The next call then
                        // sees a left move.
                        bitmap = mirrorConvert(bitmap, 0);
                        presentX = presentX - presentSpeed;
                    }
                } else {
                    oldx = presentX;
                    if (presentX > left) {
                        presentX = presentX - presentSpeed;
                    } else {
                        bitmap = mirrorConvert(bitmap, 0);
                        presentX = presentX + presentSpeed;
                    }
                }
            } else {
                if (oldx < presentX) {
                    oldx = presentX;
                    if (presentX < right) {
                        presentX = presentX + presentSpeed;
                    } else {
                        bitmap = mirrorConvert(bitmap, 0);
                        presentX = presentX - presentSpeed;
                    }
                } else {
                    oldx = presentX;
                    if (presentX > left) {
                        presentX = presentX - presentSpeed;
                    } else {
                        bitmap = mirrorConvert(bitmap, 0);
                        presentX = presentX + presentSpeed;
                    }
                }
            }
        }

        /**
         * 重置原位置
         */
        private void reset() {
            // Puts the object just above the top edge and restores its starting speed.
            presentY = -objectHeight;
            presentSpeed = initSpeed;

        }

        /**
         * 将Bitmap进行x或y方向的镜像转换，并返回新得bitmap
         * x方向上为horizontal ,y方向为vertical
         */
        public Bitmap mirrorConvert(Bitmap bitmap, int flags) {
            //实现图片上下左右颠倒过来
            Matrix matrix = new Matrix();
            // A flag of 0 flips horizontally and 1 flips vertically. Any other value gives an
            // unflipped copy. Each flip creates a new bitmap.
            if (flags == 0) {
                matrix.setScale(-1, 1); //horizontal
            }
            if (flags == 1) {
                matrix.setScale(1, -1); //vertical
            }
            //新建并返回上下左右颠倒后生成的新的Bitmap对象
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        //建造器
        public static final class Builder {
            private Bitmap bitmap;
            /**
             * Starts at defaultSpeed, 1 pixel per step, unless setSpeed changes it.
             */
            private int initSpeed = defaultSpeed;

            public Builder(Bitmap bitmap) {
                this.bitmap = bitmap;
            }

            /**
             * 设置速度
             *
             * @param speed
             * @return
             */
            public Builder setSpeed(int speed) {
                this.initSpeed = speed;
                // Returns the builder so calls can be chained.
                return this;
            }


            /**
             * 创建fallObject对象
             *
             * @return
             */
            public FallObject build() {
                // The result is a template only. It has no position until addFallObject creates
                // sized copies from its builder.
                return new FallObject(this);
            }
        }
    }
}
