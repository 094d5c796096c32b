// Stand-in for the TodayStepCounter library's step service (com.today.step.lib.TodayStepService), not
// served by Maven Central. It listens to Sensor.TYPE_STEP_COUNTER and answers today's steps: the counter
// now less the counter at the start of the day (kept in its own preferences, so across restarts; a new
// date starts again), plus the offset that updateOffSetStep sets.
package com.today.step.lib;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TodayStepService extends Service implements SensorEventListener {

    private SharedPreferences sp;
    private SensorManager sensorManager;

    private final ISportStepInterface.Stub binder = new ISportStepInterface.Stub() {
        @Override
        public int getCurrentTimeSportStep() {
            checkDay();
            return sp.getInt("steps", 0) + sp.getInt("offset", 0);
        }

        @Override
        public void updateOffSetStep(int step) {
            checkDay();
            sp.edit().putInt("offset", step).apply();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        sp = getSharedPreferences("today_step_service", Context.MODE_PRIVATE);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        checkDay();
        int counter = (int) event.values[0];
        int base = sp.getInt("base", counter);//今天第一次读数即为起点
        if (counter < base) {
            base = counter - sp.getInt("steps", 0);//重启后计步器从 0 开始，保留今天已走的步数
        }
        sp.edit().putInt("base", base).putInt("steps", counter - base).apply();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 换了日期就从头计
     */
    private void checkDay() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        if (!today.equals(sp.getString("date", ""))) {
            sp.edit().putString("date", today).remove("base").putInt("steps", 0).putInt("offset", 0).apply();
        }
    }
}
