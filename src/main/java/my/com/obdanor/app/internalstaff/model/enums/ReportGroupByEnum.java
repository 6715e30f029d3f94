/*
 * Maps a report group-by choice from an int code to the constant whose filter string is then read
 * with getFilterValue.
 */
package my.com.obdanor.app.internalstaff.model.enums;

// Report Group By Enum
public enum ReportGroupByEnum {
    DEFAULT(0,""),
    SALES(1,"SALES"),
    DEALER(2,"DEALER"),
    DEPT(3,"DEPT");

    private final int value;
    private final String filterValue;

    private ReportGroupByEnum(int value, String stringValue){
        this.value = value;
        this.filterValue = stringValue;
    }

    /**
     * convert(3) gives DEPT, whose filter value is "DEPT"; codes that are not listed, such as 4,
     * give DEFAULT.
     */
    public static ReportGroupByEnum convert(int value){
        for (ReportGroupByEnum status: ReportGroupByEnum.values()){
            if(status.getValue() == value){
                return status;
            }
        }

        //return default value
        return DEFAULT;
    }

    // get enum value (int)
    public int getValue(){
        return this.value;
    }

    // get enum filterValue (string)
    public String getFilterValue(){
        return this.filterValue;
    }
}
