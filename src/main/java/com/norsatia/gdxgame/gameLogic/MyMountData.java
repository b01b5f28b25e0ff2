package com.norsatia.gdxgame.gameLogic;

/**
 * One mount's row of the mount table (data/mountData.txt): name, price, level cap, skills and the
 * per-level stats.
 */
public class MyMountData {
    private final String name;
    final int buyCost;
    final int levelMax;
    final int[] skills;
    private final float[][] mountLevelData;

    MyMountData(String name, int buyCost, int levelMax, int[] skills, float[][] mountLevelData) {
        this.name = name;
        this.buyCost = buyCost;
        this.levelMax = levelMax;
        this.skills = skills;
        this.mountLevelData = mountLevelData;
    }

    /** Image and animation name. */
    public String getName() {
        return name;
    }

    /** Row = level - 1, columns as {@link MyRoleData#getRoleLevelData()}. */
    public float[][] getMountLevelData() {
        return mountLevelData;
    }
}
