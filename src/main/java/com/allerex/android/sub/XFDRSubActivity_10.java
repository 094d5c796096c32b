/*
 * Declares an Activity subclass that overrides nothing, so every lifecycle callback keeps
 * Activity's default behavior.
 */
package com.allerex.android.sub;

import android.app.Activity;

public class XFDRSubActivity_10 extends Activity {
}
