/*
 * Gson type token for ArrayList<ScoreCCRIS>, so a JSON array can be read into that generic list;
 * it also holds the given activity.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.ScoreCCRIS;

class ScoreCCRISCallback extends TypeToken<ArrayList<ScoreCCRIS>> {
    final ScoreCCRISActivity activity;

    ScoreCCRISCallback(ScoreCCRISActivity activity) {
        this.activity = activity;
    }
}
