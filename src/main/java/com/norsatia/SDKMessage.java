/*
 * Implements the game's SDKInterface on top of the payment SDK in OStart.unity. The constructor
 * first sets game switches from the SDK's channel name and config, so the SDK must exist before
 * this object is built. After that, sendMessage turns an item id into an SDK payment on the main
 * handler and reports the result through GMessage. setName opens a nickname dialog that stays open
 * until the input is valid.
 */
package com.norsatia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.widget.EditText;
import android.widget.Toast;

import com.sg.brironor.pay.UnityPayCallback;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.gameLogic.GetName;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyGift;
import com.norsatia.gdxgame.gameLogic.scene.MyLoading;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;
import com.norsatia.gdxgame.gameLogic.scene.SDKInterface;

import java.lang.reflect.Field;

public class SDKMessage implements SDKInterface {

    
    @Override
	public void changeSwitch() {
   		// The switches are copied once, when the object is built. Later changes to the SDK config
   		// are not seen.
   		MySwitch.isJudgeAB=false;
   		MySwitch.isSimId=OStart.unity.getSimID();
   		MySwitch.isDXNoGift=OStart.unity.getName().equals("ctcc");
   		MySwitch.isMovePauseGift=OStart.unity.getName().equals("ctcc");
   		MySwitch.isExitGame=!OStart.unity.exitGameShow();
   		MySwitch.isMoreGame=OStart.unity.moreGameShow();
   		MySwitch.isqihu=OStart.unity.getName().equals("qihu");
   		// The gift type defaults to "1" when the SDK config has no "gift" entry.
   		MySwitch.giftType=OStart.unity.getConfig("gift");
   		if (MySwitch.giftType==null) {
   			MySwitch.giftType="1";
		}
   		System.err.println("MainActivity.unity.getName()========="+OStart.unity.getName());
   		if (OStart.unity.getName().equals("cucc")) {
   			GMessage.isLTMB=true;
		}
   		// These four channel names turn off the activity screen and case A. They also set the
   		// loading price: 1 for one channel, 0.01 for another, and 0.1 for the rest of the group.
   		// Channels outside the group leave MyLoading.price unchanged.
   		if (OStart.unity.getName().equals("cucc")||OStart.unity.getName().equals("ctcc")||OStart.unity.getName().equals("cmcc")||OStart.unity.getName().equals("mm")) {
   			System.err.println("why");
   			MyGift.isCaseA=0;
   			MySwitch.isShowActivity=false;
   			if (OStart.unity.getName().equals("ctcc")) {
   				MyLoading.price=1;
   				MySwitch.aboutString ="游戏名称：酷跑超人（奥特曼）\n"+
   						"游戏类型：跑酷类\n"+
   						"开发公司：示例网络科技有限公司\n"+
   						"客服电话：4000000000\n"+
   						"    本游戏的版权归示例网络科技有限公司所有，\n"+
				   		"游戏中的文字、图片等内容均为游戏版权所有者的个人\n"+
				   		"态度或立场，中国电信对此不承担任何法律责任。\n"+
   						" version:1.1.0";
			}else if (OStart.unity.getName().equals("cmcc")) {
				MyLoading.price=0.01f;
			}else if (OStart.unity.getName().equals("uc")) {
				MyLoading.price=0.01f;
			}else {
				MyLoading.price=0.1f;
			}
		}
		
	}
	
	public Context context;
	Handler nameHandler = new Handler();
	
	public SDKMessage(Context context) {
		System.err.println("SDKMessageSDKMessageSDKMessage");
		this.context = context;
		changeSwitch();
		initSDK();
	}
	
	@Override
	public void initSDK() {
	}
	

	@Override
	public void loaginGUI() {
		
	}
	
	@Override
	public void sendMessage(int id) {
		// The payment runs on OStart's handler, so the SDK is called on that handler's looper
		// whatever thread asked for it.
		OStart.handler.post(new Runnable() {
			@Override
			public void run() {
				// Fail and cancel are handled the same way: the game is told the purchase failed,
				// and the same retry toast is shown.
				OStart.unity.pay(99, id, new UnityPayCallback() {
					@Override
					public void paySuccess(int price) {
						GMessage.sendSuccess();
					}
					
					@Override
					public void payFail(int price, String msg) {
						GMessage.sendFail();
						Toast.makeText(OStart.me, "购买失败，服务器处理中，请稍后重试", Toast.LENGTH_SHORT).show();
					}
					
					@Override
					public void payCancel(int price) {
						GMessage.sendFail();
						Toast.makeText(OStart.me, "购买失败，服务器处理中，请稍后重试", Toast.LENGTH_SHORT).show();
					}
				});
			}
		});
	}
	
