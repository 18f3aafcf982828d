/*
 * Gives each of fifty names its own public static final int, numbered 0 through 49 with no gaps or
 * repeats, so any name maps to a distinct small integer that code can compare, store or switch on.
 * The class holds no state and has no methods.
 */
package dradalin.app.bee;

public class BR {
  /**
   * The value 0 goes to _all, and every other constant starts at 1, so no other name can equal it.
   */
  public static final int _all = 0;

  public static final int circleAvatarSeven = 1;

  public static final int honeyNum = 2;

  public static final int onClick = 3;

  public static final int appVersion = 4;

  public static final int isSingular = 5;

  public static final int circleAvatarThree = 6;

  public static final int num = 7;

  public static final int goods = 8;

  public static final int type = 9;

  public static final int stockPrice = 10;

  public static final int tab = 11;

  public static final int isShowHistory = 12;

  public static final int info = 13;

  public static final int item = 14;

  public static final int showH5Title = 15;

  public static final int flowerType = 16;

  public static final int seeMore = 17;

  public static final int riseHoney = 18;

  /**
   * OnClick is a separate constant from onClick at 3 and differs only in letter case, so mixing
   * them up selects a different id.
   */
  public static final int filterType = 19;

  public static final int honeyStock = 20;

  public static final int showSeemore = 21;

  public static final int minut = 22;

  public static final int buyNum = 23;

  public static final int show = 24;

  public static final int circleAvatarFour = 25;

  public static final int showEmpty = 26;

  public static final int stockValue = 27;

  public static final int honeyStockValue = 28;

  public static final int payMoney = 29;

  public static final int hour = 30;

  public static final int isShowResult = 31;

  public static final int honeybeeNum = 32;

  public static final int nickname = 33;

  public static final int countDown = 34;

  public static final int circleAvatarFive = 35;

  public static final int buyPrice = 36;

  public static final int circleAvatarSix = 37;

  public static final int amount = 38;

  public static final int containerNum = 39;

  public static final int circleAvatarOne = 40;

  public static final int appName = 41;

  public static final int avatar = 42;

  public static final int OnClick = 43;

  public static final int url = 44;

  public static final int isShowSearch = 45;

  public static final int money = 46;

  public static final int transferType = 47;

  public static final int circleAvatarTwo = 48;

  /**
   * Each constant is a primitive with a literal initializer, so Java inlines its value into
   * callers; changing a number needs those callers recompiled.
   */
  public static final int pollenNum = 49;
}
