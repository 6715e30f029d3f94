/*
 * Holds a user's authentication flag, identifiers, names, token, mail and integer policy values,
 * and converts the whole object to and from JSON with Gson. deserialize builds an instance from a
 * JSON string and serialize writes one back. The getters and setters each read or write a single
 * field and do no checks.
 */
package my.com.obdanor.app.internalstaff.model;

import com.google.gson.Gson;

public class User {
    /**
     * Gson's default mapping uses each field name, capitals and underscores included, as the JSON
     * key, so renaming a field changes the JSON this class reads and writes.
     */
    private boolean IsAuthenticated;
    private String Employee_ID;
    private String Employee_Name;
    private String Name;
    private String Token;
    private String AuthenticationType;
    private int APPROVE_POLICY;
    private String STAFF_MAIL;
    private String STAFF_NAME;

    /**
     * Keys missing from the JSON leave their fields at Java defaults (false, null or 0), and a
     * null string gives null instead of a User.
     */
    public static User deserialize(String value) {

        Gson jGson = new Gson();

        return jGson.fromJson(value, User.class);
    }


    public int getAPPROVE_POLICY() {
        return APPROVE_POLICY;
    }

    public String getAuthenticationType() {
        return AuthenticationType;
    }

    public String getEmployee_ID() {
        return Employee_ID;
    }

    public String getEmployee_Name() {
        return Employee_Name;
    }

    public String getName() {
        return Name;
    }

    public String getSTAFF_MAIL() {
        return STAFF_MAIL;
    }

    public String getSTAFF_NAME() {
        return STAFF_NAME;
    }

    public String getToken() {
        return Token;
    }

    public boolean isAuthenticated() {
        return IsAuthenticated;
    }

    /**
     * Gson's default settings leave out fields that are null, so a user with no token is written
     * without a Token key.
     */
    public String serialize() {
        Gson jGson = new Gson();
        return jGson.toJson(this);
    }

    public void setAPPROVE_POLICY(int APPROVE_POLICY) {
        this.APPROVE_POLICY = APPROVE_POLICY;
    }

    public void setAuthenticated(boolean authenticated) {
        IsAuthenticated = authenticated;
    }

    public void setAuthenticationType(String authenticationType) {
        AuthenticationType = authenticationType;
    }

    public void setEmployee_ID(String employee_ID) {
        Employee_ID = employee_ID;
    }

    public void setEmployee_Name(String employee_Name) {
        Employee_Name = employee_Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSTAFF_MAIL(String STAFF_MAIL) {
        this.STAFF_MAIL = STAFF_MAIL;
    }

    public void setSTAFF_NAME(String STAFF_NAME) {
        this.STAFF_NAME = STAFF_NAME;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getIS_NEWAPP() {
        return IS_NEWAPP;
    }

    public void setIS_NEWAPP(int IS_NEWAPP) {
        this.IS_NEWAPP = IS_NEWAPP;
    }

    /**
     * Although it is declared after its accessors, this is an ordinary field and Gson reads and
     * writes it like the ones above; the same is true of STAFF_RULE.
     */
    private int IS_NEWAPP;

    public int getSTAFF_RULE() {
        return STAFF_RULE;
    }

    public void setSTAFF_RULE(int STAFF_RULE) {
        this.STAFF_RULE = STAFF_RULE;
    }

    private int STAFF_RULE;


}