	@Override
	public void setName() {
		// Posted so the dialog is built on the thread that created this object's handler, the main
		// thread during onCreate.
		nameHandler.post(new Runnable() {
			@Override
			public void run() {
				setNickname();
			}
		});
	}
	
	private void setNickname() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(OStart.me);
			builder.setTitle("请输入您的游戏昵称：");
			final EditText editText = new EditText(OStart.me);
			editText.setText(MyData.gameData.getPlayerName());
			// The dialog cannot be cancelled, so it closes only through a valid nickname on the
			// positive button.
			builder.setCancelable(false);
			builder.setView(editText);
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The dialog's superclass field is set to false so the button click does not
					// close it. If the reflection fails, the dialog closes on every click even
					// when the input is rejected.
					Field field = null;
					try {
						field = dialog.getClass().getSuperclass()
								.getDeclaredField("mShowing");
						field.setAccessible(true);
						//将mShowing变量设为false，使对话框点击按钮后不关闭
						field.set(dialog, false);
					} catch (Exception e1) {
						e1.printStackTrace();
					} 
					
					
					String nickname = editText.getText().toString().trim();
					if (nickname.equals("")||nickname==null) {
						Toast.makeText(OStart.me, "请输入名称", Toast.LENGTH_SHORT).show();
						return ;
					}
					
					// Only ASCII letters and digits are allowed. For example, "abc_1" is rejected
					// when the loop reaches the underscore.
					for (int i = 0; i < nickname.length(); i++) {
						char charAt = nickname.charAt(i);
						if(!(charAt>='0'&&charAt<='9')&&!(charAt>='a'&&charAt<='z')&&!(charAt>='A'&&charAt<='Z')){
							Toast.makeText(OStart.me, "名称不合法", Toast.LENGTH_SHORT).show();
							return;
						}
					}
					
					// At most 11 characters: "abcdefghijk" passes, while a twelfth character is
					// rejected.
					if(nickname.length()>11){
						Toast.makeText(OStart.me, "名称过长。", Toast.LENGTH_SHORT).show();
						return;
					}
					
					// The field is set back to true before dismiss so that dismiss actually closes
					// the dialog.
					if (field != null) {
						field.setAccessible(true);
						try {
							field.set(dialog, true);
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						}
					}
					
					// The name is saved to record slot 0 before the main menu rebuilds its head
					// choice.
					MyData.gameData.setPlayerName(nickname);
					GRecord.writeRecord(0, MyData.gameData);
					dialog.dismiss();
					MyMainMenu.me.initChoiceHead();
				}
			});
			builder.setNegativeButton("随机取名", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					try {
						Field field = dialog.getClass().getSuperclass()
								.getDeclaredField("mShowing");
						field.setAccessible(true);
						// The dialog is kept open so that the random name can be edited or
						// confirmed.
						field.set(dialog, false);
					} catch (Exception e) {
						e.printStackTrace();
					}
					editText.setText(GetName.getName());
				}
			});
			builder.create();
			builder.show();
	}

	private int simId;

	String recordInfo = "";
	private boolean isSendLT = false;
	
	/**
	 * Both code tables have 36 entries, with empty strings at the same positions.
	 */
	public static final String[] payCodeLT = 
		{
			"007", "003", "015", "005", "006", "", "", "002", "001", "002" , "001", "002", "001", "", "", "", "", "", "", "", "", "", "", "003", "015", "005", "006", "007", "007",
			"007", "", "002", "014", "012", "013", "016"
		};
	
	private void initLTSDK() {
	}
	
	private int getChannel() {
		int channel_id=0;
		ApplicationInfo appInfo = null;
		try {
			appInfo = OStart.me.getPackageManager()
					.getApplicationInfo(OStart.me.getPackageName(),
							PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
		}
		
		if (null == appInfo) {
			return channel_id; 
		} else {
			// Bundle.getInt returns 0 when the key is missing, so an absent entry and a missing
			// package both give 0.
			channel_id = appInfo.metaData.getInt("EGAME_CHANNEL");
			return channel_id;
		}
		
	}

	public static final String[] payStringDXWF = {"5144925","5144921","TOOL8","5144923","5144924","","","5144920","5144919","5144920","5144919" , "5144920", "5144919", "", "", "", "", "", "", "", "", "", "", "5144921", "TOOL8", "5144923", "5144924", "5144925", "5144925",
		"5144925", "", "5144920", "TOOL11","TOOL9","TOOL10","TOOL12"
	};

}
