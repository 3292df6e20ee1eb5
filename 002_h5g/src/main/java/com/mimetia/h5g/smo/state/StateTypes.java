/*
 * Lists the kinds of member state; its only constant is memberActionHints.
 */
package com.mimetia.h5g.smo.state;

/**
 * 状态类型枚举
 */
public enum StateTypes {
    memberActionHints
}
