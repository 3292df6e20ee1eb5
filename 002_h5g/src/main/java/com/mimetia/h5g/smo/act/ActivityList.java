/*
 * Serializable pair of an integer id and a text string.
 */
package com.mimetia.h5g.smo.act;

import java.io.Serializable;

public class ActivityList implements Serializable {
    private static final long serialVersionUID = -6323650766849549010L;

    public int id;
    public String text;

}
