package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SnapshotArray;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;

/**
 * The level being run. It lays the named map segments end to end (starting over with the first
 * when the last is used up) and streams their objects: an object is taken from its pool when it
 * comes within SPAWN_AHEAD px of the left screen edge and freed once it is RECYCLE_BEHIND px
 * behind it. MyRank scrolls the map by moving it left, so map x = screen x - getX().
 * <p>
 * Group 0 holds MyPoolImage only (ground, blocks, pickups, triggers), group 1 MyPoolSprite only
 * (coins, monsters, obstacles, springs, items), group 2 the hidden escalator pieces (MyPoolImage,
 * flag 8) that MyRank moves into group 0. The three groups are the same objects for the life of
 * the map: clear() only detaches them and init() adds them back.
 */
public class MyMap extends Group {
    private static final float SPAWN_AHEAD = 1200;
    private static final float RECYCLE_BEHIND = 300;
    /** Speed of a missile against the map, as MyRank sets it on a speed change: 6 px at speed 7.67. */
    private static final float MISSILE_SPEED = 6f / 7.67f;

    private final GGroupEx[] groups = {new GGroupEx(), new GGroupEx(), new GGroupEx()};
    /** Chests and the best-distance head, which are plain images drawn with the map. */
    private final GGroupEx decoration = new GGroupEx();
    private final Array<MyData.MapSegment> segments = new Array<MyData.MapSegment>();
    private TextureAtlas atlas;
    private int segmentIndex;
    private int itemIndex;
    private float segmentX;
    private int lumpIndex;
    private int chestNum;
    private Actor baoXiang;
    private Actor roleHead;
    private Actor roleHeadbase;
    private boolean headPlaced;

    public MyMap() {
        groups[2].setVisible(false);
    }

    /**
     * Starts the map over with the given segments at map x 0 and places what the first screen
     * shows. Objects still in the groups go back to their pools.
     */
    public void init(String[] maps) {
        freeObjects();
        setPosition(0, 0);
        addActor(groups[2]);
        addActor(groups[0]);
        addActor(decoration);
        addActor(groups[1]);
        atlas = GAssetsManager.getTextureAtlas("mapObjects.pack");
        MyData.loadRankMapData(maps);
        segments.clear();
        float length = 0;
        for (MyData.MapSegment segment : MyData.rankMapData) {
            segments.add(segment);
            length += segment.length;
        }
        if (length <= 0) {
            // Nothing to stream; an endless loop over empty segments is avoided.
            segments.clear();
        }
        segmentIndex = 0;
        itemIndex = 0;
        segmentX = 0;
        headPlaced = false;
        chestNum = 0;
        update();
    }

