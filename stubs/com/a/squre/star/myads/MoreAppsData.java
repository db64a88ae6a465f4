/*
 * Stand-in for the maker's cross-promotion library: the promo apps' links and icons, filled by
 * the app's ParseAppsTask, and the one the user picked.
 */
package com.a.squre.star.myads;

import java.util.ArrayList;

public class MoreAppsData {
    public static ArrayList<String> appLinks = new ArrayList<>();
    public static ArrayList<String> appIcons = new ArrayList<>();
    public static int selectedIndex;
    public static String selectedLink;
}
