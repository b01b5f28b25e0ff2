/*
 * Bridges the game's PayInterface calls to the Android side. Payment and about requests become
 * messages on MainActivity.handler, nickname entry goes to MainActivity.sdkInterface, spend events
 * go to TCAgent, and exit shows a confirmation on the UI thread. Several interface methods have
 * empty bodies. Every call relies on MainActivity.me, handler and sdkInterface having been set in
 * MainActivity.onCreate.
 */
package com.sg.branodor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.badlogic.gdx.Gdx;
import com.sg.synefen.core.util.PayInterface;
import com.sg.synefen.gameLogic.scene.MyLoading;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.tendcloud.tenddata.TCAgent;

public class AndroidPay implements PayInterface{
	public Context context;
	public AndroidPay(Context ctx){
		this.context=ctx;
	}
	//判断如果要再次发送是否可以发
	@Override
	public boolean canSendAgain() {
		return false;
	}
	@Override
	public void send(int index) {
		// The item index travels in Message.obj as a boxed Integer. The handler unboxes it and
		// passes it to SDKMessage.sendMessage, so it must be a valid position in that class's
		// alias array.
		MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(MainActivity.PAYKEY,index));
	}
	@Override
	public void exit() {
		MainActivity.me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Runs inside runOnUiThread, so the confirmation is shown on the UI thread even
				// when exit is called from the game's thread.
				CheckTool.exit(MainActivity.me,new ExitCallBack(){
					 @Override
					public void exit() {//这里是确认要退出的时候调用的代码。
						 Gdx.app.exit();
						 System.exit(0);
					}
					 @Override
					public void cancel() {//这里是取消要退出的时候调用的代码。
						 Toast.makeText(MainActivity.me, "取消退出", Toast.LENGTH_SHORT).show();
						 // Cancelling clears the pause flags of the main menu and the loading
						 // scene so play resumes.
						 MyMainMenu.setPause(false);
						 MyLoading.isPause=false;
					}
				});	
			}
		});
	}
	/**
	 * 进入关于
	 */
	@Override
	public void about() {
		MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(MainActivity.ABOUT));
	}
	/**
	 * 进入更多游戏
	 */
	@Override
	public void moreGame() {
		Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://wapgame.189.cn"));
		MainActivity.me.startActivity(intent);
	}
	/**
	 * 输入昵称
	 */
	@Override
	public void getName() {
		MainActivity.sdkInterface.setName();
	}
	@Override
	public void WDJAdvertisement(int index) {
		
	}
	@Override
	public void updateScore() {	
	}
	@Override
	public void FriendsRank() {
	}
	@Override
	public void updateSpend(String string) {
		TCAgent.onEvent(MainActivity.me, string);
	}
	@Override
	public void Compensation() {
	}
	@Override
	public void TencentSDK(int index) {	
	}
	@Override
	public void pause() {	
	}
	@Override
	public void loading360() {
	}
	@Override
	public void goToForum(int xxx) {	
	}
	/**
	 * 刷新截屏
	 */
	@Override
	public void refreshPNG(String path) {
		MainActivity.me.refreshPNG(path);
	}
	
}
