/*
 * Sorting with this fails with NullPointerException on null elements.
 */
package my.com.obdanor.app.internalstaff.model;

import java.util.Comparator;

// Orders files by detail sequence id, highest first
public class CaseDetailFileDataComparator implements Comparator<CaseDetailFileData> {
    @Override
    public int compare(CaseDetailFileData lhs, CaseDetailFileData rhs) {

        // Compares instead of subtracting, so extreme ids cannot overflow; lhs 7 against rhs 3
        // returns -1, which puts 7 first.
        if(rhs.getFILE_DTL_SEQ_ID() < lhs.getFILE_DTL_SEQ_ID()){
            return -1 ;
        }else if(rhs.getFILE_DTL_SEQ_ID() > lhs.getFILE_DTL_SEQ_ID()){
            return 1;
        }
        return 0;


    }
}
