/*
 * Wraps one ad backend, picked by an integer type at construction, and puts a runtime permission
 * check in front of every load. Both load methods package the backend, the options, the listener
 * and a full-screen flag into a CustomRunnable and hand it to checkPermission. checkPermission
 * runs it at once when an earlier request in the process was granted, and otherwise asks through
 * AndPermission first. A grant runs the load, and a denial reports onNoAD and, for permissions
 * denied for good, offers the settings screen. After onDestroy the backend is gone and later loads
 * do nothing.
 */
package com.evdavo.hive.ad;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.evdavo.hive.ad.common.AdError;
import com.evdavo.hive.ad.common.AdLoadOptions;
import com.evdavo.hive.ad.common.IAd;
import com.evdavo.hive.ad.common.LoadAdListener;
import com.evdavo.hive.ad.ifly.IFlyAd;
import com.evdavo.hive.ad.tencent.TencentAd;
import com.evdavo.hive.ad.toutiao.TouTiaoAd;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.Setting;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 广告聚合封装类
 * 实例化时传递广告类型,<br>
 * 调用loadFullScreenAd() 加载开屏广告<br>
 * 调用loadInterstitialAd() 加载插屏广告<br>
 * 调用onDestroy()方法，释放缓存广告资源<br>
 * <p/>
 */
public class AdSdk implements IAd {

    /**
     * Values accepted by the constructor; 1, 2 and 3 each select a different backend in initAd.
     */
    public static final int TYPE_TENCENT = 1;
    public static final int TYPE_IFLY = 2;
    public static final int TYPE_TT = 3;

    /**
     * Lets lint flag constructor arguments that are not one of the three constants; nothing checks
     * this at run time.
     */
    @IntDef({TYPE_TENCENT, TYPE_IFLY, TYPE_TT})
    private @interface AdType {
    }

    /**
     * Requested together before every load that has not yet seen a grant; all three must be
     * granted for the load to run.
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private IAd mAd;
    /**
     * Static, so one grant covers every AdSdk instance for the life of the process; a later denial
     * resets it and the next load asks again.
     */
    private static boolean isGranted = false;

    public AdSdk(@AdType int type) {
        mAd = initAd(type);
    }

    @Override
    public void loadFullScreenAd(final AdLoadOptions options, final LoadAdListener listener) {
        // The activity in the options is the context for the permission request and for the
        // dialogs shown during it.
        checkPermission(options.mActivity, PERMISSIONS, new CustomRunnable(mAd, options, listener, true));
    }

    @Override
    public void loadInterstitialAd(final AdLoadOptions options, final LoadAdListener listener) {
        checkPermission(options.mActivity, PERMISSIONS, new CustomRunnable(mAd, options, listener, false));
    }

    @Override
    public void onDestroy() {
        // Cleared so a second call does nothing; loads made afterwards build runnables with a null
        // backend, which return without calling the listener.
        if (mAd != null) {
            mAd.onDestroy();
            mAd = null;
        }
    }

    /**
     * 根据传递类型实例化内部广告类
     */
    private IAd initAd(@AdType int type) {
        switch (type) {
            case TYPE_TENCENT:
                return new TencentAd();
            case TYPE_IFLY:
                return new IFlyAd();
            case TYPE_TT:
                return new TouTiaoAd();
            // Any other value gets the same backend as TYPE_TT, so an unknown type still yields a
            // non-null backend.
            default:
                return new TouTiaoAd();
        }
    }

    ////////////////////////////////////////AdSdk Action//////////////////////////////////////////////

    private void checkPermission(final Context context, String[] permission, final CustomRunnable runnable) {
        // Skips the request entirely once a grant has been recorded, so the load runs
        // synchronously on the caller's thread.
        if (isGranted) {
            runnable.run();
            return;
        }
        // Held weakly so the request callbacks, which may fire later, do not keep the activity
        // alive; the dialogs read it back from here.
        final WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        AndPermission.with(context.getApplicationContext())
                .runtime()
                .permission(permission)
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
                        showDefaultRationale(contextWeakReference.get(), permissions, executor);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // On denial the runnable never runs, so the listener is told there is no ad
                        // for this load.
                        isGranted = false;
                        // Only permanently denied permissions lead to the settings prompt.
                        if (AndPermission.hasAlwaysDeniedPermission(context.getApplicationContext(), permissions)) {
                            showSetting(contextWeakReference.get(), permissions);
                        }
                        runnable.mListener.onNoAD(new AdError(0, "权限被拒绝"));
                    }
                })
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        isGranted = true;
                        runnable.run();
                    }
                })
                .start();
    }

    /**
     * Explains why the permissions are needed; confirming continues the request and cancelling
     * aborts it, and the dialog is not cancelable, so the user must choose one of the two.
     */
    private void showDefaultRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        // Permission.transformText turns permission constants into readable names, listed one per
        // line under the header.
        String message = "需要允许以下权限以便程序继续执行：\n\n" + TextUtils.join("\n",
                Permission.transformText(context, permissions));
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Offers to open the system settings page for the app; cancelling only closes the dialog, and
     * neither choice retries the load.
     */
    private void showSetting(Context context, List<String> permissions) {
        String message = "我们需要以下权限，请在设置中为我们开启：\n\n" + TextUtils.join("\n",
                Permission.transformText(context, permissions));
        final Setting service = AndPermission.with(context).runtime().setting();
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        service.start();
                    }
                })
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .show();
    }

    /**
     * Carries one pending load until permission is granted; it keeps its own reference to the
     * backend, taken when the load was requested.
     */
    public static final class CustomRunnable implements Runnable {
        private IAd mAd;
        private AdLoadOptions mOptions;
        private LoadAdListener mListener;
        /**
         * True for loadFullScreenAd and false for loadInterstitialAd; it picks which backend
         * method run calls.
         */
        private boolean isLoadFullAd = true;

        public CustomRunnable(IAd ad, AdLoadOptions options, LoadAdListener listener, boolean isFullAd) {
            mAd = ad;
            mOptions = options;
            mListener = listener;
            isLoadFullAd = isFullAd;
        }

        @Override
        public void run() {
            // If any of the three is null, nothing is loaded and the listener receives no
            // callback.
            if (mAd == null || mOptions == null || mListener == null) {
                return;
            }
            if (isLoadFullAd) {
                mAd.loadFullScreenAd(mOptions, mListener);
            } else {
                mAd.loadInterstitialAd(mOptions, mListener);
            }
        }
    }
}
