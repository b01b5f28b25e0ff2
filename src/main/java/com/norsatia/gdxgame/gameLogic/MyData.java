package com.norsatia.gdxgame.gameLogic;

import java.util.ArrayList;
import java.util.HashMap;

import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.gameLogic.scene.MyMainQuest;

/**
 * The game's data: the save record {@link #gameData} and the rule tables under data/. Every table
 * is a UTF-8 text file {@code data/<name>.txt} with one row per line and tab-separated columns;
 * blank lines and lines starting with '#' are skipped, and lists inside a column are
 * comma-separated. A loader replaces what its table held before, so loading again is harmless.
 */
public class MyData {
    /** The player's record; set by {@link #loadGameData()}. */
    public static MyGameData gameData;

    /** Main quests by id (from 1). */
    public static HashMap<Integer, MyMainQuest> MainQuestData = new HashMap<Integer, MyMainQuest>();
    /** Chest rewards by id, keys 1 to size(). */
    public static HashMap<Integer, Lottery> lotteryData = new HashMap<Integer, Lottery>();
    /** Achievements, index = id. */
    public static ArrayList<Achievement> achievementData = new ArrayList<Achievement>();
    /** Pet-treasure reward bands. */
    public static ArrayList<Luck> luckData = new ArrayList<Luck>();
    /** World map: index 2i is the stair up to rank i + 1, index 2i + 1 that rank's button. */
    public static ArrayList<Place> bigMapPlace = new ArrayList<Place>();
    /** Pets, index = pet id. */
    public static ArrayList<MyPet> petData = new ArrayList<MyPet>();
    public static HashMap<Integer, MyRoleData> roleData = new HashMap<Integer, MyRoleData>();
    public static HashMap<Integer, MyMountData> mountData = new HashMap<Integer, MyMountData>();
    public static HashMap<Integer, RoleSkill> roleSkillData = new HashMap<Integer, RoleSkill>();
    /** Wishes by id. */
    public static HashMap<Integer, Wish> openWish = new HashMap<Integer, Wish>();
    /** Role id to the ranks that drop that role's fragments. */
    public static HashMap<Integer, int[]> dropRankID = new HashMap<Integer, int[]>();

    /** Reads record 0, or starts a new player when there is none. */
    public static void loadGameData() {
        Object record = GRecord.readRecord(0);
        gameData = record instanceof MyGameData ? (MyGameData) record : new MyGameData();
    }

    /**
     * Rows {@code role id name buyCost levelMax(4) advance(6) skill0 skill1 skill2 skill3} and
     * {@code lev id level coin% score% magnet goldChance% giant rush escalator upCost upCostType}.
     */
    public static void loadRoleData(String name) {
        roleData.clear();
        HashMap<Integer, String[]> roles = new HashMap<Integer, String[]>();
        HashMap<Integer, ArrayList<float[]>> levels = readLevels(name, roles, "role");
        for (Integer id : roles.keySet()) {
            String[] r = roles.get(id);
            int[][] skills = {ints(r[6]), ints(r[7]), ints(r[8]), ints(r[9])};
            roleData.put(id, new MyRoleData(r[2], Integer.parseInt(r[3]), ints(r[4]), ints(r[5]), skills,
                    levels.get(id).toArray(new float[0][])));
        }
    }

    /**
     * Rows {@code mount id name buyCost levelMax skills} (ids 0 to 4) and level rows as in the role
     * table.
     */
    public static void loadMountData(String name) {
        mountData.clear();
        HashMap<Integer, String[]> mounts = new HashMap<Integer, String[]>();
        HashMap<Integer, ArrayList<float[]>> levels = readLevels(name, mounts, "mount");
        for (Integer id : mounts.keySet()) {
            String[] r = mounts.get(id);
            mountData.put(id, new MyMountData(r[2], Integer.parseInt(r[3]), Integer.parseInt(r[4]), ints(r[5]),
                    levels.get(id).toArray(new float[0][])));
        }
    }

    /** Splits a role or mount table into head rows and level rows (in file order). */
    private static HashMap<Integer, ArrayList<float[]>> readLevels(String name, HashMap<Integer, String[]> heads,
                                                                    String head) {
        HashMap<Integer, ArrayList<float[]>> levels = new HashMap<Integer, ArrayList<float[]>>();
        for (String[] r : readTable(name)) {
            int id = Integer.parseInt(r[1]);
            if (r[0].equals(head)) {
                heads.put(id, r);
                continue;
            }
            float[] row = new float[r.length - 2];
            for (int i = 0; i < row.length; i++) {
                row[i] = Float.parseFloat(r[i + 2]);
            }
            if (!levels.containsKey(id)) {
                levels.put(id, new ArrayList<float[]>());
            }
            levels.get(id).add(row);
        }
        return levels;
    }

