/*
 * Runs the game's single Android activity: it starts the libGDX game, creates the payment SDK
 * wrapper, and then builds the SDKMessage bridge that game code reaches through static fields.
 * Game code asks for platform work by sending codes to the static handler, which calls into the
 * activity stored in `me` or into `sdkInterface`. Every lifecycle callback is passed on to the SDK
 * after the superclass call. A static `finished` flag outlives the activity, so a later onCreate
 * in the same process relaunches the app instead of reusing old static state.
 */
package com.norsatia;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.sg.brironor.pay.UnityExitCallback;
import com.sg.brironor.pay.UnityInitCallback;
import com.sg.brironor.pay.UnityLoginCallback;
import com.sg.brironor.unity.SGUnity;
import com.sg.brironor.util.HttpClient;
import com.norsatia.branodor.notification.BgService;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.gameLogic.GDialog;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;
import com.norsatia.gdxgame.gameLogic.scene.SDKInterface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Properties;
import java.util.regex.Pattern;

public class OStart extends AndroidApplication {
	static OStart me;
	public static SGUnity unity;
	
	/**
	 * Accepts only 11-digit numbers: a 13x or 18x prefix, or 15 followed by any digit except 4,
	 * then eight more digits. For example, "13812345678" passes, while "15412345678" fails.
	 */
	public static boolean isMobile(String number) {   
		   String regex = "^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$";//13、15(不含154)、18开头的11位手机号
		   return Pattern.compile(regex).matcher(number).matches();
	}
	public static boolean isName(String name) {   
		   // The whole name must be 2–7 CJK ideographs or 3–10 ASCII letters. A name that mixes
		   // the two fails, and so does one with spaces.
		   String regex = "(([\u4e00-\u9fa5]{2,7})|([a-zA-Z]{3,10}))";//2-7个汉字或3-10个英文字母
		   return Pattern.compile(regex).matcher(name).matches();
		 }
	
	/**
	 * Returns false both when there is no active network and when the lookup throws, so callers
	 * cannot tell the two cases apart.
	 */
	public static boolean isHaveInternet(Context context) {
	    boolean result = false;
	    try {
	      ConnectivityManager manager = (ConnectivityManager) context
	          .getSystemService(Context.CONNECTIVITY_SERVICE);
	      NetworkInfo info = manager.getActiveNetworkInfo();
	      result = (info != null && info.isConnected());
	    } catch (Exception e) {
	      
	    }
	    return result;
	}
	/**
	 * Loads the bundled properties file and returns its "songgeChannel" entry. The result is null
	 * when the key is missing or loading failed, because the IOException is only printed.
	 */
	public static String getChannel() {
		FileHandle fileHandle = GRes.openFileHandle("songgeChannel.txt");
		InputStream is1 = fileHandle.read();
		Properties dbProps = new Properties();
		
		try {
			dbProps.load(is1);
		} catch (IOException e1) {
			e1.printStackTrace();
		} finally {
			try {
				is1.close();
			} catch (IOException e2) {
				e2.printStackTrace();
			}
		}
		
		String songgeChannel = dbProps.getProperty("songgeChannel");
		return songgeChannel;
	}
	
	/**
	 * Parses the last "_" segment and narrows it to a byte. For example, "a_b_200" gives 200,
	 * which wraps to -56. A non-numeric tail throws NumberFormatException.
	 */
	private byte getChannelByte() {
		String string = getChannel();
		String[] strings = string.split("_");
		return (byte) Integer.parseInt(strings[strings.length - 1]);
	}
	
	/**
	 * Returns the third "_"-separated segment, or "" if there are fewer than three. For example,
	 * "x_y_z_5" yields "z".
	 */
	private String gettoString() {
		String string = getChannel();
		String[] strings = string.split("_");
		int cout=0;
		for (String string2 : strings) {
			cout++;
			if (cout==3) {
				return string2;
			}
		}
		return "";
	}
	
