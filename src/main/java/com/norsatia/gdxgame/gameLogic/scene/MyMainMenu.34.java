package com.norsatia.gdxgame.gameLogic.scene;

import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.TimeCount;
import java.util.Calendar;

/**
 * Shared by every caller and must be assigned before saveTime runs, or that method throws a
 * NullPointerException.
 */
public class MyMainMenu extends GScreen {
    public static TimeCount timeCount; //计算时间

    /**
     * kind picks an achievement counter. Some cases add frequency, some store it as given, and
     * others recompute from saved state and ignore it.
     */
    public static void saveMedalData(int kind,int frequency)//成就数据保存
    {
        // Kinds with no case here, such as 29, change nothing but still reach the two calls below.
        switch (kind)
        {
            case 0://第一次训练
                MyData.gameData.setFirstTraining(1);
                break;
            case 1://无瑕胜利
                // Recounted from scratch on each call, so calling it again does not double count.
                // For example, rank stars {3,2,3,0} give 2.
                int perfectPass=0;
                for (int i=0;i<MyData.gameData.getRankStar().length;i++)
                {
                    if (MyData.gameData.getRankStar()[i]==3)
                    {
                        perfectPass++;
                    }
                }
                MyData.gameData.setPerfectPass(perfectPass);
                break;
            case 2://boss终结者
                MyData.gameData.setBossKill(MyData.gameData.getBossKill()+frequency);
                break;
            case 3://跑酷天赋
                MyData.gameData.setParkourTalent(MyData.gameData.getParkourTalent()+frequency);
                break;
            case 4://无敌连续复活
                MyData.gameData.setReBrithTimes(MyData.gameData.getReBrithTimes()+frequency);
                break;
            case 5://移动距离
                // Stored as given, with no comparison against the saved value here.
                MyData.gameData.setMaxDistance(frequency);
                break;
            case 6://最高积分
                MyData.gameData.setMaxScore(frequency);
                break;
            case 7://捕星能手
                MyData.gameData.setStarCatcher(MyData.gameData.getStarCatcher()+frequency);
                break;
            case 8://大手大脚
                MyData.gameData.setSpendMoney(MyData.gameData.getSpendMoney()+frequency);
                break;
            case 9://永不满足
                MyData.gameData.setPowerFull(MyData.gameData.getPower());
                break;
            case 10://一夜暴富
                MyData.gameData.setLucky(1);
                break;
            case 11://走过地球
                MyData.gameData.setTotalLand(MyData.gameData.getTotalLand()+frequency);
                break;
            case 12://一去不返
                MyData.gameData.setDeathTimes(MyData.gameData.getDeathTimes()+frequency);
                break;
            case 13://通电
                MyData.gameData.setMebius(MyData.gameData.getRoleLev_0());
                break;
            case 14://不屈的意志
                MyData.gameData.setGetZero(1);
                break;
            case 15://不屈不挠
                MyData.gameData.setZero(MyData.gameData.getRoleLev_1());
                break;
            case 16://超越时空
                MyData.gameData.setGetBelial(1);
                break;
            case 17://不动如山
                MyData.gameData.setBelial(MyData.gameData.getRoleLev_2());
                break;
            case 18://啊哈~，连理
                MyData.gameData.setGetMount1(1);
                break;
            case 19://立如磐石
                MyData.gameData.setMountUplev1(MyData.gameData.getMountLev_0());
                break;
            case 20://千里马
                MyData.gameData.setGetMount2(1);
                break;
            case 21://永远的埃斯梅拉达
                MyData.gameData.setMountUplev2(MyData.gameData.getMountLev_1());
                break;
            case 22://宝马鼓锣勇
                MyData.gameData.setGetMount3(1);
                break;
            case 23://五爪金龙
                MyData.gameData.setMountUplev3(MyData.gameData.getMountLev_2());
                break;
            case 24://骑志不移
                MyData.gameData.setNaturalKnight(MyData.gameData.getNaturalKnight()+frequency);
                break;
            case 25://驯兽之王
                MyData.gameData.setGetPetNum(MyData.gameData.getPetHave().size());
                break;
            case 26://高排位挑战
                MyData.gameData.setRankingChall(frequency);
                break;
            case 27://霸主
                // Counts every level with at least one star. For example, {3,2,3,0} gives 3.
                int pass=0;
                for (int i=0;i<MyData.gameData.getRankStar().length;i++)
                {
                    if (MyData.gameData.getRankStar()[i]!=0)
                    {
                        pass++;
                    }
                }
                MyData.gameData.setClearance(pass);
                break;
            case 28:
                MyData.gameData.setRankingRank(frequency);
                break;
            case 30:
                MyData.gameData.setGetAiKeSi(1);
                break;
            case 31:
                MyData.gameData.setAiKeSi(MyData.gameData.getRoleLev_5());
                break;
        }
        // Runs on every call, whatever kind was passed.
        medalJudge();
        refreshMedalNum();
    }


    public static void saveTime()
    {
        // Stores the minute and second fields of the running timer.
        MyData.gameData.setTimeM(timeCount.getTime().getMin());
        MyData.gameData.setTimeS(timeCount.getTime().getSecond());

        // Each field below reads a fresh Calendar in the default time zone.
        MyData.gameData.setLastYear(Calendar.getInstance().get(Calendar.YEAR));//存入当前时间
        // Calendar.MONTH is zero-based, so January is read as 0 and saved as 1.
        MyData.gameData.setLastMonth(Calendar.getInstance().get(Calendar.MONTH)+1);
        MyData.gameData.setLastDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        MyData.gameData.setLastHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        MyData.gameData.setLastMin(Calendar.getInstance().get(Calendar.MINUTE));
        MyData.gameData.setLastSecond(Calendar.getInstance().get(Calendar.SECOND));
    }


    /**
     * true pauses and false resumes. Only these seven layers are affected, and any other layer
     * keeps running.
     */
    public static void setPause(boolean b)
    {
        GStage.getLayer(GLayer.sprite).setPause(b);
        GStage.getLayer(GLayer.bottom).setPause(b);
        GStage.getLayer(GLayer.button).setPause(b);
        GStage.getLayer(GLayer.map).setPause(b);
        GStage.getLayer(GLayer.ui).setPause(b);
        GStage.getLayer(GLayer.particle).setPause(b);
        GStage.getLayer(GLayer.top).setPause(b);
    }

}