    /**
     * A new action that streams the map once each time it acts; MyRank repeats it forever.
     */
    public Action updata() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                update();
            }
        });
    }

    public GGroupEx getGroup(int i) {
        return groups[i];
    }

    /**
     * The chest of the last chest trigger placed (challenge mode).
     */
    public Actor getBaoXiang() {
        return baoXiang;
    }

    /** True once a first chest was placed in this run. */
    public boolean isAddBaoXiang1() {
        return chestNum >= 1;
    }

    /** True once a second chest was placed in this run. */
    public boolean isAddBaoXiang2() {
        return chestNum >= 2;
    }

    /** True once a third chest was placed in this run. */
    public boolean isAddBaoXiang3() {
        return chestNum >= 3;
    }

    /**
     * The head of the best-distance mark (challenge mode), sent flying when the role passes it.
     */
    public Actor getRoleHead() {
        return roleHead;
    }

    public Actor getRoleHeadbase() {
        return roleHeadbase;
    }

    /**
     * Returns every object to its pool and takes the map off the stage.
     */
    public void freeMap() {
        freeObjects();
        segments.clear();
        clear();
        remove();
    }

    private void freeObjects() {
        for (GGroupEx group : groups) {
            SnapshotArray<Actor> children = group.getChildren();
            while (children.size > 0) {
                freeObject(children.peek());
            }
        }
        decoration.clearChildren();
    }

    private static void freeObject(Actor actor) {
        if (actor instanceof MyPoolImage) {
            ((MyPoolImage) actor).free();
        } else if (actor instanceof MyPoolSprite) {
            ((MyPoolSprite) actor).free();
        } else {
            actor.remove();
        }
    }

    private void update() {
        float left = -getX();
        spawn(left + SPAWN_AHEAD);
        placeRoleHead(left);
        recycle(left - RECYCLE_BEHIND);
    }

    private void spawn(float limit) {
        if (segments.size == 0) {
            return;
        }
        while (true) {
            MyData.MapSegment segment = segments.get(segmentIndex);
            if (itemIndex < segment.items.size) {
                MyData.MapItem item = segment.items.get(itemIndex);
                if (segmentX + item.x > limit) {
                    return;
                }
                place(item, segmentX);
                itemIndex++;
            } else {
                segmentX += segment.length;
                segmentIndex = (segmentIndex + 1) % segments.size;
                itemIndex = 0;
                if (segmentX > limit) {
                    return;
                }
            }
        }
    }

    private void place(MyData.MapItem item, float offset) {
        float x = offset + item.x;
        switch (item.type) {
            case 'G':
            case 'E': {
                MyData.MapObjData data = MyData.barrierData.get(item.id);
                float h = item.type == 'G' ? GMain.GAME_HEIGHT - item.y : data.area[3];
                MyPoolImage image = MyPoolImage.getInstance(atlas.findRegion(data.name), x, item.y, 0,
                        new float[]{0, 0, item.w, h}, data.flag);
                image.setSize(item.w, h);
                groups[item.type == 'G' ? 0 : 2].addActor(image);
                break;
            }
            case 'O':
                addObject(MyData.barrierData.get(item.id), x, item.y);
                break;
            case 'L': {
                MyData.CoinLump lump = MyData.coinLumpData.get(item.lump);
                lumpIndex++;
                for (MyData.LumpCoin coin : lump.coinData) {
                    MyData.MapObjData data = MyData.coinData.get(coin.id);
                    MyPoolSprite sprite = MyPoolSprite.getInstance("mapObjects", data.name, x + coin.x, item.y + coin.y,
                            data.area, data.flag);
                    sprite.setScore(data.score);
                    sprite.setCoinLump(item.lump, lumpIndex);
                    groups[1].addActor(sprite);
                }
                break;
            }
            case 'B':
                addChest(x, item.y);
                break;
        }
    }

    private void addObject(MyData.MapObjData data, float x, float y) {
        if (data.sprite) {
            MyPoolSprite sprite = MyPoolSprite.getInstance("mapObjects", data.name, x, y, data.area, data.flag);
            sprite.setScore(data.score);
            if (data.flag == 6) {
                // Missiles fly toward the role on top of the scroll.
                sprite.addAction(Actions.repeat(-1, Actions.moveBy(-MISSILE_SPEED * MyRank.curScorllSpeed, 0, 0)));
                if (!MyData.gameData.isFluency()) {
                    MyRank.particle_misslieLine.create(GMain.GAME_WIDTH, y + data.area[1] + data.area[3] / 2, MyRank.group_particle1_stop);
                }
            }
            groups[1].addActor(sprite);
        } else {
            MyPoolImage image = MyPoolImage.getInstance(atlas.findRegion(data.name), x, y, 0, data.area, data.flag);
            image.setSize(data.area[2], data.area[3]);
            image.setScore(data.score);
            groups[data.flag == 8 ? 2 : 0].addActor(image);
        }
    }

    /**
     * Chests show only in the challenge run, where MyRank has the three chest slots, and at most
     * three times per run. The trigger (flag 100) is hidden; the chest itself is what the role's
     * pickup sends to the slots.
     */
    private void addChest(float x, float y) {
        if (MyMainMenu.modelType != 2 || MyMainMenu.isTeach || MyMainMenu.isPkMode || MyMainMenu.isPws || chestNum >= 3) {
            return;
        }
        chestNum++;
        String region = "bao" + chestNum;
        MyImage chest = new MyImage(atlas.findRegion(region), x, y, 0);
        chest.setSize(60, 60);
        decoration.addActor(chest);
        baoXiang = chest;
        MyPoolImage trigger = MyPoolImage.getInstance(atlas.findRegion(region), x, y, 0, new float[]{0, 0, 60, 60}, 100);
        trigger.setVisible(false);
        groups[0].addActor(trigger);
    }

    /**
     * In the challenge run a head marks where the best distance will be reached. Distance is
     * counted in 50 px units on top of MyRank.lastJourney, and the role runs at screen x 220.
     */
    private void placeRoleHead(float left) {
        if (headPlaced || MyMainMenu.modelType != 2 || MyMainMenu.isTeach || MyRank.mapType != 0) {
            return;
        }
        int best = MyMainMenu.isPws ? MyData.gameData.getMyPwsDistance() : MyData.gameData.getMaxDistance();
        float x = (best - MyRank.lastJourney) * 50f + 220;
        if (best <= 0 || x <= left + GMain.GAME_WIDTH) {
            // Already passed, or too close to appear off screen.
            headPlaced = true;
            return;
        }
        if (x > left + SPAWN_AHEAD) {
            return;
        }
        headPlaced = true;
        int roleId = MyData.gameData.getHistoryDistanceRoleId();
        MyImage base = new MyImage(atlas.findRegion("40"), x, 250, 4);
        MyImage head = new MyImage(atlas.findRegion("h" + (roleId + 35)), x, 215, 4);
        head.setOrigin(head.getWidth() / 2, head.getHeight() / 2);
        base.setOrigin(base.getWidth() / 2, base.getHeight() / 2);
        decoration.addActor(base);
        decoration.addActor(head);
        roleHead = head;
        roleHeadbase = base;
        MyPoolImage trigger = MyPoolImage.getInstance(atlas.findRegion("40"), x, 150, 0, new float[]{0, 0, 20, 330}, 99);
        trigger.setVisible(false);
        groups[0].addActor(trigger);
    }

    private void recycle(float limit) {
        for (GGroupEx group : groups) {
            SnapshotArray<Actor> children = group.getChildren();
            for (int i = 0; i < children.size; i++) {
                Actor actor = children.get(i);
                float right;
                if (actor instanceof MyPoolSprite) {
                    MyPoolSprite sprite = (MyPoolSprite) actor;
                    right = sprite.getX() + Math.max(sprite.getArea(0) + sprite.getArea(2), sprite.getWidth() / 2);
                } else if (actor instanceof MyPoolImage) {
                    MyPoolImage image = (MyPoolImage) actor;
                    right = image.getX() + Math.max(image.getArea(0) + image.getArea(2), image.getWidth());
                } else {
                    right = actor.getX() + actor.getWidth();
                }
                if (right < limit) {
                    freeObject(actor);
                    i--;
                }
            }
        }
        SnapshotArray<Actor> children = decoration.getChildren();
        for (int i = 0; i < children.size; i++) {
            Actor actor = children.get(i);
            if (actor.getX() + actor.getWidth() < limit) {
                actor.remove();
                i--;
            }
        }
    }
}
