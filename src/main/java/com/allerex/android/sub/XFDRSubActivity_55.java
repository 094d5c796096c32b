/*
 * Declares an Activity subclass that defines nothing, so it runs only Activity's inherited code.
 */
package com.allerex.android.sub;

import android.app.Activity;

public class XFDRSubActivity_55 extends Activity {
}
