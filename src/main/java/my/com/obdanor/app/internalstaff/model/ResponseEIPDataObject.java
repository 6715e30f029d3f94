/*
 * Wraps one list of EIPData under the key VISIT_INFO.
 */
package my.com.obdanor.app.internalstaff.model;

import java.util.ArrayList;

public class ResponseEIPDataObject
{
    private ArrayList<EIPData> VISIT_INFO;

    public ResponseEIPDataObject(ArrayList<EIPData> VISIT_INFO)
    {
        // Stores the given list reference itself, so later changes through that reference show up
        // here. Null is accepted.
        this.VISIT_INFO = VISIT_INFO;
    }

    public ArrayList<EIPData> getVISIT_INFO()
    {
        return this.VISIT_INFO;
    }

    public void setVISIT_INFO(ArrayList<EIPData> VISIT_INFO)
    {
        this.VISIT_INFO = VISIT_INFO;
    }
}
