/*
 * Acts as the single remote-interface object behind every inventory proxy of one home. It turns
 * business calls and EJBObject calls into container calls for the bean named by the current
 * primary key. The key is not passed as an argument: a proxy stores it in the ThreadLocal through
 * hpmw_setPrimaryKey right before calling, and each method reads it back on the same thread.
 * Business methods and remove wrap the call in a TxEntityBeanProxy, run preInvokeMethod, call the
 * instance container, and then run onAfterMethod in finally. The other EJBObject methods instead
 * look up the instance container for the key and invoke the named method on it.
 */
package com.sun.j2ee.blueprints.inventory.ejb;

import com.hp.mw.common.util.logging.Logger;
import com.hp.mwlabs.j2ee.Application;
import com.hp.mwlabs.j2ee.containers.ejb.EntityDelegator;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbHome;
import com.hp.mwlabs.j2ee.containers.ejb.generation.EjbGenerationLogger;
import com.hp.mwlabs.j2ee.containers.ejb.transaction.TxEntityBeanProxy;
import com.sun.j2ee.blueprints.inventory.model.InventoryModel;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class InventoryEJBRemote_DelegatorImpl
    implements EJBObject, EntityDelegator
{

    protected static Logger m_logger = EjbGenerationLogger.getLogger(); //Get the static logger for this class

    private EntityEjbHome m_home = null;
    /**
     * A ThreadLocal lets one shared delegator serve many proxies and threads at once. With a plain
     * field, one thread's key could replace another's between the set and the use.
     */
    private ThreadLocal  m_pk = new ThreadLocal(); //--Primary key passed by the client


    public InventoryEJBRemote_DelegatorImpl(EntityEjbHome home)
        throws RemoteException
    {
        m_home = home;
    }

    /**
     * Returns null on a thread that never called hpmw_setPrimaryKey. Otherwise it returns the last
     * key set on that thread, even one set by an earlier call.
     */
    public Object hpmw_getPrimaryKey()
    {
        // Get the primary key from thread local storage
        return m_pk.get();
    }

    public void hpmw_setPrimaryKey(Object primaryKey)
    {
        // Set the primary key in thread local storage
        m_pk.set(primaryKey);
    }

    public void addQuantity(int param0)
        throws RemoteException
    {
        String methodName = "addQuantity";
        String[] methodSig = new String[] { "int" };
        int apiVersionUsed = 1;
        // The proxy is built from the thread's current key, so hpmw_setPrimaryKey must already
        // have been called on this thread.
        TxEntityBeanProxy proxy = new TxEntityBeanProxy(m_home, hpmw_getPrimaryKey());

        try
        {
            // There is no catch block: exceptions from preInvokeMethod or from the bean reach the
            // caller after onAfterMethod runs in finally. The false flag makes the instance
            // container report apiVersionUsed 1 to its hooks.
            m_home.preInvokeMethod(methodName, methodSig, apiVersionUsed, proxy);
            ((InventoryEJBInstanceContainer_Impl)proxy.getBean())._hpmw_addQuantity(param0, false);
        }

        finally
        {
            m_home.onAfterMethod(methodName, methodSig, apiVersionUsed, proxy);
        }
    }

    public InventoryModel getDetails()
        throws RemoteException
    {
        String methodName = "getDetails";
        String[] methodSig = new String[] { };
        int apiVersionUsed = 1;
        InventoryModel ret = null;
        TxEntityBeanProxy proxy = new TxEntityBeanProxy(m_home, hpmw_getPrimaryKey());

        try
        {
            m_home.preInvokeMethod(methodName, methodSig, apiVersionUsed, proxy);
            ret = ((InventoryEJBInstanceContainer_Impl)proxy.getBean())._hpmw_getDetails(false);
        }

        finally
        {
            m_home.onAfterMethod(methodName, methodSig, apiVersionUsed, proxy);
        }
        // Any exception leaves the method before this line, so ret is null here only when the call
        // itself returned null.
        return ret;
    }

    public void reduceQuantity(int param0)
        throws RemoteException
    {
        String methodName = "reduceQuantity";
        String[] methodSig = new String[] { "int" };
        int apiVersionUsed = 1;
        TxEntityBeanProxy proxy = new TxEntityBeanProxy(m_home, hpmw_getPrimaryKey());

        try
        {
            m_home.preInvokeMethod(methodName, methodSig, apiVersionUsed, proxy);
            ((InventoryEJBInstanceContainer_Impl)proxy.getBean())._hpmw_reduceQuantity(param0, false);
        }

        finally
        {
            m_home.onAfterMethod(methodName, methodSig, apiVersionUsed, proxy);
        }
    }

    public EJBHome getEJBHome()
        throws RemoteException
    {
        // These EJBObject methods skip the preInvokeMethod and onAfterMethod pair. They dispatch
        // by name, with version 1, to the instance container found for the current key.
        InventoryEJBInstanceContainer_Impl instImpl = (InventoryEJBInstanceContainer_Impl)m_home.getInstanceContainerImpl(hpmw_getPrimaryKey());
        return (EJBHome)m_home.invokeContainerImplMethod(instImpl, "getEJBHome", new String[0], new Object[0], 1);
    }

    public Handle getHandle()
        throws RemoteException
    {
        InventoryEJBInstanceContainer_Impl instImpl = (InventoryEJBInstanceContainer_Impl)m_home.getInstanceContainerImpl(hpmw_getPrimaryKey());
        return (Handle)m_home.invokeContainerImplMethod(instImpl, "getHandle", new String[0], new Object[0], 1);
    }

    public Object getPrimaryKey()
        throws RemoteException
    {
        InventoryEJBInstanceContainer_Impl instImpl = (InventoryEJBInstanceContainer_Impl)m_home.getInstanceContainerImpl(hpmw_getPrimaryKey());
        return m_home.invokeContainerImplMethod(instImpl, "getPrimaryKey", new String[0], new Object[0], 1);
    }

    public boolean isIdentical(EJBObject other)
        throws RemoteException
    {
        InventoryEJBInstanceContainer_Impl instImpl = (InventoryEJBInstanceContainer_Impl)m_home.getInstanceContainerImpl(hpmw_getPrimaryKey());
        // The container's result is unboxed from Boolean, so a null result would throw
        // NullPointerException here.
        return ((Boolean)m_home.invokeContainerImplMethod(instImpl, "isIdentical", new String[] { "javax.ejb.EJBObject" }, new Object[] { other }, 1)).booleanValue();
    }

    public void remove()
        throws RemoteException, RemoveException
    {
        String methodName = "remove";
        String[] methodSig = new String[] { };
        int apiVersionUsed = 1;
        TxEntityBeanProxy proxy = new TxEntityBeanProxy(m_home, hpmw_getPrimaryKey());

        try
        {
            // remove follows the business-method sequence but calls remove on the instance
            // container instead of a bean method.
            m_home.preInvokeMethod(methodName, methodSig, apiVersionUsed, proxy);
            ((InventoryEJBInstanceContainer_Impl)proxy.getBean()).remove();
        }

        finally
        {
            m_home.onAfterMethod(methodName, methodSig, apiVersionUsed, proxy);
        }
    }

    /**
     * The bean name and the application are read during proxy serialization, so the receiving side
     * can look the home up again.
     */
    public String hpmw_getEjbName()
    {
        return m_home.getEjbName();
    }

    /**
     * Package-private, so only classes in this package, such as the proxy's writeObject, can call
     * it.
     */
    Application hpmw_getApplication()
    {
        return m_home.getApplication();
    }

}
