/*
 * Five element kinds a weapon can carry. NULL is the no-element value and PropRestrain's default.
 */
package netdata.proprestrains;

/**
 * 元素属性：无、火焰、冰冻、电击、辐射
 */
public enum ExtraProp {
    NULL,
    HUOYAN,
    BINGDONG,
    DIANJI,
    FUSHE,
}
