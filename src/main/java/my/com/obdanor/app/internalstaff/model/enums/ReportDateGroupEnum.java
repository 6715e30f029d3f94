/*
 * Maps a report date grouping choice from an int code to the constant whose filter string is then
 * read with getFilterValue.
 */
package my.com.obdanor.app.internalstaff.model.enums;

// Report Date Group Enum
public enum ReportDateGroupEnum {
    DEFAULT(0,""),
    YEAR(1,"YEAR"),
    MONTH(2,"MONTH"),
    DAY(3,"DAY");

    private final int value;
    private final String filterValue;

    private ReportDateGroupEnum(int value, String filterValue){
        this.value = value;
        this.filterValue = filterValue;
    }


    /**
     * convert(2) gives MONTH, whose filter value is "MONTH"; a code that is not listed, such as 9,
     * gives DEFAULT.
     */
    public static ReportDateGroupEnum convert(int value){
        for (ReportDateGroupEnum status: ReportDateGroupEnum.values()){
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
