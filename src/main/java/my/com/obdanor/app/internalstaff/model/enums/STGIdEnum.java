/*
 * Links int codes to display names. NOT_SELECTED (-1, "Select") is the fallback for both the code
 * lookup and the name lookup.
 */
package my.com.obdanor.app.internalstaff.model.enums;

public enum STGIdEnum {
    NOT_SELECTED(-1, "Select"),
    SALES(0, "Sales"),
    /**
     * The codes skip 1, so convert(1) returns NOT_SELECTED.
     */
    CREDIT(2, "Credit"),
    CREDIT_MANAGER(3, "Credit Manager");

    private final int value;
    private final String name;

    private STGIdEnum (int value, String name){
        this.value = value;
        this.name = name;
    }

    public static STGIdEnum convert(int value) {
        for (STGIdEnum idEnum : STGIdEnum.values()) {
            if (idEnum.getValue() == value) {
                return idEnum;
            }
        }

        return NOT_SELECTED;
    }

    /**
     * Name matching is exact and case-sensitive: "Credit" gives CREDIT, but "credit" gives
     * NOT_SELECTED.
     */
    public static STGIdEnum convertFromString(String name) {
        for (STGIdEnum idEnum : STGIdEnum.values()) {
            if (idEnum.getName().equals(name)) {
                return idEnum;
            }
        }

        return NOT_SELECTED;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Returns the display text, such as "Credit Manager", not the constant name CREDIT_MANAGER
     * that Enum.name() gives.
     */
    public String getName(){
        return this.name;
    }
}
