/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.mimetia.h5g.smo.incentive;

public interface OrderRewardsBean {
}
