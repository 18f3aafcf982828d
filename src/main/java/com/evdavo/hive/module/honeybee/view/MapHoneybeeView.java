/*
 * Shows a number of looping Lottie bee animations and flies them off screen. setDataNum clears any
 * earlier bees, then adds bees alternately on the left and right halves, stacked upward from the
 * bottom in rows of two. Each bee's side and top margin are kept in a bean. startAnim sends each
 * bee up and across toward the other side over 3 s. The listener is called once, when the first
 * bee finishes. The size is stored on measure and resize, so setDataNum needs a measured view.
 */
package com.evdavo.hive.module.honeybee.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evdavo.hive.common.util.Dimen;
import com.evdavo.hive.module.honeybee.data.LottieAnimationBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Describe:动画视图
 */
public class MapHoneybeeView extends FrameLayout {
    private int mMeasuredWidth;
    private int mMeasuredHeight;
    private int mHoneybeeNum;
    private List<LottieAnimationBean> mListView = new ArrayList<>();
    private Context context;
    /**
     * True until the first animation in a startAnim run ends; startAnim resets it.
     */
    private boolean mEndOnce=true;
    private int lottieWidth;
    private int lottieHeight;
    /**
     * Called without a null check when an animation ends, so it must be set before startAnim.
     */
    private AnimaFinshListener mListener;

    public MapHoneybeeView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MapHoneybeeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MapHoneybeeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mMeasuredWidth = this.getMeasuredWidth();
        mMeasuredHeight = this.getMeasuredHeight();
    }

    /**
     * 设置蜜蜂数量并创建对应的动画视图
     *
     * @param num
     */
    public void setDataNum(int num) {
        //先销毁之前的资源
        onDestroy();

        Random rand = new Random();
        for (int i = 0; i < num; i++) {
            // The WRAP_CONTENT values are replaced right away by the fixed 33 dp size.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.width = lottieWidth;
            layoutParams.height = lottieHeight;
            LottieAnimationView view = new LottieAnimationView(context);
            //设置图片地址
            view.setImageAssetsFolder("honeybeefly/images");
            //设置动画地址
            view.setAnimation("honeybeefly/data.json");
            //设置重播
            view.loop(true);
            //开始动画
            view.playAnimation();

            //根据序号模以2的值  设置view朝向  是否翻转
            //0：正常朝向   1:翻转180度
            int direction = i % 2;

            //view朝向
            view.setRotationY(direction == 0 ? 0 : 180);

            int lowestTop = mMeasuredHeight - lottieHeight;
            int top;
            // Integer division makes each left and right pair share a row, rising 5 dp per pair.
            // Example: height 600, bee 99 and 5 dp = 15 give a top of 501 for bees 0 and 1 and 486
            // for bees 2 and 3. The top is held at 300 once a row would reach half the height.
            if (lowestTop - i / 2 * (Dimen.dp2px(5f)) <= mMeasuredHeight / 2) {
                top = mMeasuredHeight / 2;
            } else {
                top = lowestTop - i / 2 * Dimen.dp2px(5f);
            }


            boolean isLeftOritation = true;
            //设置view的layout坐标  根据左右两侧分别进行修正
            if (direction == 0) {
                // A left bee's margin falls in [5 dp, width/2 - 75 dp). nextInt needs a positive
                // bound, so the view must be wider than 160 dp and already measured.
                layoutParams.setMargins(rand.nextInt(mMeasuredWidth / 2-Dimen.dp2px(80f)) + Dimen.dp2px(5f),top, 0, 0);
            } else {
                // A right bee starts 30 dp past the centre and stays at least 30 dp inside the
                // right edge.
                layoutParams.setMargins(mMeasuredWidth / 2 + rand.nextInt(mMeasuredWidth / 2-Dimen.dp2px(60f)) + Dimen.dp2px(30f),top, 0, 0);
                isLeftOritation = false;
            }

            //将实例化的view  加入对象
            LottieAnimationBean bean = new LottieAnimationBean();
            bean.view = view;
            bean.isLeftOritation = isLeftOritation;
            bean.topMargin = top;
            mListView.add(bean);

            //将view添加到根目录
            addView(view, layoutParams);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mMeasuredWidth = this.getMeasuredWidth();
        mMeasuredHeight = this.getMeasuredHeight();
    }

    private void init(Context context) {
        this.context = context;
        lottieWidth = Dimen.dp2px(33f);
        lottieHeight = Dimen.dp2px(33f);
    }

    /**
     * 开始动画
     */
    public void startAnim() {
        mEndOnce=true;
        if (mListView.size() > 0) {
            for (LottieAnimationBean bean : mListView) {

                TranslateAnimation translateAnimation;

                // Moving by the full width and by the height plus the top margin takes each bee
                // fully out of the view.
                if (bean.isLeftOritation){
                    //向右上方飞出
                    translateAnimation = new TranslateAnimation(0, mMeasuredWidth, 0, -mMeasuredHeight - bean.topMargin);
                }else{
                    //向左上方飞出
                    translateAnimation = new TranslateAnimation(0, -mMeasuredWidth, 0, -mMeasuredHeight - bean.topMargin);
                }

                translateAnimation.setDuration(3000);
                translateAnimation.setRepeatCount(0);
                // A factor of 1.5 starts the flight fast and slows it toward the end.
                translateAnimation.setInterpolator(new DecelerateInterpolator(1.5f));
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Without fillAfter, a finished view animation leaves the view at its
                        // layout spot, so hiding it stops the bee reappearing there.
                        bean.view.setVisibility(GONE);
                        if (mEndOnce){
                            // Only the first bee to finish in this run triggers the callback.
                            mListener.finish();
                            mEndOnce=false;
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                bean.view.startAnimation(translateAnimation);

            }

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //避免内存泄漏
        onDestroy();
    }

    /**
     * Also called by setDataNum, so setting a new count replaces the bees rather than adding to
     * them.
     */
    private void onDestroy() {
        if (mListView.size() > 0) {
            for (LottieAnimationBean bean : mListView) {
                bean.view.clearAnimation();
            }
        }
        removeAllViews();
        mListView.clear();
    }

    /**
     * 动画结束监听
     */
    public interface AnimaFinshListener{
        /**
         * Called once per startAnim run, when the first bee's flight ends.
         */
        public void finish();
    }

    /**
     * 设置动画结束监听接口实例
     * @param listener
     */
    public void setAnimaFinishListener(AnimaFinshListener listener){
         mListener=listener;
    }

}
