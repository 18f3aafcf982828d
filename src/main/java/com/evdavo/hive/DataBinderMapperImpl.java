package com.evdavo.hive;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.evdavo.hive.databinding.ActivityAboutBeeBindingImpl;
import com.evdavo.hive.databinding.ActivityAddPollenWarehouseBindingImpl;
import com.evdavo.hive.databinding.ActivityAddTimeBindingImpl;
import com.evdavo.hive.databinding.ActivityCashOutBindingImpl;
import com.evdavo.hive.databinding.ActivityCashoutLogsBindingImpl;
import com.evdavo.hive.databinding.ActivityFindOrderBindingImpl;
import com.evdavo.hive.databinding.ActivityFreezeHoneyBindingImpl;
import com.evdavo.hive.databinding.ActivityFriendsCircleBindingImpl;
import com.evdavo.hive.databinding.ActivityHoneyDetailListBindingImpl;
import com.evdavo.hive.databinding.ActivityIncubatelistBindingImpl;
import com.evdavo.hive.databinding.ActivityMainBindingImpl;
import com.evdavo.hive.databinding.ActivityMoreHoneybeeBindingImpl;
import com.evdavo.hive.databinding.ActivityMyMessageBindingImpl;
import com.evdavo.hive.databinding.ActivityOrderDetailBindingImpl;
import com.evdavo.hive.databinding.ActivitySearchBindingImpl;
import com.evdavo.hive.databinding.ActivityTransferResultBindingImpl;
import com.evdavo.hive.databinding.ActivityUserCenterBindingImpl;
import com.evdavo.hive.databinding.BalanceDialogRechargeChannelBindingImpl;
import com.evdavo.hive.databinding.BottomDialogShareBindingImpl;
import com.evdavo.hive.databinding.DialogAddHoneybeeShareBindingImpl;
import com.evdavo.hive.databinding.DialogBuyPollenWarehouseBindingImpl;
import com.evdavo.hive.databinding.DialogCollectHoneybeeBindingImpl;
import com.evdavo.hive.databinding.DialogCollectPollenBindingImpl;
import com.evdavo.hive.databinding.DialogConfirmlCashOutBindingImpl;
import com.evdavo.hive.databinding.DialogFlowerHognbaoBindingImpl;
import com.evdavo.hive.databinding.DialogJumpBindingImpl;
import com.evdavo.hive.databinding.DialogMapHongbaoBindingImpl;
import com.evdavo.hive.databinding.DialogNewGiftbagBindingImpl;
import com.evdavo.hive.databinding.DialogPayMothodBindingImpl;
import com.evdavo.hive.databinding.DialogPayResultBindingImpl;
import com.evdavo.hive.databinding.DialogPayingBindingImpl;
import com.evdavo.hive.databinding.DialogShoppingShareBindingImpl;
import com.evdavo.hive.databinding.DialogTaoWordBindingImpl;
import com.evdavo.hive.databinding.FragmentHoneyBindingImpl;
import com.evdavo.hive.databinding.FragmentHoneybeeBindingImpl;
import com.evdavo.hive.databinding.FragmentHotShoppingBindingImpl;
import com.evdavo.hive.databinding.FragmentPollenBindingImpl;
import com.evdavo.hive.databinding.FragmentTaobaoOrderBindingImpl;
import com.evdavo.hive.databinding.FragmentTaobaoShoppingBindingImpl;
import com.evdavo.hive.databinding.ImageAnnounceDialogBindingImpl;
import com.evdavo.hive.databinding.ItemCashChannelBindingImpl;
import com.evdavo.hive.databinding.ItemCashoutLogsBindingImpl;
import com.evdavo.hive.databinding.ItemFindOrderResultBindingImpl;
import com.evdavo.hive.databinding.ItemFlowerStatusBindingImpl;
import com.evdavo.hive.databinding.ItemFreezeHoneyBindingImpl;
import com.evdavo.hive.databinding.ItemFriendsBindingImpl;
import com.evdavo.hive.databinding.ItemFunctionBindingImpl;
import com.evdavo.hive.databinding.ItemHoneyDetailListBindingImpl;
import com.evdavo.hive.databinding.ItemHotShoppingBindingImpl;
import com.evdavo.hive.databinding.ItemIncubateListBindingImpl;
import com.evdavo.hive.databinding.ItemListEmptyBindingImpl;
import com.evdavo.hive.databinding.ItemListEmptyMessageBindingImpl;
import com.evdavo.hive.databinding.ItemMallSearchResultBindingImpl;
import com.evdavo.hive.databinding.ItemMineMessageBindingImpl;
import com.evdavo.hive.databinding.ItemMoreHoneyRecordBindingImpl;
import com.evdavo.hive.databinding.ItemNewGiftBindingImpl;
import com.evdavo.hive.databinding.ItemOrderPageBindingImpl;
import com.evdavo.hive.databinding.ItemPayTypeBindingImpl;
import com.evdavo.hive.databinding.ItemPollenStatusBindingImpl;
import com.evdavo.hive.databinding.ItemPollenWarehouseRecordBindingImpl;
import com.evdavo.hive.databinding.ItemSearchMatchBindingImpl;
import com.evdavo.hive.databinding.ItemSettingBindingImpl;
import com.evdavo.hive.databinding.ItemSettingDividerBindingImpl;
import com.evdavo.hive.databinding.ItemTaobaoShoppingMenuBindingImpl;
import com.evdavo.hive.databinding.MainActivitySplashBindingImpl;
import com.evdavo.hive.databinding.MainActivityWebBindingImpl;
import com.evdavo.hive.databinding.MainAnnounceDialogBindingImpl;
import com.evdavo.hive.databinding.MainDialogOpenGpsHintBindingImpl;
import com.evdavo.hive.databinding.MainLayoutBadgeBindingImpl;
import com.evdavo.hive.databinding.NoNetworkBindingImpl;
import com.evdavo.hive.databinding.UserActivityLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource IDs to their binding classes, and converts between layout
 * tags, layout IDs and bindable property names. Each layout is known under three keys that must
 * stay in step: its R.layout ID, a private internal number from 1 to 71, and the tag string
 * "layout/<name>_0". Adding or removing a layout means updating the constant,
 * INTERNAL_LAYOUT_ID_LOOKUP, the matching switch case and InnerLayoutIdLookup together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and run without gaps to 71. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this module". The values also decide which dispatch method handles a layout: 1 to 50 go to
   * internalGetViewDataBinding0 and 51 to 71 go to internalGetViewDataBinding1. Renumbering can
   * therefore move a case into the wrong method.
   */
  private static final int LAYOUT_ACTIVITYABOUTBEE = 1;

  private static final int LAYOUT_ACTIVITYADDPOLLENWAREHOUSE = 2;

  private static final int LAYOUT_ACTIVITYADDTIME = 3;

  private static final int LAYOUT_ACTIVITYCASHOUT = 4;

  private static final int LAYOUT_ACTIVITYCASHOUTLOGS = 5;

  private static final int LAYOUT_ACTIVITYFINDORDER = 6;

  private static final int LAYOUT_ACTIVITYFREEZEHONEY = 7;

  private static final int LAYOUT_ACTIVITYFRIENDSCIRCLE = 8;

  private static final int LAYOUT_ACTIVITYHONEYDETAILLIST = 9;

  private static final int LAYOUT_ACTIVITYINCUBATELIST = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMOREHONEYBEE = 12;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 13;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 14;

  private static final int LAYOUT_ACTIVITYSEARCH = 15;

  private static final int LAYOUT_ACTIVITYTRANSFERRESULT = 16;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 17;

  private static final int LAYOUT_BALANCEDIALOGRECHARGECHANNEL = 18;

  private static final int LAYOUT_BOTTOMDIALOGSHARE = 19;

  private static final int LAYOUT_DIALOGADDHONEYBEESHARE = 20;

  private static final int LAYOUT_DIALOGBUYPOLLENWAREHOUSE = 21;

  private static final int LAYOUT_DIALOGCOLLECTHONEYBEE = 22;

  private static final int LAYOUT_DIALOGCOLLECTPOLLEN = 23;

  private static final int LAYOUT_DIALOGCONFIRMLCASHOUT = 24;

  private static final int LAYOUT_DIALOGFLOWERHOGNBAO = 25;

  private static final int LAYOUT_DIALOGJUMP = 26;

  private static final int LAYOUT_DIALOGMAPHONGBAO = 27;

  private static final int LAYOUT_DIALOGNEWGIFTBAG = 28;

  private static final int LAYOUT_DIALOGPAYMOTHOD = 29;

  private static final int LAYOUT_DIALOGPAYRESULT = 30;

  private static final int LAYOUT_DIALOGPAYING = 31;

  private static final int LAYOUT_DIALOGSHOPPINGSHARE = 32;

  private static final int LAYOUT_DIALOGTAOWORD = 33;

  private static final int LAYOUT_FRAGMENTHONEY = 34;

  private static final int LAYOUT_FRAGMENTHONEYBEE = 35;

  private static final int LAYOUT_FRAGMENTHOTSHOPPING = 36;

  private static final int LAYOUT_FRAGMENTPOLLEN = 37;

  private static final int LAYOUT_FRAGMENTTAOBAOORDER = 38;

  private static final int LAYOUT_FRAGMENTTAOBAOSHOPPING = 39;

  private static final int LAYOUT_IMAGEANNOUNCEDIALOG = 40;

  private static final int LAYOUT_ITEMCASHCHANNEL = 41;

  private static final int LAYOUT_ITEMCASHOUTLOGS = 42;

  private static final int LAYOUT_ITEMFINDORDERRESULT = 43;

  private static final int LAYOUT_ITEMFLOWERSTATUS = 44;

  private static final int LAYOUT_ITEMFREEZEHONEY = 45;

  private static final int LAYOUT_ITEMFRIENDS = 46;

  private static final int LAYOUT_ITEMFUNCTION = 47;

  private static final int LAYOUT_ITEMHONEYDETAILLIST = 48;

  private static final int LAYOUT_ITEMHOTSHOPPING = 49;

  private static final int LAYOUT_ITEMINCUBATELIST = 50;

  private static final int LAYOUT_ITEMLISTEMPTY = 51;

  private static final int LAYOUT_ITEMLISTEMPTYMESSAGE = 52;

  private static final int LAYOUT_ITEMMALLSEARCHRESULT = 53;

  private static final int LAYOUT_ITEMMINEMESSAGE = 54;

  private static final int LAYOUT_ITEMMOREHONEYRECORD = 55;

  private static final int LAYOUT_ITEMNEWGIFT = 56;

  private static final int LAYOUT_ITEMORDERPAGE = 57;

  private static final int LAYOUT_ITEMPAYTYPE = 58;

  private static final int LAYOUT_ITEMPOLLENSTATUS = 59;

  private static final int LAYOUT_ITEMPOLLENWAREHOUSERECORD = 60;

  private static final int LAYOUT_ITEMSEARCHMATCH = 61;

  private static final int LAYOUT_ITEMSETTING = 62;

  private static final int LAYOUT_ITEMSETTINGDIVIDER = 63;

  private static final int LAYOUT_ITEMTAOBAOSHOPPINGMENU = 64;

  private static final int LAYOUT_MAINACTIVITYSPLASH = 65;

  private static final int LAYOUT_MAINACTIVITYWEB = 66;

  private static final int LAYOUT_MAINANNOUNCEDIALOG = 67;

  private static final int LAYOUT_MAINDIALOGOPENGPSHINT = 68;

  private static final int LAYOUT_MAINLAYOUTBADGE = 69;

  private static final int LAYOUT_NONETWORK = 70;

  /**
   * This is the highest internal number. It must match the size hints of INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup, and it must stay at or below 100, the most the two-way split in
   * getDataBinder covers.
   */
  private static final int LAYOUT_USERACTIVITYLOGIN = 71;

  /**
   * Maps an R.layout ID to the internal number. It is sized for the 71 entries so the static block
   * fills it without growing. A layout missing here reads back as 0, and getDataBinder then
   * returns null for it even if a switch case exists.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Entries are keyed by R.layout values, so each resource ID must be distinct. Putting the same
    // layout twice keeps only the last internal number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_bee, LAYOUT_ACTIVITYABOUTBEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_pollen_warehouse, LAYOUT_ACTIVITYADDPOLLENWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_time, LAYOUT_ACTIVITYADDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_out, LAYOUT_ACTIVITYCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashout_logs, LAYOUT_ACTIVITYCASHOUTLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_order, LAYOUT_ACTIVITYFINDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_freeze_honey, LAYOUT_ACTIVITYFREEZEHONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends_circle, LAYOUT_ACTIVITYFRIENDSCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_honey_detail_list, LAYOUT_ACTIVITYHONEYDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incubatelist, LAYOUT_ACTIVITYINCUBATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_honeybee, LAYOUT_ACTIVITYMOREHONEYBEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_result, LAYOUT_ACTIVITYTRANSFERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_dialog_recharge_channel, LAYOUT_BALANCEDIALOGRECHARGECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_share, LAYOUT_BOTTOMDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_honeybee_share, LAYOUT_DIALOGADDHONEYBEESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_pollen_warehouse, LAYOUT_DIALOGBUYPOLLENWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_collect_honeybee, LAYOUT_DIALOGCOLLECTHONEYBEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_collect_pollen, LAYOUT_DIALOGCOLLECTPOLLEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirml_cash_out, LAYOUT_DIALOGCONFIRMLCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_flower_hognbao, LAYOUT_DIALOGFLOWERHOGNBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jump, LAYOUT_DIALOGJUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_hongbao, LAYOUT_DIALOGMAPHONGBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_giftbag, LAYOUT_DIALOGNEWGIFTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_mothod, LAYOUT_DIALOGPAYMOTHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_result, LAYOUT_DIALOGPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_paying, LAYOUT_DIALOGPAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shopping_share, LAYOUT_DIALOGSHOPPINGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tao_word, LAYOUT_DIALOGTAOWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_honey, LAYOUT_FRAGMENTHONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_honeybee, LAYOUT_FRAGMENTHONEYBEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_shopping, LAYOUT_FRAGMENTHOTSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pollen, LAYOUT_FRAGMENTPOLLEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taobao_order, LAYOUT_FRAGMENTTAOBAOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taobao_shopping, LAYOUT_FRAGMENTTAOBAOSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_announce_dialog, LAYOUT_IMAGEANNOUNCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_channel, LAYOUT_ITEMCASHCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cashout_logs, LAYOUT_ITEMCASHOUTLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_order_result, LAYOUT_ITEMFINDORDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flower_status, LAYOUT_ITEMFLOWERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_freeze_honey, LAYOUT_ITEMFREEZEHONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friends, LAYOUT_ITEMFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function, LAYOUT_ITEMFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_honey_detail_list, LAYOUT_ITEMHONEYDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_shopping, LAYOUT_ITEMHOTSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incubate_list, LAYOUT_ITEMINCUBATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_empty, LAYOUT_ITEMLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_empty_message, LAYOUT_ITEMLISTEMPTYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_search_result, LAYOUT_ITEMMALLSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_message, LAYOUT_ITEMMINEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_honey_record, LAYOUT_ITEMMOREHONEYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_gift, LAYOUT_ITEMNEWGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_page, LAYOUT_ITEMORDERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_type, LAYOUT_ITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pollen_status, LAYOUT_ITEMPOLLENSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pollen_warehouse_record, LAYOUT_ITEMPOLLENWAREHOUSERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_match, LAYOUT_ITEMSEARCHMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_divider, LAYOUT_ITEMSETTINGDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taobao_shopping_menu, LAYOUT_ITEMTAOBAOSHOPPINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_splash, LAYOUT_MAINACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_web, LAYOUT_MAINACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_announce_dialog, LAYOUT_MAINANNOUNCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_open_gps_hint, LAYOUT_MAINDIALOGOPENGPSHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_badge, LAYOUT_MAINLAYOUTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_network, LAYOUT_NONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login, LAYOUT_USERACTIVITYLOGIN);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Every known case either returns a new binding
   * or throws, so a null result here only means the number has no case in this method. The view
   * and component are passed straight to the binding's constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTBEE: {
        // The tag must equal the exact string, case included. A tag that is not a String never
        // matches, because String.equals is false for any other type, so that case falls through
        // to the exception. The "_0" suffix is the only variant accepted for each layout.
        if ("layout/activity_about_bee_0".equals(tag)) {
          return new ActivityAboutBeeBindingImpl(component, view);
        }
        // The layout ID resolved to this layout, but the root view carries some other tag. The
        // message names both the expected layout and the tag actually received, so a mismatch
        // between the inflated view and the requested layout shows up here instead of as a wrong
        // binding class.
        throw new IllegalArgumentException("The tag for activity_about_bee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPOLLENWAREHOUSE: {
        if ("layout/activity_add_pollen_warehouse_0".equals(tag)) {
          return new ActivityAddPollenWarehouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_pollen_warehouse is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTIME: {
        if ("layout/activity_add_time_0".equals(tag)) {
          return new ActivityAddTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHOUT: {
        if ("layout/activity_cash_out_0".equals(tag)) {
          return new ActivityCashOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHOUTLOGS: {
        if ("layout/activity_cashout_logs_0".equals(tag)) {
          return new ActivityCashoutLogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashout_logs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDORDER: {
        if ("layout/activity_find_order_0".equals(tag)) {
          return new ActivityFindOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREEZEHONEY: {
        if ("layout/activity_freeze_honey_0".equals(tag)) {
          return new ActivityFreezeHoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_freeze_honey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDSCIRCLE: {
        if ("layout/activity_friends_circle_0".equals(tag)) {
          return new ActivityFriendsCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHONEYDETAILLIST: {
        if ("layout/activity_honey_detail_list_0".equals(tag)) {
          return new ActivityHoneyDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_honey_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCUBATELIST: {
        if ("layout/activity_incubatelist_0".equals(tag)) {
          return new ActivityIncubatelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incubatelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOREHONEYBEE: {
        if ("layout/activity_more_honeybee_0".equals(tag)) {
          return new ActivityMoreHoneybeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_honeybee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMESSAGE: {
        if ("layout/activity_my_message_0".equals(tag)) {
          return new ActivityMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERRESULT: {
        if ("layout/activity_transfer_result_0".equals(tag)) {
          return new ActivityTransferResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCENTER: {
        if ("layout/activity_user_center_0".equals(tag)) {
          return new ActivityUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
      }
      case  LAYOUT_BALANCEDIALOGRECHARGECHANNEL: {
        if ("layout/balance_dialog_recharge_channel_0".equals(tag)) {
          return new BalanceDialogRechargeChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for balance_dialog_recharge_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMDIALOGSHARE: {
        if ("layout/bottom_dialog_share_0".equals(tag)) {
          return new BottomDialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDHONEYBEESHARE: {
        if ("layout/dialog_add_honeybee_share_0".equals(tag)) {
          return new DialogAddHoneybeeShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_honeybee_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYPOLLENWAREHOUSE: {
        if ("layout/dialog_buy_pollen_warehouse_0".equals(tag)) {
          return new DialogBuyPollenWarehouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_pollen_warehouse is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOLLECTHONEYBEE: {
        if ("layout/dialog_collect_honeybee_0".equals(tag)) {
          return new DialogCollectHoneybeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_collect_honeybee is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOLLECTPOLLEN: {
        if ("layout/dialog_collect_pollen_0".equals(tag)) {
          return new DialogCollectPollenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_collect_pollen is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMLCASHOUT: {
        if ("layout/dialog_confirml_cash_out_0".equals(tag)) {
          return new DialogConfirmlCashOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirml_cash_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFLOWERHOGNBAO: {
        if ("layout/dialog_flower_hognbao_0".equals(tag)) {
          return new DialogFlowerHognbaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flower_hognbao is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJUMP: {
        if ("layout/dialog_jump_0".equals(tag)) {
          return new DialogJumpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_jump is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAPHONGBAO: {
        if ("layout/dialog_map_hongbao_0".equals(tag)) {
          return new DialogMapHongbaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_hongbao is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWGIFTBAG: {
        if ("layout/dialog_new_giftbag_0".equals(tag)) {
          return new DialogNewGiftbagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_giftbag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMOTHOD: {
        if ("layout/dialog_pay_mothod_0".equals(tag)) {
          return new DialogPayMothodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_mothod is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYRESULT: {
        if ("layout/dialog_pay_result_0".equals(tag)) {
          return new DialogPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYING: {
        if ("layout/dialog_paying_0".equals(tag)) {
          return new DialogPayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_paying is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOPPINGSHARE: {
        if ("layout/dialog_shopping_share_0".equals(tag)) {
          return new DialogShoppingShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shopping_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTAOWORD: {
        if ("layout/dialog_tao_word_0".equals(tag)) {
          return new DialogTaoWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tao_word is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHONEY: {
        if ("layout/fragment_honey_0".equals(tag)) {
          return new FragmentHoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_honey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHONEYBEE: {
        if ("layout/fragment_honeybee_0".equals(tag)) {
          return new FragmentHoneybeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_honeybee is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTSHOPPING: {
        if ("layout/fragment_hot_shopping_0".equals(tag)) {
          return new FragmentHotShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLLEN: {
        if ("layout/fragment_pollen_0".equals(tag)) {
          return new FragmentPollenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pollen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAOBAOORDER: {
        if ("layout/fragment_taobao_order_0".equals(tag)) {
          return new FragmentTaobaoOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_taobao_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAOBAOSHOPPING: {
        if ("layout/fragment_taobao_shopping_0".equals(tag)) {
          return new FragmentTaobaoShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_taobao_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEANNOUNCEDIALOG: {
        if ("layout/image_announce_dialog_0".equals(tag)) {
          return new ImageAnnounceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_announce_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHCHANNEL: {
        if ("layout/item_cash_channel_0".equals(tag)) {
          return new ItemCashChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHOUTLOGS: {
        if ("layout/item_cashout_logs_0".equals(tag)) {
          return new ItemCashoutLogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cashout_logs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDORDERRESULT: {
        if ("layout/item_find_order_result_0".equals(tag)) {
          return new ItemFindOrderResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_order_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOWERSTATUS: {
        if ("layout/item_flower_status_0".equals(tag)) {
          return new ItemFlowerStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flower_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREEZEHONEY: {
        if ("layout/item_freeze_honey_0".equals(tag)) {
          return new ItemFreezeHoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freeze_honey is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDS: {
        if ("layout/item_friends_0".equals(tag)) {
          return new ItemFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUNCTION: {
        if ("layout/item_function_0".equals(tag)) {
          return new ItemFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHONEYDETAILLIST: {
        if ("layout/item_honey_detail_list_0".equals(tag)) {
          return new ItemHoneyDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_honey_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTSHOPPING: {
        if ("layout/item_hot_shopping_0".equals(tag)) {
          return new ItemHotShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCUBATELIST: {
        if ("layout/item_incubate_list_0".equals(tag)) {
          return new ItemIncubateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_incubate_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal number without a case above. With the current numbering
    // getDataBinder never sends such a number here.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 71, with the same rules as
   * internalGetViewDataBinding0: return on an exact tag match, throw on a mismatch, and return
   * null only for a number with no case here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // This is the first number past the 50-entry boundary. (51 - 1) / 50 = 1 in getDataBinder,
      // which is why this case lives in this method rather than the first one.
      case  LAYOUT_ITEMLISTEMPTY: {
        if ("layout/item_list_empty_0".equals(tag)) {
          return new ItemListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTEMPTYMESSAGE: {
        if ("layout/item_list_empty_message_0".equals(tag)) {
          return new ItemListEmptyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_empty_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMALLSEARCHRESULT: {
        if ("layout/item_mall_search_result_0".equals(tag)) {
          return new ItemMallSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEMESSAGE: {
        if ("layout/item_mine_message_0".equals(tag)) {
          return new ItemMineMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREHONEYRECORD: {
        if ("layout/item_more_honey_record_0".equals(tag)) {
          return new ItemMoreHoneyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_honey_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWGIFT: {
        if ("layout/item_new_gift_0".equals(tag)) {
          return new ItemNewGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPAGE: {
        if ("layout/item_order_page_0".equals(tag)) {
          return new ItemOrderPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYTYPE: {
        if ("layout/item_pay_type_0".equals(tag)) {
          return new ItemPayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLLENSTATUS: {
        if ("layout/item_pollen_status_0".equals(tag)) {
          return new ItemPollenStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pollen_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLLENWAREHOUSERECORD: {
        if ("layout/item_pollen_warehouse_record_0".equals(tag)) {
          return new ItemPollenWarehouseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pollen_warehouse_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHMATCH: {
        if ("layout/item_search_match_0".equals(tag)) {
          return new ItemSearchMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTING: {
        if ("layout/item_setting_0".equals(tag)) {
          return new ItemSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGDIVIDER: {
        if ("layout/item_setting_divider_0".equals(tag)) {
          return new ItemSettingDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAOBAOSHOPPINGMENU: {
        if ("layout/item_taobao_shopping_menu_0".equals(tag)) {
          return new ItemTaobaoShoppingMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taobao_shopping_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYSPLASH: {
        if ("layout/main_activity_splash_0".equals(tag)) {
          return new MainActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYWEB: {
        if ("layout/main_activity_web_0".equals(tag)) {
          return new MainActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINANNOUNCEDIALOG: {
        if ("layout/main_announce_dialog_0".equals(tag)) {
          return new MainAnnounceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_announce_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDIALOGOPENGPSHINT: {
        if ("layout/main_dialog_open_gps_hint_0".equals(tag)) {
          return new MainDialogOpenGpsHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_open_gps_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINLAYOUTBADGE: {
        if ("layout/main_layout_badge_0".equals(tag)) {
          return new MainLayoutBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_layout_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_NONETWORK: {
        if ("layout/no_network_0".equals(tag)) {
          return new NoNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_network is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYLOGIN: {
        if ("layout/user_activity_login_0".equals(tag)) {
          return new UserActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_login is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal number without a case above.
    return null;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this module's
   * layouts. A known layout whose view has no tag, or the wrong tag, throws instead of returning
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which fails the check below, so unknown layout IDs cost one lookup
    // and return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. Views of other modules'
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout inflated without its tag cannot be matched to a binding class, so this
      // fails fast rather than returning null, which would look like an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the dispatch method in blocks of 50 internal numbers. For example, 1 gives (1 - 1) /
      // 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 71 gives 70 / 50 = 1. Numbers
      // above 100 would give 2, which has no case and falls through to return null.
      int mod = (localizedLayoutId - 1) / 50;
      switch(mod) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Covers both an unknown layout ID and a block number with no case.
    return null;
  }

  /**
   * Overload for layouts given as several root views. Null or empty input returns null. For a
   * layout of this module, a first view without a tag throws. Every other path returns null, so no
   * binding is ever built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before indexing views[0], so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, 0 means the layout ID is not one of this module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag alike.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/dialog_jump_0" to its R.layout ID. Returns 0
   * for a null tag or an unknown tag, and callers must treat 0 as "not found". Matching is exact
   * and case-sensitive, being a HashMap key lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this check is what guarantees 0 rather than a lookup for
    // null.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first builds its table, because a nested class is
    // initialized on first access to its static field.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing happens only after the null check, so an unknown tag cannot throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property ID into its name. Returns null for any ID not in InnerBrLookup,
   * since SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here builds the InnerBrLookup table, because the nested class is initialized
    // lazily.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other modules' mappers whose layouts and properties this mapper does not cover. A
   * new list with fresh instances is created on each call, and its capacity of 2 matches the two
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dradalin.app.bee.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-name table in its own class so that it is built only when
   * convertBrIdToString first needs it, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 49 are filled, 50 entries in all. The constructor argument is only the initial
     * capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // ID 0 is "_all", kept apart from the real property names that follow.
      sKeys.put(0, "_all");
      sKeys.put(1, "circleAvatarSeven");
      sKeys.put(2, "honeyNum");
      sKeys.put(3, "onClick");
      sKeys.put(4, "appVersion");
      sKeys.put(5, "isSingular");
      sKeys.put(6, "circleAvatarThree");
      sKeys.put(7, "num");
      sKeys.put(8, "goods");
      sKeys.put(9, "type");
      sKeys.put(10, "stockPrice");
      sKeys.put(11, "tab");
      sKeys.put(12, "isShowHistory");
      sKeys.put(13, "info");
      sKeys.put(14, "item");
      sKeys.put(15, "showH5Title");
      sKeys.put(16, "flowerType");
      sKeys.put(17, "seeMore");
      sKeys.put(18, "riseHoney");
      sKeys.put(19, "filterType");
      sKeys.put(20, "honeyStock");
      sKeys.put(21, "showSeemore");
      sKeys.put(22, "minut");
      sKeys.put(23, "buyNum");
      sKeys.put(24, "show");
      sKeys.put(25, "circleAvatarFour");
      sKeys.put(26, "showEmpty");
      sKeys.put(27, "stockValue");
      sKeys.put(28, "honeyStockValue");
      sKeys.put(29, "payMoney");
      sKeys.put(30, "hour");
      sKeys.put(31, "isShowResult");
      sKeys.put(32, "honeybeeNum");
      sKeys.put(33, "nickname");
      sKeys.put(34, "countDown");
      sKeys.put(35, "circleAvatarFive");
      sKeys.put(36, "buyPrice");
      sKeys.put(37, "circleAvatarSix");
      sKeys.put(38, "amount");
      sKeys.put(39, "containerNum");
      sKeys.put(40, "circleAvatarOne");
      sKeys.put(41, "appName");
      sKeys.put(42, "avatar");
      // Property names are case-sensitive, so "OnClick" here and "onClick" at ID 3 are two
      // distinct properties with different IDs.
      sKeys.put(43, "OnClick");
      sKeys.put(44, "url");
      sKeys.put(45, "isShowSearch");
      sKeys.put(46, "money");
      sKeys.put(47, "transferType");
      sKeys.put(48, "circleAvatarTwo");
      sKeys.put(49, "pollenNum");
    }
  }

  /**
   * Holds the tag-to-layout table in its own class so that it is built only on the first
   * getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 71 tags. Each key must be the same string tested in the matching switch case,
     * or getLayoutId and getDataBinder disagree about which tag belongs to a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each tag maps to the R.layout ID for the same layout name, making this the inverse of the
      // tag checks in the dispatch methods. A duplicate key would keep only the last entry put.
      sKeys.put("layout/activity_about_bee_0", com.evdavo.hive.R.layout.activity_about_bee);
      sKeys.put("layout/activity_add_pollen_warehouse_0", com.evdavo.hive.R.layout.activity_add_pollen_warehouse);
      sKeys.put("layout/activity_add_time_0", com.evdavo.hive.R.layout.activity_add_time);
      sKeys.put("layout/activity_cash_out_0", com.evdavo.hive.R.layout.activity_cash_out);
      sKeys.put("layout/activity_cashout_logs_0", com.evdavo.hive.R.layout.activity_cashout_logs);
      sKeys.put("layout/activity_find_order_0", com.evdavo.hive.R.layout.activity_find_order);
      sKeys.put("layout/activity_freeze_honey_0", com.evdavo.hive.R.layout.activity_freeze_honey);
      sKeys.put("layout/activity_friends_circle_0", com.evdavo.hive.R.layout.activity_friends_circle);
      sKeys.put("layout/activity_honey_detail_list_0", com.evdavo.hive.R.layout.activity_honey_detail_list);
      sKeys.put("layout/activity_incubatelist_0", com.evdavo.hive.R.layout.activity_incubatelist);
      sKeys.put("layout/activity_main_0", com.evdavo.hive.R.layout.activity_main);
      sKeys.put("layout/activity_more_honeybee_0", com.evdavo.hive.R.layout.activity_more_honeybee);
      sKeys.put("layout/activity_my_message_0", com.evdavo.hive.R.layout.activity_my_message);
      sKeys.put("layout/activity_order_detail_0", com.evdavo.hive.R.layout.activity_order_detail);
      sKeys.put("layout/activity_search_0", com.evdavo.hive.R.layout.activity_search);
      sKeys.put("layout/activity_transfer_result_0", com.evdavo.hive.R.layout.activity_transfer_result);
      sKeys.put("layout/activity_user_center_0", com.evdavo.hive.R.layout.activity_user_center);
      sKeys.put("layout/balance_dialog_recharge_channel_0", com.evdavo.hive.R.layout.balance_dialog_recharge_channel);
      sKeys.put("layout/bottom_dialog_share_0", com.evdavo.hive.R.layout.bottom_dialog_share);
      sKeys.put("layout/dialog_add_honeybee_share_0", com.evdavo.hive.R.layout.dialog_add_honeybee_share);
      sKeys.put("layout/dialog_buy_pollen_warehouse_0", com.evdavo.hive.R.layout.dialog_buy_pollen_warehouse);
      sKeys.put("layout/dialog_collect_honeybee_0", com.evdavo.hive.R.layout.dialog_collect_honeybee);
      sKeys.put("layout/dialog_collect_pollen_0", com.evdavo.hive.R.layout.dialog_collect_pollen);
      sKeys.put("layout/dialog_confirml_cash_out_0", com.evdavo.hive.R.layout.dialog_confirml_cash_out);
      sKeys.put("layout/dialog_flower_hognbao_0", com.evdavo.hive.R.layout.dialog_flower_hognbao);
      sKeys.put("layout/dialog_jump_0", com.evdavo.hive.R.layout.dialog_jump);
      sKeys.put("layout/dialog_map_hongbao_0", com.evdavo.hive.R.layout.dialog_map_hongbao);
      sKeys.put("layout/dialog_new_giftbag_0", com.evdavo.hive.R.layout.dialog_new_giftbag);
      sKeys.put("layout/dialog_pay_mothod_0", com.evdavo.hive.R.layout.dialog_pay_mothod);
      sKeys.put("layout/dialog_pay_result_0", com.evdavo.hive.R.layout.dialog_pay_result);
      sKeys.put("layout/dialog_paying_0", com.evdavo.hive.R.layout.dialog_paying);
      sKeys.put("layout/dialog_shopping_share_0", com.evdavo.hive.R.layout.dialog_shopping_share);
      sKeys.put("layout/dialog_tao_word_0", com.evdavo.hive.R.layout.dialog_tao_word);
      sKeys.put("layout/fragment_honey_0", com.evdavo.hive.R.layout.fragment_honey);
      sKeys.put("layout/fragment_honeybee_0", com.evdavo.hive.R.layout.fragment_honeybee);
      sKeys.put("layout/fragment_hot_shopping_0", com.evdavo.hive.R.layout.fragment_hot_shopping);
      sKeys.put("layout/fragment_pollen_0", com.evdavo.hive.R.layout.fragment_pollen);
      sKeys.put("layout/fragment_taobao_order_0", com.evdavo.hive.R.layout.fragment_taobao_order);
      sKeys.put("layout/fragment_taobao_shopping_0", com.evdavo.hive.R.layout.fragment_taobao_shopping);
      sKeys.put("layout/image_announce_dialog_0", com.evdavo.hive.R.layout.image_announce_dialog);
      sKeys.put("layout/item_cash_channel_0", com.evdavo.hive.R.layout.item_cash_channel);
      sKeys.put("layout/item_cashout_logs_0", com.evdavo.hive.R.layout.item_cashout_logs);
      sKeys.put("layout/item_find_order_result_0", com.evdavo.hive.R.layout.item_find_order_result);
      sKeys.put("layout/item_flower_status_0", com.evdavo.hive.R.layout.item_flower_status);
      sKeys.put("layout/item_freeze_honey_0", com.evdavo.hive.R.layout.item_freeze_honey);
      sKeys.put("layout/item_friends_0", com.evdavo.hive.R.layout.item_friends);
      sKeys.put("layout/item_function_0", com.evdavo.hive.R.layout.item_function);
      sKeys.put("layout/item_honey_detail_list_0", com.evdavo.hive.R.layout.item_honey_detail_list);
      sKeys.put("layout/item_hot_shopping_0", com.evdavo.hive.R.layout.item_hot_shopping);
      sKeys.put("layout/item_incubate_list_0", com.evdavo.hive.R.layout.item_incubate_list);
      sKeys.put("layout/item_list_empty_0", com.evdavo.hive.R.layout.item_list_empty);
      sKeys.put("layout/item_list_empty_message_0", com.evdavo.hive.R.layout.item_list_empty_message);
      sKeys.put("layout/item_mall_search_result_0", com.evdavo.hive.R.layout.item_mall_search_result);
      sKeys.put("layout/item_mine_message_0", com.evdavo.hive.R.layout.item_mine_message);
      sKeys.put("layout/item_more_honey_record_0", com.evdavo.hive.R.layout.item_more_honey_record);
      sKeys.put("layout/item_new_gift_0", com.evdavo.hive.R.layout.item_new_gift);
      sKeys.put("layout/item_order_page_0", com.evdavo.hive.R.layout.item_order_page);
      sKeys.put("layout/item_pay_type_0", com.evdavo.hive.R.layout.item_pay_type);
      sKeys.put("layout/item_pollen_status_0", com.evdavo.hive.R.layout.item_pollen_status);
      sKeys.put("layout/item_pollen_warehouse_record_0", com.evdavo.hive.R.layout.item_pollen_warehouse_record);
      sKeys.put("layout/item_search_match_0", com.evdavo.hive.R.layout.item_search_match);
      sKeys.put("layout/item_setting_0", com.evdavo.hive.R.layout.item_setting);
      sKeys.put("layout/item_setting_divider_0", com.evdavo.hive.R.layout.item_setting_divider);
      sKeys.put("layout/item_taobao_shopping_menu_0", com.evdavo.hive.R.layout.item_taobao_shopping_menu);
      sKeys.put("layout/main_activity_splash_0", com.evdavo.hive.R.layout.main_activity_splash);
      sKeys.put("layout/main_activity_web_0", com.evdavo.hive.R.layout.main_activity_web);
      sKeys.put("layout/main_announce_dialog_0", com.evdavo.hive.R.layout.main_announce_dialog);
      sKeys.put("layout/main_dialog_open_gps_hint_0", com.evdavo.hive.R.layout.main_dialog_open_gps_hint);
      sKeys.put("layout/main_layout_badge_0", com.evdavo.hive.R.layout.main_layout_badge);
      sKeys.put("layout/no_network_0", com.evdavo.hive.R.layout.no_network);
      sKeys.put("layout/user_activity_login_0", com.evdavo.hive.R.layout.user_activity_login);
    }
  }
}
