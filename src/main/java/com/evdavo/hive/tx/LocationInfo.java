/*
 * Data classes for a reverse-geocoded place. MapUtil parses JSON into Resp and returns
 * details.subnation, whose names, street and coordinates are all strings.
 */
package com.evdavo.hive.tx;

public class LocationInfo {

    public String code;

    public String address;
    public String street_no;
    public String province;  // 省
    public String city;  //市
    public String name;
    public String district; // 区县
    public String street;   //街道
    public String latitude;
    public String longitude;
    public String mergedname;
    public String mergedaddr;


    public static class Resp {
        public Details details;
    }

    public static class Details {
        public LocationInfo subnation;
    }
}