    /**
     * Rows {@code id name star lv coin% score% magnet goldFlyAdd giant rush escalator info}, in id
     * order from 0.
     */
    public static void loadPetData(String name) {
        petData.clear();
        for (String[] r : readTable(name)) {
            petData.add(new MyPet(Integer.parseInt(r[0]), r[1], Integer.parseInt(r[2]), Integer.parseInt(r[3]),
                    Integer.parseInt(r[4]), Integer.parseInt(r[5]), Float.parseFloat(r[6]), Integer.parseInt(r[7]),
                    Float.parseFloat(r[8]), Float.parseFloat(r[9]), Float.parseFloat(r[10]), r[11]));
        }
    }

    /** Rows {@code id type target goldNum rewardsType rewardsNum info}. */
    public static void loadMainQuestData(String name) {
        MainQuestData.clear();
        for (String[] r : readTable(name)) {
            int id = Integer.parseInt(r[0]);
            MainQuestData.put(id, new MyMainQuest(id, Integer.parseInt(r[1]), Integer.parseInt(r[2]), r[6],
                    Integer.parseInt(r[3]), Integer.parseInt(r[4]), Integer.parseInt(r[5])));
        }
    }

    /** Rows {@code roleId ranks}. */
    public static void loadDropRankIDData(String name) {
        dropRankID.clear();
        for (String[] r : readTable(name)) {
            dropRankID.put(Integer.parseInt(r[0]), ints(r[1]));
        }
    }

    /** Rows {@code id imgName info}. */
    public static void loadRoleSkillData(String name) {
        roleSkillData.clear();
        for (String[] r : readTable(name)) {
            int id = Integer.parseInt(r[0]);
            roleSkillData.put(id, new RoleSkill(id, r[1], r[2]));
        }
    }

    /**
     * Rows {@code band id percentMin percentMax} (the reward kind drawn for a roll of 0 to 1100)
     * followed by that band's rows {@code luck chanceMin chanceMax num petId} (the amount, or the
     * pet, for a second roll).
     */
    public static void loadLuckData(String name) {
        luckData.clear();
        Luck band = null;
        ArrayList<LuckItem> items = new ArrayList<LuckItem>();
        for (String[] r : readTable(name)) {
            if (r[0].equals("band")) {
                if (band != null) {
                    band.luck = items.toArray(new LuckItem[0]);
                }
                band = new Luck(Integer.parseInt(r[1]), Integer.parseInt(r[2]), Integer.parseInt(r[3]));
                luckData.add(band);
                items = new ArrayList<LuckItem>();
            } else {
                items.add(new LuckItem(Integer.parseInt(r[1]), Integer.parseInt(r[2]), Integer.parseInt(r[3]),
                        Integer.parseInt(r[4])));
            }
        }
        if (band != null) {
            band.luck = items.toArray(new LuckItem[0]);
        }
    }

    /**
     * Rows {@code id type num percentMin percentMax info image}; the bands cover rolls 0 to 1000,
     * and 1001 to 1004 for the VIP box.
     */
    public static void loadLotteryData(String name) {
        lotteryData.clear();
        for (String[] r : readTable(name)) {
            int id = Integer.parseInt(r[0]);
            int min = Integer.parseInt(r[3]);
            int max = Integer.parseInt(r[4]);
            lotteryData.put(id, new Lottery(id, Integer.parseInt(r[1]), Integer.parseInt(r[2]), min, max,
                    max - min + 1, r[5], r[6], min > 1000));
        }
    }

    /** Rows {@code id name imgName}. */
    public static void loadOpenWish(String name) {
        openWish.clear();
        for (String[] r : readTable(name)) {
            int id = Integer.parseInt(r[0]);
            openWish.put(id, new Wish(id, r[1], r[2]));
        }
    }

