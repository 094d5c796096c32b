package com.garrimex.kuailai;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.garrimex.kuailai.manager.SzlmManager;

import org.xutils.x;

public class KLApplication extends Application {

    private static Context appContext;

    /**
     * 设备方向（陀螺仪/重力感应）最新读数
     */
    public static final Orientation orientation = new Orientation();

    @Override
    public void onCreate() {
        //最先设置，SharePreManager等在静态初始化时读取
        appContext = this;
        super.onCreate();
        x.Ext.init(this);
        SzlmManager.initSZLM(this, "", "");
        initOrientation();
    }

    public static Context getAppContext() {
        return appContext;
    }

    private void initOrientation() {
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (sensor != null) {
            sensorManager.registerListener(orientation, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * 方向传感器监听，保存x/y/z最新值
     */
    public static class Orientation implements SensorEventListener {
        private volatile String x = "0";
        private volatile String y = "0";
        private volatile String z = "0";

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        public String getZ() {
            return z;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            x = String.valueOf(event.values[0]);
            y = String.valueOf(event.values[1]);
            z = String.valueOf(event.values[2]);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
