/*
 * Plain data holder for the signed-in user's profile and wallet figures. Money amounts are kept as
 * strings, and gender is an int whose values aren't defined here.
 */
package com.evdavo.hive.module.user.data;

public class AccountInfo {
    // 用户信息
    public String uid;
    public String token;
    public String avatar;
    public String nickname;
    public int gender;//性别
    public String moneyBalance;//余额
    public String moneyIn;//总收入
    public String moneyOut;//总支出
    public String displayId;
    public String userQrcode;//用户二维码
    public String inviteCode;//邀请码
    public String shareUrl;//分享链接
    public String bestIn;//最佳收入
    public String addTimeQrcode;
    public String payExceptionUrl;//支付异常提醒
}
