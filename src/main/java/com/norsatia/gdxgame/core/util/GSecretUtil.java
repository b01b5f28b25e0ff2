package com.norsatia.gdxgame.core.util;

import com.norsatia.gdxgame.gameLogic.MyData;

/**
 * Activation codes. The project holds no list or rule of valid codes, so no code can be verified
 * and every code is refused. The flags of redeemed codes are kept in MyData.gameData (saved with
 * the record).
 */
public class GSecretUtil {

    /** The number of the reward a code stands for, or a negative number for a refused code. */
    public static int checkNum(String code) {
        return -1;
    }

    public static boolean isGiftGet(int num) {
        return MyData.gameData.getGiftGet()[num];
    }

    public static void setGiftGet(int num) {
        MyData.gameData.getGiftGet()[num] = true;
    }
}
