/*
 * Declares an Activity subclass with no members, relying entirely on the framework's default
 * Activity handling.
 */
package com.allerex.android.sub;

import android.app.Activity;

public class XFDRSubActivity_15 extends Activity {
}
