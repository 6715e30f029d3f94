/*
 * Maps a report date type choice from an int code to the constant whose filter string is then read
 * with getFilterValue.
 */
package my.com.obdanor.app.internalstaff.model.enums;

// Report Date Type Enum
public enum ReportDateTypeEnum {
    DEFAULT(0,""),
    APLY(1,"APLY"),
    COMM(2,"COMM");

    private final int value;
    private final String filterValue;

    private ReportDateTypeEnum(int value, String filterValue){
        this.value = value;
        this.filterValue = filterValue;
    }


    /**
     * convert(1) gives APLY, whose filter value is "APLY"; codes that are not listed, such as 3,
     * give DEFAULT.
     */
    public static ReportDateTypeEnum convert(int value){
        for (ReportDateTypeEnum status: ReportDateTypeEnum.values()){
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
