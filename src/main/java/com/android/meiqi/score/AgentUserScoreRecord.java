/*
 * Wraps a list of ScoreRecord entries; each nested record holds a creation time, a monitor phone
 * and a score, all strings, read through getters with no setters.
 */
package com.android.meiqi.score;

import java.util.ArrayList;

public class AgentUserScoreRecord {
    private ArrayList<ScoreRecord> records;

    public ArrayList<ScoreRecord> getRecords() {
        return records;
    }

    public static class ScoreRecord {
        private String createTime;
        private String monitorPhone;
        private String score;

        public String getCreateTime() {
            return createTime;
        }

        public String getMonitorPhone() {
            return monitorPhone;
        }

        public String getScore() {
            return score;
        }
    }
}
