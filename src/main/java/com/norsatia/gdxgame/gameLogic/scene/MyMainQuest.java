/*
 * Holds one quest's data: id, type, target, text, gold amount and reward type and count. The
 * constructor sets every field, and each getter returns one field unchanged. The fields have
 * package access, so code in this package can still change them after construction.
 */
package com.norsatia.gdxgame.gameLogic.scene;

public class MyMainQuest {
    int id;
    int type;
    int target;
    String info;
    int goldNum;
    int rewardsType;
    int rewardsNum;

    public MyMainQuest(int id, int type, int target, String info,
                       int goldNum, int rewardsType, int rewardsNum) {
        this.id = id;
        this.type = type;
        this.target = target;
        this.info = info;
        this.goldNum = goldNum;
        this.rewardsType = rewardsType;
        this.rewardsNum = rewardsNum;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public int getID() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public int getRewardsNum() {
        return rewardsNum;
    }

    public int getRewardsType() {
        return rewardsType;
    }

    public int getTarget() {
        return target;
    }

    public int getType() {
        return type;
    }


}
