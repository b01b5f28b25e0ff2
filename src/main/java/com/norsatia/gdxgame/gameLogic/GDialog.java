package com.norsatia.gdxgame.gameLogic;

/**
 * Hook the launcher hands to the game (MyMainMenu.dialog) to open the platform's name-entry
 * dialog.
 */
public abstract class GDialog {

    public abstract void setName();
}
