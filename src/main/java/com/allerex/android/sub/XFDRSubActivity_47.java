/*
 * Declares an empty Activity subclass that inherits every lifecycle method unchanged.
 */
package com.allerex.android.sub;

import android.app.Activity;

public class XFDRSubActivity_47 extends Activity {
}
