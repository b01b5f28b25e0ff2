/*
 * Carries one player-versus-opponent match record: both sides' scores and lengths, the opponent's
 * name and head id, win and result flags, a reward, a wait time and a time split into month, day,
 * hour, minute and second. The constructor fills every field, and each field has a plain getter
 * and setter with no validation or derived values. It implements java.io.Serializable, so
 * instances can go through Java object serialization, whose default form follows these field names
 * and types; renaming or retyping a field changes that form.
 */
package com.norsatia.gdxgame.gameLogic.scene;

public class PkInformation implements java.io.Serializable{
	private boolean isWin;
	private boolean isResult;
	private int winRward;
	private String opName;
	private int opScore;
	private int opLength;
	private int myScore;
	private int myLength;
	private int headId;
	private int month;
	private int day;
	private int hour;
	private int min;
	private int second;
	private int waitTime;
	
	/**
	 * Parameter order differs from the field declarations: name, win flag, opponent score and
	 * length, head id, reward, result flag, own score and length, then month, day, hour, minute,
	 * second and wait time. Because many ints sit next to each other, swapped arguments still
	 * compile and are stored silently.
	 */
	public PkInformation(String opName, boolean isWin,int opScore,int opLength,int headId,int winRward,boolean isResult,int myScore,int myLength,int month,int day,int hour, int min, int second,int waitTime){
		this.opName=opName;
		this.isWin=isWin;
		this.opScore=opScore;
		this.opLength=opLength;
		this.headId=headId;
		this.winRward=winRward;
		this.isResult=isResult;
		this.myScore=myScore;
		this.myLength=myLength;
		this.month=month;
		this.day=day;
		this.hour=hour; 
		this.min=min;
		this.second=second;
		this.waitTime=waitTime;
		
		
	}
	
	public int getDay() {
		return day;
	}
	public int getHeadId() {
		return headId;
	}
	public int getHour() {
		return hour;
	}
	public int getMin() {
		return min;
	}
	
	public int getMonth() {
		return month;
	}
	public int getMyLength() {
		return myLength;
	}
	public int getMyScore() {
		return myScore;
	}
	
	public int getOpLength() {
		return opLength;
	}
	
	public String getOpName() {
		return opName;
	}
	public int getOpScore() {
		return opScore;
	}
	public int getSecond() {
		return second;
	}
	
	public int getWaitTime() {
		return waitTime;
	}
	public int getWinRward() {
		return winRward;
	}
	/**
	 * Getter and setter for the result flag are named isResult and setResult, separate from the
	 * isWin and setWin pair for the win flag.
	 */
	public boolean isResult() {
		return isResult;
	}
	public boolean isWin() {
		return isWin;
	}
	public void setDay(int day) {
		this.day = day;
	}
	public void setHeadId(int headId) {
		this.headId = headId;
	}
	public void setHour(int hour) {
		this.hour = hour;
	}
	public void setMin(int min) {
		this.min = min;
	}
	
	
	public void setMonth(int month) {
		this.month = month;
	}
	public void setMyLength(int myLength) {
		this.myLength = myLength;
	}
	public void setMyScore(int myScore) {
		this.myScore = myScore;
	}
	public void setOpLength(int opLength) {
		this.opLength = opLength;
	}
	
	public void setOpName(String opName) {
		this.opName = opName;
	}
	
	public void setOpScore(int opScore) {
		this.opScore = opScore;
	}
	
	public void setResult(boolean isResult) {
		this.isResult = isResult;
	}
	public void setSecond(int second) {
		this.second = second;
	}
	public void setWaitTime(int waitTime) {
		this.waitTime = waitTime;
	}
	public void setWin(boolean isWin) {
		this.isWin = isWin;
	}
	public void setWinRward(int winRward) {
		this.winRward = winRward;
	}
	
}
