/*
 * Holds one currency entry for the conversion screen: a flag string, code, name and whole-number
 * rate in public fields with matching getters and setters. A view type is set only through the
 * one-argument constructor. The class implements Serializable.
 */
package com.galledor.emicalculator.gstcalculator.Banking;

import java.io.Serializable;

public class  MyCurrencyModel implements Serializable {
    public int ViewType;
    public String Code;
    public String Name;
    public long rate;
    public String Flag;

    /**
     * The parameter order is Flag first, then Code, Name and rate. Callers must follow this
     * order, not the field order.
     */
    public MyCurrencyModel(String Flag, String Code, String Name, long rate) {
        this.Code = Code;
        this.Name = Name;
        this.rate = rate;
        this.Flag  = Flag;
    }

    /**
     * Sets only the view type, leaving code, name and flag null and rate zero, so getCode() on
     * such an entry returns null.
     */
    public MyCurrencyModel(int ViewType)
    {
        this.ViewType = ViewType;
    }
    public String getFlag() { return Flag;}

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public long getRate() { return rate;}

    public void setFlag(String Flag) {
        this.Flag = Flag;
    }

    public void setCode(String code) {
        this.Code = code;
    }



    public int getViewType() {
        return ViewType;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
    }



    public void setName(String name) {
        this.Name = name;
    }


    public void setRate(long rate) {
        this.rate = rate;
    }
}
