/*
 * Remote view of one inventory item: clients read its id and quantity and raise or lower that
 * quantity.
 */
package com.sun.j2ee.blueprints.inventory.ejb;

import com.sun.j2ee.blueprints.inventory.model.InventoryModel;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface Inventory
    extends EJBObject
{

    public void addQuantity(int quantity)
        throws RemoteException;

    public InventoryModel getDetails()
        throws RemoteException;

    public void reduceQuantity(int quantity)
        throws RemoteException;

}
