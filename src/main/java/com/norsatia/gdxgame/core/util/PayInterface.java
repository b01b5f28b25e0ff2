/*
 * Declares the calls the game core makes into platform-specific code; GMain keeps one
 * implementation in its static payInter field. Of these, the shown game code calls only isMgc06,
 * to choose the first screen when no operator logo is shown.
 */
package com.norsatia.gdxgame.core.util;

import java.util.Map;

public interface PayInterface {
    public void send(int index);
    public  void loginJinli();
    public void TencentSDK(int i);
    public void showDialog();
    public void Compensation();
    public void getName();
    /**
     * A true result makes GMain start on the loading screen instead of Zg.
     */
    public boolean isMgc06();
    public void refreshPNG(String pathName);
    public boolean isGionee();
    public void WDJAdvertisement(int id);
    public void pause();
    public void exit();
    public void exitYD();
    public String getChannelID();
    public int getDial();
    public boolean isUC();
    public int getBuy();
    public int getSmall();
    public int getSuperBuy();
    public int getBlur();
    public int getLoadTime();
    public void loading360();
    public void callMe();
    public void showPWSDialog();
    public void delete(String path);
    public void about();
    public String[] initSGManger();
    public void FriendsRank();
    public void getStartgame();
    public void updateSpend(String sth);
    public int getDialTime();
    public void updateScore();
    public boolean canSendAgain();
    public Map<String, String> getSharedPreferences();
    public void moreGame();
    public boolean isBAIDU();
    public void goToForum(int i);
    public int getIntoSelectGift();
}
