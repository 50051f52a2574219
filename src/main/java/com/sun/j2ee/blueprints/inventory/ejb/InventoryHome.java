/*
 * Remote home that looks up one inventory item by its String id.
 */
package com.sun.j2ee.blueprints.inventory.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface InventoryHome
    extends EJBHome
{

    public Inventory findByPrimaryKey(String itemId)
        throws FinderException, RemoteException;

}
