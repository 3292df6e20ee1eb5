/*
 * A plain mutable holder for one firearm property template row: an id, two integer bullet counts
 * and six float stats. It has no logic beyond getters and setters, so nothing checks ranges or
 * relates bullet to bulletMax.
 */
package com.mimetia.h5g.template.aggr.bean;

/**
 * 枪械属性模板
 */
public class WeaponPropertyArchiveBean {

    private int id;
    /**
     * bullet and bulletMax are independent ints; no code here keeps bullet at or below bulletMax.
     */
    private int bullet;
    private int bulletMax;
    /**
     * The six stats are floats, so values are stored at single precision; a configured 0.1, for
     * example, is not held exactly.
     */
    private float power;
    private float penetrate;
    private float accurate;
    private float limitCycle;
    private float stability;
    private float weight;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBullet() {
        return bullet;
    }

    public void setBullet(int bullet) {
        this.bullet = bullet;
    }

    public int getBulletMax() {
        return bulletMax;
    }

    public void setBulletMax(int bulletMax) {
        this.bulletMax = bulletMax;
    }

    public float getPower() {
        return power;
    }

    public void setPower(float power) {
        this.power = power;
    }

    public float getPenetrate() {
        return penetrate;
    }

    public void setPenetrate(float penetrate) {
        this.penetrate = penetrate;
    }

    public float getAccurate() {
        return accurate;
    }

    public void setAccurate(float accurate) {
        this.accurate = accurate;
    }

    public float getLimitCycle() {
        return limitCycle;
    }

    public void setLimitCycle(float limitCycle) {
        this.limitCycle = limitCycle;
    }

    public float getStability() {
        return stability;
    }

    public void setStability(float stability) {
        this.stability = stability;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
