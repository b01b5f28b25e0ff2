/*
 * Converts rows of strings into QualifyingData entries with player name, top score and head id,
 * and stores them in the shared static qualifyingPwsDatas array, replacing the previous array. A
 * row with two or fewer elements gets default values. The head id is parsed and limited to the
 * range 1 to 7.
 */
package com.norsatia.gdxgame.gameLogic.scene;

public class UpDataQualifyingData {
	public static QualifyingData[] qualifyingPwsDatas;
	static class QualifyingData{
		private String playerName;
		private String qualifyingTopScore;
		private String headId;
		private String qualifyingRanking;
		public String getHeadId() {
			return headId;
		}
		public String getPlayerName() {
			return playerName;
		}
		public String getQualifyingRanking() {
			return qualifyingRanking;
		}
		public String getQualifyingTopScore() {
			return qualifyingTopScore;
		}
		public void setHeadId(String headId) {
			this.headId = headId;
		}
		public void setPlayerName(String playerName) {
			this.playerName = playerName;
		}
		public void setQualifyingRanking(String qualifyingRanking) {
			this.qualifyingRanking = qualifyingRanking;
		}
		public void setQualifyingTopScore(String qualifyingTopScore) {
			this.qualifyingTopScore = qualifyingTopScore;
		}
	}

	
	public static void upDataPw(String pws[][]){
		int pwCount=0;
		// The loop runs once per row, so pwCount ends equal to pws.length.
		for (int i = 0; i < pws.length; i++) {
			pwCount++;
		}
		// An empty input array keeps the previous qualifyingPwsDatas in place rather than clearing
		// it.
		if(pwCount!=0){
			qualifyingPwsDatas=new QualifyingData[pwCount];
			for (int i = 0; i < qualifyingPwsDatas.length; i++) {
				qualifyingPwsDatas[i]=new QualifyingData();
				// A short row stores the four-character string "null", not a null reference.
				qualifyingPwsDatas[i].setPlayerName(pws[i].length<=2?"null":pws[i][0]);
				qualifyingPwsDatas[i].setQualifyingTopScore(pws[i].length<=2?"0":pws[i][1]);
				// Integer.parseInt throws NumberFormatException on non-numeric text. Together with
				// the next check, "0" becomes 1, "9" becomes 7 and "5" stays 5.
				qualifyingPwsDatas[i].setHeadId(Math.max(1,Integer.parseInt(pws[i].length<=2?"1":pws[i][2]))+"");
				if(Integer.parseInt(qualifyingPwsDatas[i].getHeadId())>7){
					qualifyingPwsDatas[i].setHeadId("7");
				}
			}
		}
	}
}
