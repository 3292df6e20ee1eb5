/*
 * Holds one weapon pack: a pack number, four separate weapon data fields (main, secondary, melee,
 * throwing) and a property list. Each field is null or zero until set through its own getter and
 * setter.
 */
package com.mimetia.h5g.smo.htg;

import java.util.List;

public class HTGWeaponBagSMO {

    private int packNumber;
    private HTGWeaponDataSMO htgMainWeaponData;
    private HTGWeaponDataSMO htgSecondaryWeaponData;
    private HTGWeaponDataSMO htgMeleeWeaponData;
    private HTGWeaponDataSMO htgThrowingWeaponData;
    /**
     * Null until set, unlike HTGChipModSMO, where the property list starts empty.
     */
    private List<HTGPropertySMO> htgProperties;

    public int getPackNumber() {
        return packNumber;
    }

    public void setPackNumber(int packNumber) {
        this.packNumber = packNumber;
    }

    public HTGWeaponDataSMO getHtgMainWeaponData() {
        return htgMainWeaponData;
    }

    public void setHtgMainWeaponData(HTGWeaponDataSMO htgMainWeaponData) {
        this.htgMainWeaponData = htgMainWeaponData;
    }

    public HTGWeaponDataSMO getHtgSecondaryWeaponData() {
        return htgSecondaryWeaponData;
    }

    public void setHtgSecondaryWeaponData(HTGWeaponDataSMO htgSecondaryWeaponData) {
        this.htgSecondaryWeaponData = htgSecondaryWeaponData;
    }

    public HTGWeaponDataSMO getHtgMeleeWeaponData() {
        return htgMeleeWeaponData;
    }

    public void setHtgMeleeWeaponData(HTGWeaponDataSMO htgMeleeWeaponData) {
        this.htgMeleeWeaponData = htgMeleeWeaponData;
    }

    public HTGWeaponDataSMO getHtgThrowingWeaponData() {
        return htgThrowingWeaponData;
    }

    public void setHtgThrowingWeaponData(HTGWeaponDataSMO htgThrowingWeaponData) {
        this.htgThrowingWeaponData = htgThrowingWeaponData;
    }

    public List<HTGPropertySMO> getHtgProperties() {
        return htgProperties;
    }

    public void setHtgProperties(List<HTGPropertySMO> htgProperties) {
        this.htgProperties = htgProperties;
    }

    /**
     * Builds a one-line description by string concatenation. Each nested HTGWeaponDataSMO and the
     * property list are rendered through their own toString, and a null field prints as null. For
     * example, with only packNumber set to 2, the output starts "HTGWeaponBagSMO{packNumber=2,
     * htgMainWeaponData=null".
     */
    @Override
    public String toString() {
        return "HTGWeaponBagSMO{" +
                "packNumber=" + packNumber +
                ", htgMainWeaponData=" + htgMainWeaponData +
                ", htgSecondaryWeaponData=" + htgSecondaryWeaponData +
                ", htgMeleeWeaponData=" + htgMeleeWeaponData +
                ", htgThrowingWeaponData=" + htgThrowingWeaponData +
                ", htgProperties=" + htgProperties +
                '}';
    }
}
