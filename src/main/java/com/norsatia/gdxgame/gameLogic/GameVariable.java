package com.norsatia.gdxgame.gameLogic;

/**
 * Created once when the game starts (GMain.create). Nothing in the game reads it: the game's
 * variables live in {@link MyData} and the screens' own static fields, so it holds nothing.
 */
public class GameVariable {
}
