/*
 * Five small carrier classes, one per kind of score result, each pairing an ArrayList of model
 * rows with an int supplied by whoever builds it. Each constructor stores the list reference it is
 * given without copying it, so later changes to that list show through getList(). Only the ND1
 * carrier has setters; the other four keep their fields fixed after construction.
 */
package my.com.obdanor.app.internalstaff.job.event;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.ScoreCCRIS;
import my.com.obdanor.app.internalstaff.model.ScoreColumn;
import my.com.obdanor.app.internalstaff.model.ScoreNDL1;
import my.com.obdanor.app.internalstaff.model.ScoreNDL2;
import my.com.obdanor.app.internalstaff.model.ScoreNDL3;
import my.com.obdanor.app.internalstaff.model.enums.ScoreAPIEnum;

public class ScoreEvent {

    /**
     * Unlike the other four, this carrier also holds a ScoreAPIEnum, so one class can hold results
     * of different score requests that share the ScoreColumn row type.
     */
    public static class onGetScoreColumnEvent {

        private ArrayList<ScoreColumn> list;

        private ScoreAPIEnum scoreAPIType;

        /**
         * Stored exactly as passed in; getHashCode() is a separate method and does not override
         * Object.hashCode(), so equality and hashing of the event object itself are unaffected by
         * this value.
         */
        private int hashCode;

        public onGetScoreColumnEvent(ArrayList<ScoreColumn> list, ScoreAPIEnum scoreAPIType, int hashCode) {
            this.list = list;
            this.scoreAPIType = scoreAPIType;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ArrayList<ScoreColumn> getList() {
            return list;
        }

        public ScoreAPIEnum getScoreAPIType() {
            return scoreAPIType;
        }
    }

    public static class onGetScoreCCRISEvent {

        private ArrayList<ScoreCCRIS> list;

        private int hashCode;

        public onGetScoreCCRISEvent(ArrayList<ScoreCCRIS> list, int hashCode) {
            this.list = list;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ArrayList<ScoreCCRIS> getList() {
            return list;
        }
    }

    public static class onGetScoreND3Event {

        private ArrayList<ScoreNDL3> list;

        private int hashCode;

        public onGetScoreND3Event(ArrayList<ScoreNDL3> list, int hashCode) {
            this.list = list;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ArrayList<ScoreNDL3> getList() {
            return list;
        }
    }

    public static class onGetScoreND1Event {

        private ArrayList<ScoreNDL1> list;

        private int hashCode;

        public onGetScoreND1Event(ArrayList<ScoreNDL1> list, int hashCode) {
            this.list = list;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ArrayList<ScoreNDL1> getList() {
            return list;
        }

        /**
         * The only mutable carrier in this file: setHashCode and setList let an existing instance
         * take new values, replacing the held list reference rather than copying into it.
         */
        public void setHashCode(int hashCode) {
            this.hashCode = hashCode;
        }

        public void setList(ArrayList<ScoreNDL1> list) {
            this.list = list;
        }
    }

    public static class onGetScoreND2Event {

        private ArrayList<ScoreNDL2> list;

        private int hashCode;

        public onGetScoreND2Event(ArrayList<ScoreNDL2> list, int hashCode) {
            this.list = list;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ArrayList<ScoreNDL2> getList() {
            return list;
        }
    }

}
