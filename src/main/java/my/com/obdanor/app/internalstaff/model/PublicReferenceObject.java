/*
 * Holds a code, an ID and a name for one reference entry. Its text form is the name alone. All
 * three fields start as empty strings, not null.
 */
package my.com.obdanor.app.internalstaff.model;

public class PublicReferenceObject
{
    /**
     * These start as empty strings, so the getters return "" until a setter runs.
     */
    private String CD = "";
    private String ID = "";
    private String NME = "";

    public String getCD()
    {
        return this.CD;
    }

    public String getID()
    {
        return this.ID;
    }

    public String getNME()
    {
        return this.NME;
    }

    /**
     * Drops every character that is not an ASCII letter or digit. For example, "Kuala Lumpur (HQ)"
     * becomes "KualaLumpurHQ". NME must not be null when this is called.
     */
    public String getNMENoSymbol()
    {
        return this.NME.replaceAll("[^a-zA-Z0-9]", "");
    }

    public void setCD(String CD)
    {
        this.CD = CD;
    }

    public void setID(String ID)
    {
        this.ID = ID;
    }

    public void setNME(String NME)
    {
        this.NME = NME;
    }

    /**
     * Returns only the name, so anything that shows this object through toString shows NME.
     */
    @Override
    public String toString()
    {
        return this.NME;
    }
}
