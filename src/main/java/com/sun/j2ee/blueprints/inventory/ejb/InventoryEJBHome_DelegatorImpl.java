/*
 * Presents the inventory home interface by forwarding each call to the EjbHome held in the
 * inherited m_home field. Finder and remove calls cast that home to InventoryEJBHome_Impl and call
 * it directly. The metadata and home-handle requests are dispatched by method name through
 * invokeContainerImplMethod.
 */
package com.sun.j2ee.blueprints.inventory.ejb;

import com.hp.mwlabs.j2ee.containers.ejb.EjbHome;
import com.hp.mwlabs.j2ee.containers.ejb.HomeSerializationController;

import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class InventoryEJBHome_DelegatorImpl extends HomeSerializationController
    implements InventoryHome
{

    /**
     * InventoryEJBHome_Impl creates one of these in its own constructor and passes itself, so the
     * casts in the methods below hold for that instance.
     */
    public InventoryEJBHome_DelegatorImpl(EjbHome home)
        throws RemoteException
    {
        super(home);
    }

    @Override
    public Inventory findByPrimaryKey(String key)
        throws FinderException, RemoteException
    {
        return ((InventoryEJBHome_Impl)super.m_home).findByPrimaryKey(key);
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        // Dispatches by name with an empty signature and argument list. The returned Object is
        // cast, so a result that is not an EJBMetaData fails with ClassCastException.
        return (EJBMetaData)super.m_home.invokeContainerImplMethod(super.m_home,
                                                                   "getEJBMetaData",
                                                                   new String[0],
                                                                   new Object[0],
                                                                   3);
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        return (HomeHandle)super.m_home.invokeContainerImplMethod(super.m_home,
                                                                  "getHomeHandle",
                                                                  new String[0],
                                                                  new Object[0],
                                                                  3);
    }

    /**
     * Both remove overloads rely on m_home being an InventoryEJBHome_Impl; any other EjbHome makes
     * the cast throw ClassCastException.
     */
    @Override
    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
    {
        ((InventoryEJBHome_Impl)super.m_home).remove(primaryKey);
    }

    @Override
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        ((InventoryEJBHome_Impl)super.m_home).remove(handle);
    }

}
