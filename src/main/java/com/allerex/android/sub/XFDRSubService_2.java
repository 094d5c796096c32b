/*
 * Declares a Service whose onBind returns null, so clients binding to it receive no IBinder.
 */
package com.allerex.android.sub;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class XFDRSubService_2 extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
