/*
 * Hosts the libGDX game and wires it to platform services at start-up. onCreate installs
 * AndroidPay as GMain.payInter, sets a GDialog whose setName forwards to the SDK object, starts
 * BgService and builds SDKMessage. It then fills MySwitch with the device id, model, channel byte
 * and network state. The static me, sdkInterface and handler are the shared entry points used by
 * AndroidPay and SDKMessage, and handler turns PAYKEY messages into SDKMessage.sendMessage calls.
 */
package com.sg.branodor;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.sg.branodor.notification.BgService;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.gameLogic.GDialog;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MySwitch;
import com.sg.synefen.gameLogic.scene.SDKInterface;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class MainActivity extends AndroidApplication {
	/**
	 * 消息key值
	 */
	public static final int PAYKEY=0;
	public static final int ABOUT=2;

	
    static MainActivity me;
    static SDKInterface sdkInterface;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);	
		TCAgent.setReportUncaughtExceptions(true);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		// me must be set before SDKMessage is built, because its constructor passes
		// MainActivity.me to EgamePay.init and TCAgent.init.
		me=this;
		GMain myGame=new GMain();
		initialize(myGame, cfg);
		//放入支付接口
		GMain.payInter=new AndroidPay(me);
		//初始化输入框
		MyMainMenu.dialog=new GDialog(){
			@Override
			public void setName() {
				// sdkInterface is only read when the dialog is used, so it may still be unset here
				// and is assigned a few steps later.
				sdkInterface.setName();
			}
		};
		//推送
		pushMessage();
		//拿到开发者接口
		sdkInterface=new SDKMessage(me);
		
		TelephonyManager tm = (TelephonyManager)getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
		// String concatenation turns a null device id into the text null instead of failing.
		MySwitch.tmDevice ="" + tm.getDeviceId();
		MySwitch.tmSerial="" + Build.MODEL;
		
		MySwitch.channel=getChannelByte();
		
		MySwitch.isNetwork=isHaveInternet(me);
	}
	
	 /**
	  * Loads the bundled channel file as a Properties map and returns its songgeChannel entry, or
	  * null when the key is absent. A load failure is only printed, which leaves the map empty.
	  */
	 public static String getChannel(){	       
	        InputStream myInput = GRes.openFileHandle("songgeChannel.txt").read();
	        //把读取的数据流放进Properties里
	        Properties prop = new Properties();
	        try {
	            prop.load(myInput);
	        } catch (IOException e) {  
	            e.printStackTrace();
	        } finally {
	            try {
	                myInput.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }
	        return prop.getProperty("songgeChannel");
	    }
	 private byte getChannelByte(){
			// The number is the text after the last underscore, so a value ending in _12 gives 12.
			// The byte cast keeps only the low 8 bits, so 200 would become -56.
			String[] channel=getChannel().split("_");
			int result=Integer.parseInt(channel[channel.length-1]);
			return (byte) result;
		}
	 
	 public static boolean isHaveInternet(Context context)  {       
	        boolean result=false; 
	        try {          
	            ConnectivityManager manger = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);          
	            NetworkInfo info = manger.getActiveNetworkInfo();              
	            // Connected only when an active network exists and reports itself connected; any
	            // exception leaves the result false.
	            result=((info!=null)&&(info.isConnected()));          
	        } catch (Exception e) {              
	        }          
	        return result;    
	    } 
	/**
	 * 接收消息
	 */
	public static Handler handler=new Handler(){
		
		@Override
		public void handleMessage(Message msg) {
			if(msg.what==PAYKEY){
				// obj holds the boxed item index posted by AndroidPay.send.
				int  key=(Integer)msg.obj;
				sdkInterface.sendMessage(key);
			}
		};
	};
	
	private void pushMessage(){
		 Intent intent = new Intent(me,BgService.class);
	     startService(intent);
	}
	protected void onPause() {
		// TCAgent is told about the pause before the framework pauses the game, and about the
		// resume in onResume.
		TCAgent.onPause(me);
		super.onPause();
	}
	protected void onResume() {
		TCAgent.onResume(me);
		super.onResume();
	}
	public void refreshPNG(String Path){
		 // Asks the media scanner to index the saved file so the screenshot shows up in the
		 // gallery before the toast confirms it.
		 Intent intent2 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		 Uri uri  = Uri.fromFile(new File(Path));
		 intent2.setData(uri);
		 me.sendBroadcast(intent2);
		 Toast.makeText(me, "截图成功，已保存在手机相册中。", Toast.LENGTH_SHORT).show();
	}
}
