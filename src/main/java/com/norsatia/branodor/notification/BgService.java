/*
 * Keeps two TimerManager objects running inside an Android service, and each one posts the same
 * notification through NotifiManager when its listener fires. onStartCommand builds and starts a
 * timer only while its field is still null, so repeated start requests add no extra timers.
 * eveningTimer is static and so outlives one service instance in the process, while noonTimer
 * belongs to each instance. onDestroy asks the system to start the service again.
 */
package com.norsatia.branodor.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.Calendar;

public class BgService extends Service {
    static private TimerManager eveningTimer;
    private TimerManager noonTimer;

    private Thread thread;

    public BgService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; returning null means the service can only be started, not
        // bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("zl","启动bgservice");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("zl", "serv destory");

        // 服务被销毁时重新启动自身
        Intent intent = new Intent();
        intent.setClass(this,BgService.class);
        try {
            // From Android 8 on, starting a service while the app is in the background throws
            // IllegalStateException, which is caught here so destruction still completes.
            startService(intent);
        } catch (IllegalStateException e) {
            Log.w("zl", "restart not allowed while in background", e);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.out.println("onLowMemory");
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(eveningTimer == null ){
            Calendar cal = Calendar.getInstance();
            // The noon timer below is built the same way and differs only in the arguments 12, 0,
            // 0.
            eveningTimer = new TimerManager(18,0,0);
            eveningTimer.setListener(new TimerManager.TimerListener() {
                @Override
                public void toDO() {
                    new NotifiManager(BgService.this,"酷跑超人（奥特曼）","酷跑超人（奥特曼）","奥特女神给您送来了免费能量，邀您一起打怪兽！",System.currentTimeMillis());
                }
            });
            eveningTimer.begin();
        }
        if( noonTimer == null ){
            Calendar cal = Calendar.getInstance();
            noonTimer = new TimerManager(12,0,0);
            noonTimer.setListener(new TimerManager.TimerListener() {
                @Override
                public void toDO() {
                    new NotifiManager(BgService.this,"酷跑超人（奥特曼）","酷跑超人（奥特曼）","奥特女神给您送来了免费能量，邀您一起打怪兽！",System.currentTimeMillis());
                }
            });
            noonTimer.begin();
        }


        return super.onStartCommand(intent, flags, startId);
    }

}