	static SDKInterface sdkInterface;
	/**
	 * Created when the class loads and bound to that thread's looper. Codes 0 and 12 dereference
	 * `sdkInterface` and `me`, so messages must not arrive before onCreate has assigned both. Code
	 * 0 expects an Integer in msg.obj.
	 */
	public static Handler handler = new Handler() {
		
	        // 0:支付 10:拨打客服 12:填写个人信息 20:退出游戏
	        @Override
	        public void handleMessage(Message msg) {
	        	if (msg.what==0) {
	        		int id = (Integer)msg.obj;
	        		sdkInterface.sendMessage(id);
				}else if (msg.what== 10) {
					me.callPhone_1();
				}else if (msg.what== 12) {
					me.showAlertDialog();
				}else if (msg.what== 20) {
					exitGAME();
				}
	        }
	};
	/**
	 * Created while the activity is constructed, so its posts run on the main thread. The HTTP
	 * callbacks rely on this to show toasts.
	 */
	Handler nameHandler = new Handler();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// `finished` is static, so it is still true if an earlier activity in this process was
		// destroyed. In that case the app relaunches itself and kills the process, which resets
		// all static game state.
		if (finished) {
			finished = false;
			Intent restarApp = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
			startActivity(restarApp);
			System.exit(0);
		} else {
			super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		 me = this;
		 
			
		String versionName = "1.0.0";
		try {
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		new GMain(versionName);
		// On this one device model the game view sits in a horizontal layout behind an 80-pixel
		// black strip on the left. Every other device fills the whole window.
		if (Build.MODEL.equals("PACM00")) {
            View gameView = initializeForView(new GMain(versionName), cfg);
            
            LinearLayout mainlayout = new LinearLayout(this);
            View   blackLabel = new View(this);
            blackLabel.setBackgroundColor(Color.BLACK);
            
            mainlayout.setOrientation(LinearLayout.HORIZONTAL);
            mainlayout.addView(blackLabel, new ViewGroup.LayoutParams(80 , ViewGroup.LayoutParams.MATCH_PARENT));
          
            mainlayout.addView(gameView);
            setContentView(mainlayout);
		}else {
			initialize(new GMain(versionName), cfg);
		}
		
		
		GMain.payInter=new AndroidPay(me);
		
			
			// The dialog reads `sdkInterface` only when setName is called, because the field is
			// not assigned until the end of onCreate.
			MyMainMenu.dialog=new GDialog() {
				
				@Override
				public void setName() {
					sdkInterface.setName();
				}
			};
			pushMessage();
			
			
			unity = new SGUnity(this, new UnityInitCallback() {
				@Override
				public void success() {
				
				}
				
				@Override
				public void fail(String msg) {
				
				}
			});
			// The SDK must be created and initialised here, because the SDKMessage constructor
			// below reads channel name and config values from `unity`.
			unity.onCreate();
			unity.init();
			unity.login(new UnityLoginCallback() {
			
				@Override
				public void loginFinish() {
				
				}
			});
			
			
			
			// Connectivity is checked once at startup, so the game flag does not change if the
			// network drops later.
			MySwitch.isNetwork=isHaveInternet(me);
			
			if ("huawei".equals(unity.getName())) {
				GMain.isHuaWei=true;
			}
			
			if ("gionee".equals(unity.getName())) {
				GMain.isHuaWei=true;
			}
			
			sdkInterface= new SDKMessage(me);
		}
	}
	
	@Override
	public void onBackPressed() {
		AppUtil.checkInfo(me);
	};
	
	
	static boolean finished = false;
	/**
	 * The SDK shows its own exit confirmation. Only the exit callback saves progress to record
	 * slot 0 and leaves; cancel does nothing.
	 */
	private static void exitGAME() {
		unity.exitGame(new UnityExitCallback() {
			
			@Override
			public void exit() {
				
				
				GRecord.writeRecord(0, MyData.gameData);
				
				// A config value of "1" finishes the activity and sets `finished`, so the next
				// launch restarts the process. Three named channels use AppUtil's process exit,
				// two only finish, and every other channel ends the JVM at once.
				if ("1".equals(unity.getConfig("exitgame"))) {
					me.finish();  
					finished = true;
				}else if ("anzhi".equals(unity.getName())||"meitu".equals(unity.getName())||"qihu".equals(unity.getName())) {
					AppUtil.exitGameProcess(me);
				}else if ("oppo".equals(unity.getName())||"vivo".equals(unity.getName())) {
					me.finish();
				}else {
					System.exit(0);
				}
			}
			
			@Override
			public void cancel() {
				
			}
		});
		
		
	}
	
