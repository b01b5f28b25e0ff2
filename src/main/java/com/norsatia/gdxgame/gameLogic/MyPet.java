package com.norsatia.gdxgame.gameLogic;

/**
 * One pet of the pet table (data/petData.txt). A value of 0 means the pet gives no such bonus.
 */
public class MyPet {
    private final int id;
    private final String name;
    private final int star;
    private final int lv;
    private final int coinPercent;
    private final int scorePercent;
    private final float magnetTime;
    private final int goldFlyAdd;
    private final float powerTime;
    private final float rushTime;
    private final float escalatorTime;
    private final String info;

    MyPet(int id, String name, int star, int lv, int coinPercent, int scorePercent, float magnetTime,
          int goldFlyAdd, float powerTime, float rushTime, float escalatorTime, String info) {
        this.id = id;
        this.name = name;
        this.star = star;
        this.lv = lv;
        this.coinPercent = coinPercent;
        this.scorePercent = scorePercent;
        this.magnetTime = magnetTime;
        this.goldFlyAdd = goldFlyAdd;
        this.powerTime = powerTime;
        this.rushTime = rushTime;
        this.escalatorTime = escalatorTime;
        this.info = info;
    }

    public int getId() {
        return id;
    }

    /** Animation pack and image name. */
    public String getName() {
        return name;
    }

    /** 1 to 5. */
    public int getStar() {
        return star;
    }

    /** Evolution level of the creature, 0 for the plain form. */
    public int getLv() {
        return lv;
    }

    public String getInfo() {
        return info;
    }

    public int getCoinPercent() {
        return coinPercent;
    }

    public int getScorePercent() {
        return scorePercent;
    }

    public float getMagnetTime() {
        return magnetTime;
    }

    /** Extra flying-coin multiple: the flying coins count (1 + this) times. */
    public int getGoldFlyAdd() {
        return goldFlyAdd;
    }

    public float getPowerTime() {
        return powerTime;
    }

    public float getRushTime() {
        return rushTime;
    }

    public float getEscalatorTime() {
        return escalatorTime;
    }
}
