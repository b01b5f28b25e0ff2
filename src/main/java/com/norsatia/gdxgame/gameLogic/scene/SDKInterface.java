package com.norsatia.gdxgame.gameLogic.scene;

/**
 * Bridge to the platform SDK, implemented by the launcher's SDKMessage.
 */
public interface SDKInterface {

    /** Reads the channel's switches into MySwitch (and related statics). */
    void changeSwitch();

    void initSDK();

    void loaginGUI();

    /** Starts the payment for pay point {@code id}. */
    void sendMessage(int id);

    /** Opens the nickname dialog. */
    void setName();
}
