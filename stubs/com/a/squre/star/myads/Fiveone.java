/*
 * Stand-in for the maker's cross-promotion library: its promo screen, a plain activity.
 */
package com.a.squre.star.myads;

import android.app.Activity;

public class Fiveone extends Activity {
}
