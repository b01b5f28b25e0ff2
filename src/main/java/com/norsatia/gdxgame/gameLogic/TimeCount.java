/*
 * Counts a Clock down in an endless loop. run sleeps one tick, decrements time and writes minutes,
 * seconds and, in milli mode, hundredths back into the Clock. The constructor turns the clock's
 * starting value into ticks and picks the tick length from isMilli. When the count reaches 0 it
 * restarts from loopTime seconds. In second mode it then adds one power point up to 5 and sets
 * MyMainMenu.powerAdd; in milli mode it calls the other hook. setStop pauses counting without
 * ending the loop.
 */
package com.norsatia.gdxgame.gameLogic;

import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

/**
 * @ClassName TimeCount
 * @Package com.norsatia.gdxgame.gameLogic
 */
public class TimeCount implements Runnable {

    private long loopTime;
    private int sleepTime;
    /**
     * Remaining ticks, counted in seconds, or in hundredths in milli mode; Clock(2, 5) starts at
     * 125.
     */
    private long time;

    private Clock clock;

    private boolean stop;

    public TimeCount(Clock clock, long loopTime) {
        this.clock = clock;

        if (!this.clock.isMilli()) {
            this.time = (clock.getMin() * 60 + clock.getSecond());
            setSleepTime(1000);
        } else {
            // counted in hundredths of a second
            this.time = (clock.getMin() * 60 * 100
                    + clock.getSecond() * 100 + clock.getMillisecond());
            // Clock(0, 1, 50) starts at 150 hundredths with a 10 ms tick.
            setSleepTime(10);
        }


        this.stop = false;


        setLoopTime(loopTime);
    }

    public long getLoopTime() {
        return loopTime;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public Clock getTime() {
        return clock;
    }

    public boolean isStop() {
        return stop;
    }

    /**
     * Empty hook called when a milli-mode count reaches 0, for subclasses to override.
     */
    public void other() {

    }

    public void run() {
        // Never returns; an interrupt is printed and the loop keeps going.
        for (; ; ) {
            try {
                Thread.sleep(sleepTime);
                // While stopped, the thread still wakes each tick but leaves time and the clock
                // untouched.
                if (!stop) {
                    time--;
                    if (clock.isMilli()) {
                        // From 149 hundredths: 149 / 100 / 60 = 0 minutes, 149 / 100 = 1 second,
                        // 149 % 100 = 49.
                        clock.setMin((int) (time / 100 / 60) % 60);
                        clock.setSecond((int) (time / 100) % 60);
                        clock.setMillisecond((int) (time) % 100);
                        if (time <= 0) {

                            other();
                            // loopTime is in seconds, so milli mode restarts at 100 times it.
                            time = 100 * loopTime;
                        }
                    } else {
                        // The clock shows 0:00 on the tick that reaches 0; the first tick after
                        // the reset shows loopTime - 1.
                        clock.setMin((int) (time / 60) % 60);
                        clock.setSecond((int) time % 60);
                        if (time <= 0) {
                            time = loopTime;
                            // Power only grows while below 5, but powerAdd is set on every expiry.
                            if (MyData.gameData.getPower() < 5)
                                MyData.gameData.setPower(MyData.gameData.getPower() + 1);
                            MyMainMenu.powerAdd = true;
                        }


                    }

                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void setLoopTime(long loopTime) {
        this.loopTime = loopTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public static class Clock {
        private int min;
        private int second;
        private int millisecond;
        private boolean isMilli;

        /**
         * Seconds-only clock: isMilli stays false and millisecond stays 0.
         */
        public Clock(int min, int second) {
            this.min = min;
            this.second = second;
        }

        public Clock(int min, int second, int millisecond) {
            this.min = min;
            this.second = second;
            this.millisecond = millisecond;
            this.isMilli = true;
        }

        public int getMillisecond() {
            return millisecond;
        }

        public int getMin() {
            return min;
        }

        public int getSecond() {
            return second;
        }

        public boolean isMilli() {
            return isMilli;
        }

        public void setMilli(boolean milli) {
            isMilli = milli;
        }

        public void setMillisecond(int millisecond) {
            this.millisecond = millisecond;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setSecond(int second) {
            this.second = second;
        }
    }

}
