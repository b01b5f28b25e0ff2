package com.norsatia.gdxgame.gameLogic;

/**
 * One role's row of the role table (data/roleData.txt): name, price, level caps, advance costs,
 * skill lists and the per-level stats.
 */
public class MyRoleData {
    private final String name;
    final int buyCost;
    /** Level cap at advance stage 0 to 3. */
    final int[] levelMax;
    private final int[] advance;
    private final int[][] skills;
    private final float[][] roleLevelData;

    MyRoleData(String name, int buyCost, int[] levelMax, int[] advance, int[][] skills, float[][] roleLevelData) {
        this.name = name;
        this.buyCost = buyCost;
        this.levelMax = levelMax;
        this.advance = advance;
        this.skills = skills;
        this.roleLevelData = roleLevelData;
    }

    /** Image and animation name prefix. */
    public String getName() {
        return name;
    }

    /** Per advance stage k: [2k] fragments needed, [2k+1] gold cost. */
    public int[] getAdvance() {
        return advance;
    }

    /**
     * Row = level - 1; columns: level, coin %, score %, magnet time, gold chance %, giant time,
     * rush time, escalator time, upgrade cost, upgrade cost type (0 gold, 1 diamonds).
     */
    public float[][] getRoleLevelData() {
        return roleLevelData;
    }

    /**
     * Skills at advance stage 0: [0] score bonus code (bonus = (code - 24) * 5 %), [1] gold bonus
     * code (28 to 33), then the skill ids; stages 1 to 3 add one skill each.
     */
    public int[] getSkill0() {
        return skills[0];
    }

    public int[] getSkill1() {
        return skills[1];
    }

    public int[] getSkill2() {
        return skills[2];
    }

    public int[] getSkill3() {
        return skills[3];
    }
}
