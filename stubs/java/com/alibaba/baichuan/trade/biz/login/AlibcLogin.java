// Stand-in for Alibaba Baichuan (not served; an outside trade and sign-in service): Taobao sign-in. Showing the
// sign-in signs the user in with a new open id (answered on the main looper); logout ends it.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class AlibcLogin {
    public static class Session {
        public String openId;
    }

    private static final AlibcLogin sInstance = new AlibcLogin();
    private Session mSession = new Session();
    private boolean mLogin;

    public static AlibcLogin getInstance() {
        return sInstance;
    }

    public boolean isLogin() {
        return mLogin;
    }

    public Session getSession() {
        return mSession;
    }

    public void showLogin(final AlibcLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mLogin = true;
                mSession = new Session();
                mSession.openId = UUID.randomUUID().toString().replace("-", "");
                callback.onSuccess(0);
            }
        });
    }

    public void logout(final AlibcLoginCallback callback) {
        mLogin = false;
        mSession = new Session();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(0);
            }
        });
    }
}
