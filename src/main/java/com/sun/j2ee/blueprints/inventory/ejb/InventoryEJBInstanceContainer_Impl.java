/*
 * Adapts calls from the remote delegator to a single InventoryEJB instance. Each _hpmw_ method
 * follows the same sequence: onBeforeMethod supplies the bean, and the business method runs with
 * values passed through EjbMarshaller. Any Throwable is logged and handed to onNonAppException,
 * and onAfterMethod runs in finally whatever the outcome. The remoteType flag chooses both the
 * version number reported to the hooks and the flag given to the marshaller.
 */
package com.sun.j2ee.blueprints.inventory.ejb;

import com.hp.mw.common.util.logging.Logger;
import com.hp.mwlabs.j2ee.containers.ejb.EjbMarshaller;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbBean;
import com.hp.mwlabs.j2ee.containers.ejb.generation.EjbGenerationLogger;
import com.sun.j2ee.blueprints.inventory.model.InventoryModel;

import java.rmi.RemoteException;

public class InventoryEJBInstanceContainer_Impl
    extends EntityEjbBean
{
    protected static Logger m_logger;
    static
    {
        // Get the static logger for this class
        m_logger = EjbGenerationLogger.getLogger();
    }
    
    public InventoryEJBInstanceContainer_Impl()
        throws RemoteException
    {
    }

    public void _hpmw_addQuantity(int param0, boolean remoteType)
        throws RemoteException
    {
        String methodName = "addQuantity";
        String[] methodSig = new String[] { "int" };
        // Worked case: the remote delegator passes false, so apiVersionUsed becomes 1 and the
        // marshaller below receives true.
        int apiVersionUsed = remoteType ? 2 : 1;
        InventoryEJB bean = null;

        try
        {
            // The bean comes only from onBeforeMethod. If that call throws, bean stays null and
            // the business call never runs.
            bean = (InventoryEJB)super.onBeforeMethod(methodName, methodSig,
                                                      apiVersionUsed);
            bean.addQuantity(EjbMarshaller.get(param0, !remoteType,
                                              super.getEjbClassLoader()));
        }
        catch (Throwable t)
        {
            m_logger.warn("exceptionRaised", t.getMessage());
            // There is no application-exception branch here, so every Throwable takes this route.
            super.onNonAppException(t, methodName, methodSig, apiVersionUsed);
        }
        finally
        {
            super.onAfterMethod(methodName, methodSig, apiVersionUsed);
        }
    }

    public InventoryModel _hpmw_getDetails(boolean remoteType)
        throws RemoteException
    {
        String methodName = "getDetails";
        String[] methodSig = new String[] { };
        int apiVersionUsed = remoteType ? 2 : 1;
        InventoryEJB bean = null;
        InventoryModel ret = null;

        try
        {
            bean = (InventoryEJB)super.onBeforeMethod(methodName, methodSig,
                                                      apiVersionUsed);
            ret = bean.getDetails();
        }
        catch (Throwable t)
        {
            m_logger.warn("exceptionRaised", t.getMessage());
            super.onNonAppException(t, methodName, methodSig, apiVersionUsed);
        }
        finally
        {
            super.onAfterMethod(methodName, methodSig, apiVersionUsed);
        }

        // Marshalling happens after finally, so onAfterMethod has already run. If
        // onNonAppException returned without throwing, ret is still null at this point. Unlike the
        // other two methods, this one uses the home's class loader.
        return (InventoryModel)EjbMarshaller.get(ret, !remoteType,
                                                 super.m_home.getEjbClassLoader());
    }

    public void _hpmw_reduceQuantity(int param0, boolean remoteType)
        throws RemoteException
    {
        String methodName = "reduceQuantity";
        String[] methodSig = new String[] { "int" };
        int apiVersionUsed = remoteType ? 2 : 1;
        InventoryEJB bean = null;

        try
        {
            // Same steps as _hpmw_addQuantity; only the bean method invoked differs.
            bean = (InventoryEJB)super.onBeforeMethod(methodName, methodSig,
                                                      apiVersionUsed);
            bean.reduceQuantity(EjbMarshaller.get(param0, !remoteType,
                                                  super.getEjbClassLoader()));
        }
        catch (Throwable t)
        {
            m_logger.warn("exceptionRaised", t.getMessage());
            super.onNonAppException(t, methodName, methodSig, apiVersionUsed);
        }
        finally
        {
            super.onAfterMethod(methodName, methodSig, apiVersionUsed);
        }
    }

}
