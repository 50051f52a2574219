/*
 * Serves as the remote home for the inventory entity bean. Its constructor wires up the home and
 * remote delegators and names the classes the container instantiates, and findByPrimaryKey runs a
 * single finder through the container's lifecycle hooks. A find call goes through onBeforeFind,
 * then the bean's ejbFindByPrimaryKey, then getRemoteForClient, with onAfterFind always run last
 * in finally. getRemoteProxyDelegator wraps a primary key in a proxy that shares the one remote
 * delegator created here.
 */
package com.sun.j2ee.blueprints.inventory.ejb;

import com.hp.mw.common.util.logging.Logger;
import com.hp.mwlabs.j2ee.containers.ejb.EjbMarshaller;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbHome;
import com.hp.mwlabs.j2ee.containers.ejb.generation.EjbGenerationLogger;
import com.hp.mwlabs.j2ee.containers.ejb.transaction.TxEntityBeanProxy;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;

public class InventoryEJBHome_Impl
    extends EntityEjbHome
{

    protected static Logger m_logger;
    static
    {
        // Get the static logger for this class
        m_logger = EjbGenerationLogger.getLogger();
    }

    public InventoryEJBHome_Impl()
        throws RemoteException
    {
        // Each delegator keeps a reference back to this home. The local delegators stay null,
        // which matches getLocalProxyDelegator returning null.
        super.m_delegator = new InventoryEJBHome_DelegatorImpl(this); // EJB Home Implementation Delegator Class
        super.m_remoteEntityDelegator = new InventoryEJBRemote_DelegatorImpl(this); // Delegator behind the remote interface
        super.m_localDelegator = null;
        super.m_localEntityDelegator = null;
        super.m_remoteImplClassName =
                "com.sun.j2ee.blueprints.inventory.ejb.InventoryEJBInstanceContainer_Impl";
        super.m_beanInstanceClassName =
                "com.sun.j2ee.blueprints.inventory.ejb.InventoryEJB";
    }

    public Inventory findByPrimaryKey(String finderArg0)
        throws FinderException, RemoteException
    {
        String methodName = "findByPrimaryKey";
        String[] methodSig = new String[] { "java.lang.String" };
        int apiVersionUsed = 3;
        Inventory returnValue = null;
        TxEntityBeanProxy proxy = null;
        // apiVersionUsed is fixed at 3 here, so remoteType is always true and the finder argument
        // is marshalled with true.
        boolean remoteType = apiVersionUsed == 3;
        proxy = new TxEntityBeanProxy(this, null);
        try
        {
            // onBeforeFind must run first, because the bean used on the next line is read from the
            // proxy it prepares.
            super.onBeforeFind(methodName, methodSig, apiVersionUsed, proxy);
            InventoryEJB bean = (InventoryEJB)proxy.getBean().getEJBBean();
            Object ret =
                bean.ejbFindByPrimaryKey((String)EjbMarshaller.get(finderArg0,
                                                                   remoteType,
                                                                   super.getEjbClassLoader()));
            // The finder's raw result is turned by getRemoteForClient into the Inventory reference
            // handed back to the caller.
            returnValue = (Inventory)super.getRemoteForClient(ret);
            return returnValue;
        }
        catch (FinderException fe)
        {
            // A FinderException is treated as an application exception: it is logged, reported
            // through onAppException, and rethrown unchanged.
            m_logger.warn("exceptionRaised", fe.getMessage());
            super.onAppException(fe, proxy.getBean());
            throw fe;
        }
        catch (Throwable t)
        {
            m_logger.warn("exceptionRaised", t.getMessage());
            // Other throwables go to onNonAppException. If that call returns instead of throwing,
            // control falls through to the final return and yields null.
            super.onNonAppException(t, proxy.getBean(), methodName, methodSig,
                                 apiVersionUsed);
        }
        finally
        {
            super.onAfterFind(methodName, methodSig, apiVersionUsed, proxy);
        }
        return returnValue;
    }


    public EJBObject getRemoteProxyDelegator(Object primaryKey)
        throws RemoteException
    {
        // Every proxy shares the single remote delegator made in the constructor and carries only
        // its own primary key.
        return new InventoryEJBRemote_DelegatorProxyImpl((InventoryEJBRemote_DelegatorImpl)super.m_remoteEntityDelegator,
                                                         primaryKey);
    }

    public EJBLocalObject getLocalProxyDelegator(Object primaryKey)
        throws EJBException
    {
        // This bean has no local interface
        return null;
    }

}
