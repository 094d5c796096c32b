/*
 * Declares an Activity subclass without fields or methods; everything comes from Activity.
 */
package com.allerex.android.sub;

import android.app.Activity;

public class XFDRSubActivity_40 extends Activity {
}
