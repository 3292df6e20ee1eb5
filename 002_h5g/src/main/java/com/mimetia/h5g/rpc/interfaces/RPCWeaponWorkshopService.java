/*
 * Remote contract to read a member's weapon workshop bean by member id and to save an updated
 * bean, reporting success as a boolean.
 */
package com.mimetia.h5g.rpc.interfaces;

import com.mimetia.h5g.rpc.beans.RPCWeaponWorkshopBean;

public interface RPCWeaponWorkshopService {
    RPCWeaponWorkshopBean getBaseWeaponWorkshopBean(String memberId);

    boolean updateBaseWeaponWorkshopBean(RPCWeaponWorkshopBean bean);

}
