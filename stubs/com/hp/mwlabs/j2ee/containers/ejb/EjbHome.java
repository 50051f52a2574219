// Stand-in for the HP application server's EJB container: a deployed home and its container methods.
package com.hp.mwlabs.j2ee.containers.ejb;

import com.hp.mw.common.util.logging.Logger;
import com.hp.mwlabs.j2ee.Application;
import com.hp.mwlabs.j2ee.containers.ejb.generation.EjbGenerationLogger;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.HomeHandle;

public abstract class EjbHome
{

    private static Logger m_logger = EjbGenerationLogger.getLogger();

    protected EJBHome m_delegator;
    protected EJBLocalHome m_localDelegator;
    protected String m_remoteImplClassName;
    protected String m_beanInstanceClassName;
    Application m_application;
    String m_ejbName;
    ClassLoader m_classLoader;

    public Application getApplication()
    {
        return m_application;
    }

    public String getEjbName()
    {
        return m_ejbName;
    }

    public ClassLoader getEjbClassLoader()
    {
        return m_classLoader;
    }

    public EJBHome getEJBHome()
    {
        return m_delegator;
    }

    public HomeHandle getHomeHandle()
    {
        return new EjbHomeHandle(m_delegator);
    }

    public Object invokeContainerImplMethod(Object target, String methodName,
                                            String[] methodSig, Object[] args,
                                            int apiVersion)
        throws RemoteException
    {
        try
        {
            Class[] types = new Class[methodSig.length];
            for (int i = 0; i < types.length; i++)
            {
                types[i] = Class.forName(methodSig[i], false, m_classLoader);
            }
            return target.getClass().getMethod(methodName, types).invoke(target, args);
        }
        catch (InvocationTargetException ite)
        {
            onNonAppException(ite.getTargetException(), target, methodName, methodSig,
                              apiVersion);
        }
        catch (Exception e)
        {
            onNonAppException(e, target, methodName, methodSig, apiVersion);
        }
        return null;
    }

    public void onAppException(Exception e, Object bean)
    {
    }

    public void onNonAppException(Throwable t, Object bean, String methodName,
                                  String[] methodSig, int apiVersion)
        throws RemoteException
    {
        m_logger.warn("nonAppException", methodName + ": " + t);
        throw new RemoteException(methodName, t);
    }

}
