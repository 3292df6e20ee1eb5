/*
 * Serializable record of one character's medal: equals and hashCode both cover the six persisted
 * fields, and toBattleData turns it into the battle-side UserMedalData.
 */
package com.mimetia.allocation.services.common.bean;

import java.io.Serializable;

import netdata.UserMedalData;

public class CharMedalBean implements Serializable {

    private static final long serialVersionUID = 7441512872218263128L;

    public int charId;                                // 角色id

    public int status;

    public int medalLine;

    public int medalIndex;

    public long expiredTime;                        // 勋章过期时间

    public int extraValue;                            // 额外参数值

    /**
     * Transient, so serialization skips it and it reads false after deserialization; it is left
     * out of equals and hashCode, so marking a bean dirty does not change how it compares or
     * hashes.
     */
    public transient volatile boolean isDirty;        //脏操作标记

    public CharMedalBean() {
        this.isDirty = false;
    }

    /**
     * Copies only line, index, expiry and extra value into a new object; charId and status do not
     * travel.
     */
    public UserMedalData toBattleData() {
        UserMedalData bean = new UserMedalData();
        bean.medalLine = medalLine;
        bean.medalIndex = medalIndex;
        bean.expiredTime = expiredTime;
        bean.extraValue = extraValue;
        return bean;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CharMedalBean that = (CharMedalBean) o;
        if (this.charId != that.charId) return false;
        if (this.status != that.status) return false;
        if (this.medalLine != that.medalLine) return false;
        if (this.medalIndex != that.medalIndex) return false;
        if (this.expiredTime != that.expiredTime) return false;
        if (this.extraValue != that.extraValue) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = charId;
        result = 31 * result + status;
        result = 31 * result + medalLine;
        result = 31 * result + medalIndex;
        // Folds the long into an int by XOR of its high and low halves; with charId 1 and every
        // other field 0 the result is 28629151.
        result = 31 * result + (int) (expiredTime ^ (expiredTime >>> 32));
        result = 31 * result + extraValue;
        return result;
    }
}
