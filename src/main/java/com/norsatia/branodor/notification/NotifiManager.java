/*
 * Builds and posts one status-bar notification inside the constructor, so creating an instance
 * does the whole job. Tapping the notification opens OStart the way the launcher would and then
 * dismisses the notification.
 */
package com.norsatia.branodor.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.norsatia.OStart;

public class NotifiManager {
    private Context context;

    public NotifiManager(Context context, String header, String title, String content, Long time){
        this.context = context;
        System.out.println(context);
        NotificationManager mgr =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        System.out.println(mgr);
        //创建一个状态栏通知
        Notification.Builder note = new Notification.Builder(context)
                .setSmallIcon(android.R.drawable.ic_dialog_info) //图标
                .setTicker(header) //提示信息
                .setWhen(time)
                .setAutoCancel(true);
        if (Build.VERSION.SDK_INT >= 26) { // from Android 8 a notification shows only on a channel
            // Registering the same channel id again on each call does not create a second channel,
            // because the system keeps one channel per id.
            mgr.createNotificationChannel(new NotificationChannel("reminder", header, NotificationManager.IMPORTANCE_DEFAULT));
            note.setChannelId("reminder");
        }

        //pendingIntent是一个延迟Intent,该Intent启动的是当前应用的主程序入口
        Intent intent=new Intent(context, OStart.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK is needed because the context may be a service rather than an activity;
        // together with the launcher action and category this matches how the launcher opens the
        // app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        PendingIntent pendingIntent=PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_IMMUTABLE);

        //设置通知的事件消息
        CharSequence contentTitle = title; //通知栏标题
        CharSequence contentText = content;      //通知栏内容
        note.setContentTitle(contentTitle).setContentText(contentText).setContentIntent(pendingIntent); //设置该通知的事件信息

        // The id is always 0, so each new notification replaces the one still shown.
        mgr.notify(0, note.build()); //把要显示的通知的信息传给NotificationManager
    }
}
