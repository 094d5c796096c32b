// Stand-in for the TodayStepCounter library's AIDL interface (com.today.step.lib.ISportStepInterface),
// not served by Maven Central. In-process only: Stub.asInterface hands back the service's own binder.
package com.today.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISportStepInterface extends IInterface {

    int getCurrentTimeSportStep() throws RemoteException;

    void updateOffSetStep(int step) throws RemoteException;

    abstract class Stub extends Binder implements ISportStepInterface {
        private static final String DESCRIPTOR = "com.today.step.lib.ISportStepInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISportStepInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ISportStepInterface) {
                return (ISportStepInterface) iin;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
