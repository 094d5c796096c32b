/*
 * Declares an empty Activity subclass; all of its behavior is inherited from Activity.
 */
package com.allerex.android.sub;

import android.app.Activity;

public class XFDRSubActivity_12 extends Activity {
}
