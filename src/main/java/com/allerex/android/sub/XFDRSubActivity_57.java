/*
 * Declares an Activity subclass with an empty body that keeps Activity's default lifecycle.
 */
package com.allerex.android.sub;

import android.app.Activity;

public class XFDRSubActivity_57 extends Activity {
}
