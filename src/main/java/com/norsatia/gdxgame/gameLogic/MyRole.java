package com.norsatia.gdxgame.gameLogic;

/**
 * A role at a given level and advance stage, with the stats of that level from
 * {@link MyData#roleData}. Equipment bonuses come from the advance stage's bonus codes.
 */
public class MyRole {
    private final int id;
    private final int advanceLevel;
    private final MyRoleData data;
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

    public MyRole(int id, int level, int advanceLevel) {
        this.id = id;
        this.advanceLevel = advanceLevel;
        this.data = MyData.roleData.get(id);
        setLevelData(level);
    }

    /** Moves the role to {@code level} and reads that level's stats. */
    public void setLevelData(int level) {
        this.level = level;
        float[] row = data.getRoleLevelData()[level - 1];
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

    /** Skill list of the current advance stage (see {@link MyRoleData#getSkill0()}). */
    int[] getSkills() {
        switch (advanceLevel) {
            case 0:
                return data.getSkill0();
            case 1:
                return data.getSkill1();
            case 2:
                return data.getSkill2();
            default:
                return data.getSkill3();
        }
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

    /** The level cap rises with the advance stage. */
    public int getLevelMax() {
        return data.levelMax[Math.min(advanceLevel, 3)];
    }

    /** Price in diamonds. */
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

    /** Gold bonus of the advance stage: codes 28 to 33 give 15 to 75 %. */
    public int getCoinPercentEquip() {
        switch (getSkills()[1]) {
            case 28:
                return 15;
            case 29:
                return 25;
            case 30:
                return 40;
            case 31:
                return 50;
            case 32:
                return 65;
            case 33:
                return 75;
            default:
                return 0;
        }
    }

    /** Score bonus of the advance stage: (code - 24) * 5 %. */
    public int getScorePercentEquip() {
        return (getSkills()[0] - 24) * 5;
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