	@Override
	protected void onDestroy() {
		// Set before teardown so that a new onCreate in the same process takes the relaunch path.
		finished = true;
		super.onDestroy();
		unity.onDestroy();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		unity.onNewIntent(intent);
	};
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		unity.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		unity.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		unity.onResume();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		unity.onRestart();
	}
	@Override
	protected void onStart() {
		super.onStart();
		unity.onStart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		unity.onStop();
	}
	private void pushMessage() {
		// The permission request does not block: the background service starts straight away,
		// whatever the player answers.
		if (Build.VERSION.SDK_INT >= 33) { // from Android 13 notifications show only once the player allows them
			requestPermissions(new String[] {"android.permission.POST_NOTIFICATIONS"}, 0);
		}
		startService(new Intent(me,BgService.class));
	}
	
	/**
	 * The media-scan broadcast makes the saved image show up in the gallery. It uses `me`, so it
	 * needs onCreate to have run.
	 */
	public static void refreshPNG(String file){
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri uri = Uri.fromFile(new File(file));
		intent.setData(uri);
		me.sendBroadcast(intent);
		Toast.makeText(me, "截图成功，已保存在手机相册中。", Toast.LENGTH_SHORT).show();
	}
	
	public void callPhone_1() {
		// ACTION_DIAL only opens the dialer with the number filled in. The player still has to
		// place the call.
		Intent callPhone = new Intent(Intent.ACTION_DIAL);
		callPhone.setData(Uri.parse("tel:4000000000"));
		me.startActivity(callPhone);
	}
	
	public String getChannelID() {
		// Falls back to a fixed message string when package info cannot be found, so callers get a
		// message instead of an ID.
		String channalId = "meta-data获取失败";
		try {
			ApplicationInfo appInfo = me.getPackageManager()
					.getApplicationInfo(me.getPackageName(),
							PackageManager.GET_META_DATA);
			System.out.println("channalId:" + appInfo.metaData.getString("TD_CHANNEL_ID"));
			channalId = appInfo.metaData.getString("TD_CHANNEL_ID");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return channalId;
	}
	void showAlertDialog() {
		// Without a connection the player sees a toast and no dialog, so nothing is ever submitted
		// offline.
		if (!isHaveInternet(me)) {
			Toast.makeText(me, "未连接互联网", Toast.LENGTH_LONG).show();
		}else {
		InputBuilder builder = new InputBuilder(this);
		builder.setTitle("请输入个人信息");
		builder.setPositiveButton("提交", new InputBuilder.PositiveListener() {

			@Override
			public void positive(final String name, final String mobile) {
				// The name is checked before the mobile number, so a form with both fields invalid
				// reports only the name error.
				if (!isName(name)) {
					Toast.makeText(me, "姓名格式错误", Toast.LENGTH_LONG).show();
				}else if (!isMobile(mobile)) {
					Toast.makeText(me, "手机号码格式错误", Toast.LENGTH_LONG).show();
				}else {
					try {
						// Only the name is URL-encoded; the phone number has already passed the
						// digits-only regex.
						String lastString = "&name=" + URLEncoder.encode(name, "utf-8");
						// The request body is form-style query text. Game and channel come from
						// SDK config, and then phone and name are appended.
						HttpClient.Request infoRequest = new HttpClient.Request("gameName="+unity.getConfig("game")+"&channelId="+unity.getConfig("channel")+"&phone=" + mobile + lastString) {
							
							@Override
							public void success(String result) throws Exception {
								// The request callbacks run away from the UI, so the toast and the
								// save are posted to the main-thread handler. Success marks the
								// form as submitted and saves record slot 0.
								nameHandler.post(new Runnable() {
									
									@Override
									public void run() {
										Toast.makeText(me, "提交成功", Toast.LENGTH_SHORT).show();
										MyData.gameData.setSubmit(true);
										GRecord.writeRecord(0, MyData.gameData);
									}
								});
							}
							
							@Override
							public void fail(final int response_code) {
								nameHandler.post(new Runnable() {
									
									@Override
									public void run() {
										Toast.makeText(me, "提交失败"+response_code, Toast.LENGTH_LONG).show();
									}
								});
							}
						};
						// The value 10000 is passed as HttpClient's timeout argument.
						HttpClient.sendRequest(infoRequest , "https://userinfo.example:8080/WebTest/" + "AddUserInfo", 10000);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
		
		builder.setNegativeButton("取消", new InputBuilder.NegativelListener() {

			@Override
			public void negative() {
				Toast.makeText(OStart.this.getBaseContext(), "取消", Toast.LENGTH_LONG)
						.show();
			}
		});
		builder.create().show();
		}
	}
}
