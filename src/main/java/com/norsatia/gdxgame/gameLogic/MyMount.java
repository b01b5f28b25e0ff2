package com.norsatia.gdxgame.gameLogic;

/**
 * A mount at a given level, with the stats of that level from {@link MyData#mountData}.
 */
public class MyMount {
    private final int id;
    private final MyMountData data;
    private int level;
    private int coinPercent;
    private int scorePercent;
    private float magnetTime;
    private float goldFrequently;
    private float powerTime;
    private float rushTime;
    private float escalatorTime;
    private int upCost;
    private int upCostType;

    public MyMount(int id, int level) {
        this.id = id;
        this.data = MyData.mountData.get(id);
        setLevelData(level);
    }

    /** Moves the mount to {@code level} and reads that level's stats. */
    public void setLevelData(int level) {
        this.level = level;
        float[] row = data.getMountLevelData()[level - 1];
        coinPercent = (int) row[1];
        scorePercent = (int) row[2];
        magnetTime = row[3];
        goldFrequently = row[4];
        powerTime = row[5];
        rushTime = row[6];
        escalatorTime = row[7];
        upCost = (int) row[8];
        upCostType = (int) row[9];
    }

    /** Skill ids the mount brings into a run. */
    int[] getSkills() {
        return data.skills;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return data.getName();
    }

    public int getLevel() {
        return level;
    }

    public int getLevelMax() {
        return data.levelMax;
    }

    /** Price: gold for mount 0, diamonds for the others. */
    public int getBuyCost() {
        return data.buyCost;
    }

    public int getUpCost() {
        return upCost;
    }

    /** 0 gold, 1 diamonds. */
    public int getUpCostType() {
        return upCostType;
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

    public float getGoldFrequently() {
        return goldFrequently;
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
