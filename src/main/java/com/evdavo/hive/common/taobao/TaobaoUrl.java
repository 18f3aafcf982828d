/*
 * Builds and classifies mobile shopping page URLs. Two builders produce order-detail and search
 * links. Parse methods pull item, order and cart ids out of query strings, and a family of is*
 * predicates recognizes page kinds by substring. Most predicates delegate to match, which reports
 * whether the URL contains any given fragment, so an empty or null URL never matches. needJump,
 * isDetail and isOpenNewShop combine the simpler predicates.
 */
package com.evdavo.hive.common.taobao;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.baichuan.android.trade.AlibcContext;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaobaoUrl {

    /**
     * find() accepts this pattern anywhere in the URL; group 1 captures the digits, though
     * isDetailAtb only tests whether there is a match.
     */
    static Pattern URL_DETAIL_ATB = Pattern.compile("://a.m.taobao.com/i([0-9]+).html");


    public static String makeOrderUrl(String orderId) {
        return "https://h5.m.taobao.com/mlapp/odetail.html?bizOrderId=" + orderId;
    }

    public static String makeSearchUrl(String keyword) {
        // Concatenating with an empty string turns a null openId into the text "null" instead of
        // throwing.
        String oid = "" + AlibcLogin.getInstance().getSession().openId;

        // Only the keyword is URI-encoded; the pid and unid are inserted as they are. Keywords
        // longer than 10 characters add a sales-descending sort, so a 12-character keyword gets
        // &sort=sales_desc and a 4-character one does not.
        return "https://ai.m.taobao.com/search.html?pid="
                + ConstBc.MALL_PID
                + "&unid="
                + oid
                + "&q="
                + Uri.encode(keyword)
                + (keyword.length() > 10 ? "&sort=sales_desc" : "")
                + "&nowake=1&smart=0";
    }

    /**
     * Joins the ids from a cart order URL's buyParam, taking from each item the part before its
     * first underscore, and puts a comma after every id. For example, buyParam=123_1_x,456_2 gives
     * "123,456,". A non-order URL or a missing buyParam gives an empty string.
     */
    public static String parseItemIds(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("://h5.m.taobao.com/cart/item_order.html")) {
            String ids = "";
            String buyParam = Uri.parse(url).getQueryParameter("buyParam");
            if (!TextUtils.isEmpty(buyParam)) {
                String[] items = buyParam.split(",");
                for (int i = 0; i < items.length; i++) {
                    ids += items[i].split("_", 2)[0] + ",";
                }
            }
            return ids;
        }
        return "";
    }


    public static String parseOrderId(String url) {
        return Uri.parse(url).getQueryParameter("pay_order_id");
    }

    /**
     * Prefers the id query parameter and falls back to item_id when id is absent or empty; returns
     * null when neither exists.
     */
    public static String parseItemId(String url) {
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("id");
        if (!TextUtils.isEmpty(id)) return id;
        return uri.getQueryParameter("item_id");
    }

    public static boolean needJump(String url) {
        return isCoupon(url) || isDetail(url);
    }

    /**
     * String.matches needs the whole URL to match the SDK's sclickPattern, not just a substring of
     * it.
     */
    public static boolean isSClick(String url) {
        return !TextUtils.isEmpty(url) && url.matches(AlibcContext.sclickPattern);
    }

    /**
     * True for a detail URL when either no current item id is known or the URL's id differs from
     * it; a detail URL with no parsable id counts as not new. For example, with current id 100, a
     * URL with id=200 gives true and a URL with id=100 gives false.
     */
    public static boolean isOpenNewDetail(String url, String itemId) {
        if (isDetail(url)) {
            if (TextUtils.isEmpty(itemId)) {
                return true;
            }

            String newId = parseItemId(url);
            if (TextUtils.isEmpty(newId)) {
                return false;
            } else if (!newId.equals(itemId)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static boolean isOpenNewShop(String url, String fav_url) {
        return isShop(url) && isFav(fav_url);
    }

    public static boolean isDetail(String url) {
        return isDetailTaobao(url) || isDetailTmall(url);
    }

    public static boolean isDetailTmall(String url) {
        return match(url, "://detail.m.tmall.com/item.htm", "://detail.m.tmall.hk/item.htm");
    }

    public static boolean isDetailTaobao(String url) {
        return match(url, "://h5.m.taobao.com/awp/core/detail.htm"
                , "://h5.m.taobao.com/cm/snap/index.htm"
                , "://item.taobao.com/item.htm"
                , "://detail.ju.taobao.com/item.htm"
                , "://h5.m.taobao.com/trip/travel-detail/index/index.html");
    }

    public static boolean isDetailAtb(String url) {
        Matcher matcher = URL_DETAIL_ATB.matcher(url);
        return matcher.find();
    }


    public static boolean isFav(String url) {
        return match(url, "://h5.m.taobao.com/fav/index.htm");
    }

    public static boolean isSearch(String url) {
        return match(url, "://ai.m.taobao.com/search.html");
    }

    public static boolean isPaid(String url) {
        return match(url, "maliprod.alipay.com/w/trade_pay.do"
                , "maliprod.alipay.com/batch_payment.do"
                , "mclient.alipay.com/w/trade_pay.do"
                , "mclient.alipay.com/batch_payment.do");
    }

    public static boolean isOrderDetail(String url) {
        return match(url, "://h5.m.taobao.com/mlapp/odetail.html");
    }

    public static boolean isShop(String url) {
        return match(url, "://shop.m.taobao.com/shop/shop_index.htm");
    }

    public static boolean isCoupon(String url) {
        return match(url, "://uland.taobao.com/coupon/edetail");
    }


    public static boolean isCart(String url) {
        return match(url, "://cart.m.tmall.com/cart/myCart.htm"
                , "://h5.m.taobao.com/awp/base/cart.htm"
                , "://h5.m.taobao.com/mlapp/cart.html");
    }

    public static boolean isRedpackets(String url) {
        return match(url, "alipays://platformapi/startapp?");
    }

    /**
     * Any URL containing "recharge" anywhere, in the path or the query, counts.
     */
    public static boolean chongzhimobie(String url) {
        return match(url, "recharge");
    }

    /**
     * Stops at the first fragment found, so the result is true if any key is a substring; with no
     * keys at all it returns false.
     */
    public static boolean match(String url, String... keys) {
        if (TextUtils.isEmpty(url)) return false;
        boolean matched = false;
        for (String key : keys) {
            matched = url.contains(key);
            if (matched) {
                break;
            }
        }
        return matched;
    }
}
