/*
 * Fixed set of three message kinds, each identified by its exact spelling.
 */
package com.mimetia.h5g.smo.ww;

public enum WebServiceMessageType
{
    freeWeaponsBoxReady, wwFreeCommodityWeaponReady, matchInfo;
}
