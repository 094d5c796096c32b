/*
 * Declares an empty Activity subclass that adds no behavior beyond what Activity supplies.
 */
package com.allerex.android.sub;

import android.app.Activity;

public class XFDRSubActivity_68 extends Activity {
}