    /** Rows {@code id name info targetType target rewardType reward}, in id order from 0. */
    public static void loadAchievementData(String name) {
        achievementData.clear();
        for (String[] r : readTable(name)) {
            achievementData.add(new Achievement(Integer.parseInt(r[0]), r[1], r[2], Integer.parseInt(r[3]),
                    Integer.parseInt(r[4]), Integer.parseInt(r[5]), Integer.parseInt(r[6])));
        }
    }

    /** Rows {@code index x y imgName}, in index order from 0. */
    public static void loadBigMapPlaceData(String name) {
        bigMapPlace.clear();
        for (String[] r : readTable(name)) {
            bigMapPlace.add(new Place(Integer.parseInt(r[1]), Integer.parseInt(r[2]), r[3]));
        }
    }

    /** The rows of data/name.txt, split at tabs. */
    static ArrayList<String[]> readTable(String name) {
        ArrayList<String[]> rows = new ArrayList<String[]>();
        String text = GRes.openFileHandle(GRes.getDataPath(name + ".txt")).readString("UTF-8");
        for (String line : text.split("\r?\n")) {
            if (line.trim().length() == 0 || line.startsWith("#")) {
                continue;
            }
            rows.add(line.split("\t"));
        }
        return rows;
    }

    /** A comma-separated list; "-" is the empty list. */
    private static int[] ints(String list) {
        if (list.equals("-")) {
            return new int[0];
        }
        String[] parts = list.split(",");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i].trim());
        }
        return values;
    }

    /** A chest reward of the run's result screen. */
    public static class Lottery {
        private final int id;
        private final int type;
        private final int num;
        private final int percentMin;
        private final int percentMax;
        private final int percent;
        private final String info;
        private final String image;
        private final boolean vip;

        /**
         * @param type    1 gold, 2 sprint, 3 shield, 4 relay, 5 soul, 6 diamonds
         * @param percent width of the roll band
         * @param image   region of public.pack
         * @param vip     drawn for the VIP box
         */
        public Lottery(int id, int type, int num, int percentMin, int percentMax, int percent, String info,
                       String image, boolean vip) {
            this.id = id;
            this.type = type;
            this.num = num;
            this.percentMin = percentMin;
            this.percentMax = percentMax;
            this.percent = percent;
            this.info = info;
            this.image = image;
            this.vip = vip;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getNum() {
            return num;
        }

        public int getPercentMin() {
            return percentMin;
        }

        public int getPercentMax() {
            return percentMax;
        }

        public String getInfo() {
            return info;
        }

        public String getImage() {
            return image;
        }
    }

    /** An achievement; medalGet is 1 while in progress, 0 when reached, 2 when claimed. */
    public static class Achievement {
        private final int id;
        private final String name;
        private final String info;
        private final int targetType;
        private final int target;
        private final int rewardType;
        private final int reward;
        private int medalGet = 1;

        Achievement(int id, String name, String info, int targetType, int target, int rewardType, int reward) {
            this.id = id;
            this.name = name;
            this.info = info;
            this.targetType = targetType;
            this.target = target;
            this.rewardType = rewardType;
            this.reward = reward;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getInfo() {
            return info;
        }

        /** The counter compared (MyMainMenu.medalJudge). */
        public int getTargetType() {
            return targetType;
        }

        public int getTarget() {
            return target;
        }

        /** 0 gold, 1 diamonds. */
        public int getRewardType() {
            return rewardType;
        }

        public int getReward() {
            return reward;
        }

        public int getMedalGet() {
            return medalGet;
        }

        public void setMedalGet(int medalGet) {
            this.medalGet = medalGet;
        }
    }

    /** A pre-run wish. */
    public static class Wish {
        private final int id;
        private final String name;
        private final String imgName;

        Wish(int id, String name, String imgName) {
            this.id = id;
            this.name = name;
            this.imgName = imgName;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /** Region of public.pack. */
        public String getImgName() {
            return imgName;
        }
    }

    /** A place on the world map. */
    public static class Place {
        private final int x;
        private final int y;
        private final String imgName;

        Place(int x, int y, String imgName) {
            this.x = x;
            this.y = y;
            this.imgName = imgName;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        /** Stairs: bigMap.pack (locked: name + "1"); rank buttons: buyItem.pack. */
        public String getImgName() {
            return imgName;
        }
    }

    /**
     * A pet-treasure reward kind: 0 relay, 1 sprint, 2 soul, 3 shield, 4 power, 5 gold,
     * 6 diamonds, 7 pet.
     */
    public static class Luck {
        public int id;
        public int percentMin;
        public int percentMax;
        public LuckItem[] luck;

        Luck(int id, int percentMin, int percentMax) {
            this.id = id;
            this.percentMin = percentMin;
            this.percentMax = percentMax;
        }
    }

    /** One amount (or pet) of a reward kind and its roll band. */
    public static class LuckItem {
        public int chanceMin;
        public int chanceMax;
        public int num;
        public int luckPetId;

        LuckItem(int chanceMin, int chanceMax, int num, int luckPetId) {
            this.chanceMin = chanceMin;
            this.chanceMax = chanceMax;
            this.num = num;
            this.luckPetId = luckPetId;
        }
    }

    /** A role or mount skill. */
    public static class RoleSkill {
        private final int id;
        private final String imgName;
        private final String info;

        RoleSkill(int id, String imgName, String info) {
            this.id = id;
            this.imgName = imgName;
            this.info = info;
        }

        public int getId() {
            return id;
        }

        /** Region of roleSkill.pack (locked: + "b", title: + "c"). */
        public String getImgName() {
            return imgName;
        }

        public String getInfo() {
            return info;
        }
    }

    // Run and map data (MyMap, MyMapBackground, MyRank) follow.

    /**
     * Rank tasks by rank id 1 to 60, from data/task.txt.
     */
    public static com.badlogic.gdx.utils.IntMap<Task> taskData = new com.badlogic.gdx.utils.IntMap<Task>();
    /**
     * Map segments by name, from data/map/NAME.txt. A segment is read once and kept.
     */
    public static com.badlogic.gdx.utils.ObjectMap<String, MapSegment> mapData = new com.badlogic.gdx.utils.ObjectMap<String, MapSegment>();
    /**
     * The segments of the map now being run, in run order (set by loadRankMapData).
     */
    public static com.badlogic.gdx.utils.Array<MapSegment> rankMapData = new com.badlogic.gdx.utils.Array<MapSegment>();
    /**
     * Coin templates by id, from data/coin.txt (loadObjData(0)).
     */
    public static com.badlogic.gdx.utils.IntMap<MapObjData> coinData = new com.badlogic.gdx.utils.IntMap<MapObjData>();
    /**
     * Ground, obstacle, monster and item templates by id, from data/barrier.txt (loadObjData(1)).
     */
    public static com.badlogic.gdx.utils.IntMap<MapObjData> barrierData = new com.badlogic.gdx.utils.IntMap<MapObjData>();
    /**
     * Coin lumps by file name, from data/coinLump/NAME.txt.
     */
    public static com.badlogic.gdx.utils.ObjectMap<String, CoinLump> coinLumpData = new com.badlogic.gdx.utils.ObjectMap<String, CoinLump>();
    /**
     * Background layers by background id 0 to 9 (6 is space), from data/bg.txt.
     */
    public static com.badlogic.gdx.utils.IntMap<com.badlogic.gdx.utils.Array<BgLayer>> bgData = new com.badlogic.gdx.utils.IntMap<com.badlogic.gdx.utils.Array<BgLayer>>();

    /**
     * One rank of the story mode: what the task asks, how long and fast the run is, which map
     * segments and background it uses, and what its chests may drop.
     */
    public static class Task {
        private final int id;
        private final int type;
        private final int target;
        private final int length;
        private final int score;
        private final float speed;
        private final int bgId;
        private final int drop;
        private final String[] map;
        private final int[] dropType;
        private final int[] dropNum;
        private final int[] dropTypeProbability;

        public Task(int id, int type, int target, int length, int score, float speed, int bgId, int drop,
                    String[] map, int[] dropType, int[] dropNum, int[] dropTypeProbability) {
            this.id = id;
            this.type = type;
            this.target = target;
            this.length = length;
            this.score = score;
            this.speed = speed;
            this.bgId = bgId;
            this.drop = drop;
            this.map = map;
            this.dropType = dropType;
            this.dropNum = dropNum;
            this.dropTypeProbability = dropTypeProbability;
        }

        public int getId() {
            return id;
        }

        /**
         * Task kind 1 to 12, counted by MyRank and MyRoleSprite (1 gold coins, 2 big coins, 3 flying
         * stars, 4 smashed monsters, 5 coin-lump bonuses, 6 rush distance, 7 missiles, 8 chest,
         * 9 items, 10 no mount or pet, 11 boss, 12 fewer gold coins than the target).
         */
        public int getType() {
            return type;
        }

        public int getTarget() {
            return target;
        }

        /**
         * Run length in units of 50 px.
         */
        public int getLength() {
            return length;
        }

        public int getScore() {
            return score;
        }

        /**
         * Scroll speed in px per frame.
         */
        public float getSpeed() {
            return speed;
        }

        public int getBgId() {
            return bgId;
        }

        /**
         * Chest roll: a 1 to 100 roll above this wins an item.
         */
        public int getDrop() {
            return drop;
        }

        /**
         * Map segment names, run in this order.
         */
        public String[] getMap() {
            return map;
        }

        public int[] getDropType() {
            return dropType;
        }

        public int[] getDropNum() {
            return dropNum;
        }

        /**
         * Cumulative 0 to 100 bounds, one per drop type.
         */
        public int[] getDropTypeProbability() {
            return dropTypeProbability;
        }
    }

    /**
     * Template of a map object. An image (MyPoolImage) is placed by its top-left corner and uses
     * the region name of mapObjects.pack; a sprite (MyPoolSprite) is placed by its bottom centre
     * and uses the action name of the mapObjects animation pack. area is {x, y, w, h} from that
     * point.
     */
    public static class MapObjData {
        public final int id;
        public final boolean sprite;
        public final String name;
        public final int flag;
        public final int score;
        public final float[] area;

        public MapObjData(int id, boolean sprite, String name, int flag, int score, float[] area) {
            this.id = id;
            this.sprite = sprite;
            this.name = name;
            this.flag = flag;
            this.score = score;
            this.area = area;
        }
    }

    /**
     * A group of coins placed together. Taking all of them in a row gives score as a bonus.
     */
    public static class CoinLump {
        public final LumpCoin[] coinData;
        public final int score;

        public CoinLump(LumpCoin[] coinData, int score) {
            this.coinData = coinData;
            this.score = score;
        }
    }

    /**
     * One coin of a lump: a coin template id and its offset from the lump's place.
     */
    public static class LumpCoin {
        public final int id;
        public final float x;
        public final float y;

        public LumpCoin(int id, float x, float y) {
            this.id = id;
            this.x = x;
            this.y = y;
        }
    }

    /**
     * A map segment: its length in px and its items sorted by x.
     */
    public static class MapSegment {
        public final String name;
        public final float length;
        public final com.badlogic.gdx.utils.Array<MapItem> items;

        public MapSegment(String name, float length, com.badlogic.gdx.utils.Array<MapItem> items) {
            this.name = name;
            this.length = length;
            this.items = items;
        }
    }

    /**
     * One line of a map segment. type is 'G' ground (template id, width w), 'E' escalator piece
     * (template id, width w), 'O' object (template id), 'L' coin lump (lump name) or 'B' chest.
     */
    public static class MapItem {
        public final char type;
        public final int id;
        public final String lump;
        public final float x;
        public final float y;
        public final float w;

        public MapItem(char type, int id, String lump, float x, float y, float w) {
            this.type = type;
            this.id = id;
            this.lump = lump;
            this.x = x;
            this.y = y;
            this.w = w;
        }
    }

    /**
     * One layer of a background: region of mapBg.pack, top y, size, and scroll factor (0 = still,
     * otherwise that share of the map's scroll speed).
     */
    public static class BgLayer {
        public final String region;
        public final float y;
        public final float speed;
        public final float width;
        public final float height;

        public BgLayer(String region, float y, float speed, float width, float height) {
            this.region = region;
            this.y = y;
            this.speed = speed;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Rows {@code rank type target length score speed bgId drop maps dropType dropNum
     * dropTypeProbability}; the last four are lists.
     */
    public static void loadTaskData(String name) {
        taskData.clear();
        for (String[] r : readTable(name)) {
            int id = Integer.parseInt(r[0]);
            taskData.put(id, new Task(id, Integer.parseInt(r[1]), Integer.parseInt(r[2]), Integer.parseInt(r[3]),
                    Integer.parseInt(r[4]), Float.parseFloat(r[5]), Integer.parseInt(r[6]), Integer.parseInt(r[7]),
                    r[8].split(","), ints(r[9]), ints(r[10]), ints(r[11])));
        }
    }

    /**
     * kind 0 reads data/coin.txt into coinData, kind 1 data/barrier.txt into barrierData. Rows
     * {@code id kind(img or spr) name flag score areaX areaY areaW areaH}.
     */
    public static void loadObjData(int kind) {
        com.badlogic.gdx.utils.IntMap<MapObjData> table = kind == 0 ? coinData : barrierData;
        table.clear();
        for (String[] r : readTable(kind == 0 ? "coin" : "barrier")) {
            int id = Integer.parseInt(r[0]);
            table.put(id, new MapObjData(id, r[1].equals("spr"), r[2], Integer.parseInt(r[3]), Integer.parseInt(r[4]),
                    new float[]{Float.parseFloat(r[5]), Float.parseFloat(r[6]), Float.parseFloat(r[7]), Float.parseFloat(r[8])}));
        }
    }

    /**
     * Reads data/coinLump/NAME.txt into coinLumpData under NAME. Row {@code score N} gives the
     * bonus; every other row is {@code coinTemplateId x y}, offsets from the lump's place.
     */
    public static void loadCoinLumpData(String name) {
        int score = 0;
        com.badlogic.gdx.utils.Array<LumpCoin> coins = new com.badlogic.gdx.utils.Array<LumpCoin>(LumpCoin.class);
        for (String[] r : readTable("coinLump/" + name)) {
            if (r[0].equals("score")) {
                score = Integer.parseInt(r[1]);
            } else {
                coins.add(new LumpCoin(Integer.parseInt(r[0]), Float.parseFloat(r[1]), Float.parseFloat(r[2])));
            }
        }
        coinLumpData.put(name, new CoinLump(coins.toArray(), score));
    }

    /**
     * Rows {@code backgroundId region y scrollFactor width height}; layers are drawn in file order.
     */
    public static void loadBG(String name) {
        bgData.clear();
        for (String[] r : readTable(name)) {
            int id = Integer.parseInt(r[0]);
            com.badlogic.gdx.utils.Array<BgLayer> layers = bgData.get(id);
            if (layers == null) {
                layers = new com.badlogic.gdx.utils.Array<BgLayer>();
                bgData.put(id, layers);
            }
            layers.add(new BgLayer(r[1], Float.parseFloat(r[2]), Float.parseFloat(r[3]), Float.parseFloat(r[4]),
                    Float.parseFloat(r[5])));
        }
    }

    /**
     * Reads every named segment not read yet from data/map/NAME.txt into mapData and makes
     * rankMapData the segments in the given order. Segment rows: {@code length L},
     * {@code G x y w [id]}, {@code E x y w [id]}, {@code O id x y}, {@code L lump x y},
     * {@code B x y}.
     */
    public static void loadRankMapData(String[] maps) {
        rankMapData.clear();
        for (String name : maps) {
            MapSegment segment = mapData.get(name);
            if (segment == null) {
                float length = 0;
                com.badlogic.gdx.utils.Array<MapItem> items = new com.badlogic.gdx.utils.Array<MapItem>();
                for (String[] r : readTable("map/" + name)) {
                    char type = r[0].charAt(0);
                    switch (type) {
                        case 'l':
                            length = Float.parseFloat(r[1]);
                            break;
                        case 'G':
                        case 'E':
                            items.add(new MapItem(type, r.length > 4 ? Integer.parseInt(r[4]) : (type == 'G' ? 1 : 2), null,
                                    Float.parseFloat(r[1]), Float.parseFloat(r[2]), Float.parseFloat(r[3])));
                            break;
                        case 'O':
                            items.add(new MapItem(type, Integer.parseInt(r[1]), null, Float.parseFloat(r[2]), Float.parseFloat(r[3]), 0));
                            break;
                        case 'L':
                            items.add(new MapItem(type, 0, r[1], Float.parseFloat(r[2]), Float.parseFloat(r[3]), 0));
                            break;
                        case 'B':
                            items.add(new MapItem(type, 0, null, Float.parseFloat(r[1]), Float.parseFloat(r[2]), 0));
                            break;
                        default:
                            throw new com.badlogic.gdx.utils.GdxRuntimeException("map " + name + ": unknown line " + r[0]);
                    }
                }
                items.sort(new java.util.Comparator<MapItem>() {
                    @Override
                    public int compare(MapItem a, MapItem b) {
                        return Float.compare(a.x, b.x);
                    }
                });
                segment = new MapSegment(name, length, items);
                mapData.put(name, segment);
            }
            rankMapData.add(segment);
        }
    }
}
