/*
 * Declares an Activity subclass with no overrides, so it shows Activity's default behavior
 * unchanged.
 */
package com.allerex.android.sub;

import android.app.Activity;

public class XFDRSubActivity_31 extends Activity {
}
