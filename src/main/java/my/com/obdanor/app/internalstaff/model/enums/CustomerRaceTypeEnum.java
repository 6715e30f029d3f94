/*
 * Maps race types between int codes 1 to 4 and the same digits as strings. Input that matches
 * neither form returns OTHER.
 */
package my.com.obdanor.app.internalstaff.model.enums;

// Race Enum
public enum CustomerRaceTypeEnum {
    MALAY(1, "1"),
    CHINESE(2, "2"),
    INDIAN(3, "3"),
    OTHER(4, "4");

    private final int value;
    private final String typeStringValue;

    private CustomerRaceTypeEnum(int value, String stringValue) {
        this.value = value;
        this.typeStringValue = stringValue;
    }

    /**
     * No constant has code 0, so convert(0) gives OTHER, the same result as convert(4).
     */
    public static CustomerRaceTypeEnum convert(int value) {
        for (CustomerRaceTypeEnum type : CustomerRaceTypeEnum.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }

        //return default value
        return OTHER;
    }

    /**
     * Compares the exact digit text: "2" gives CHINESE, while "02", " 2" or null give OTHER.
     */
    public static CustomerRaceTypeEnum convertFromString(String value) {
        for (CustomerRaceTypeEnum type : CustomerRaceTypeEnum.values()) {
            if (type.typeStringValue.equals(value)) {
                return type;
            }
        }

        //return default value
        return OTHER;
    }

    public int getValue() {
        return this.value;
    }
}
