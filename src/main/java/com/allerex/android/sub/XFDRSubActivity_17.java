/*
 * Declares an empty Activity subclass that adds no state, callbacks or layout.
 */
package com.allerex.android.sub;

import android.app.Activity;

public class XFDRSubActivity_17 extends Activity {
}
