// Stand-in for the HP application server's EJB container: the container of one entity instance,
// which is also that instance's EntityContext.
package com.hp.mwlabs.j2ee.containers.ejb;

import java.rmi.RemoteException;
import java.security.Identity;
import java.security.Principal;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.ejb.TimerService;
import javax.transaction.UserTransaction;

public abstract class EntityEjbBean
    extends EjbBean
    implements EntityContext
{

    protected EntityEjbHome m_home;
    Object m_primaryKey;
    EntityBean m_bean;
    private boolean m_failed;

    public Object getEJBBean()
    {
        return m_bean;
    }

    public ClassLoader getEjbClassLoader()
    {
        return m_home.getEjbClassLoader();
    }

    public Object onBeforeMethod(String methodName, String[] methodSig, int apiVersion)
        throws RemoteException
    {
        m_bean.ejbLoad();
        return m_bean;
    }

    public void onAfterMethod(String methodName, String[] methodSig, int apiVersion)
        throws RemoteException
    {
        if (!m_failed)
        {
            m_bean.ejbStore();
        }
    }

    public void onNonAppException(Throwable t, String methodName, String[] methodSig,
                                  int apiVersion)
        throws RemoteException
    {
        m_failed = true;
        m_home.onNonAppException(t, this, methodName, methodSig, apiVersion);
    }

    public void remove()
        throws RemoteException, RemoveException
    {
        String[] methodSig = new String[0];
        try
        {
            onBeforeMethod("remove", methodSig, 1);
            m_bean.ejbRemove();
        }
        catch (RemoveException re)
        {
            throw re;
        }
        catch (Throwable t)
        {
            onNonAppException(t, "remove", methodSig, 1);
        }
    }

    public EJBHome getEJBHome()
    {
        return m_home.getEJBHome();
    }

    public Object getPrimaryKey()
    {
        return m_primaryKey;
    }

    public EJBObject getEJBObject()
    {
        try
        {
            return (EJBObject)m_home.getRemoteForClient(m_primaryKey);
        }
        catch (RemoteException re)
        {
            throw new EJBException(re);
        }
    }

    public Handle getHandle()
    {
        return new EjbHandle(getEJBObject());
    }

    public boolean isIdentical(EJBObject other)
        throws RemoteException
    {
        return m_primaryKey.equals(other.getPrimaryKey());
    }

    public EJBLocalObject getEJBLocalObject()
    {
        throw new IllegalStateException("No local interface");
    }

    public EJBLocalHome getEJBLocalHome()
    {
        throw new IllegalStateException("No local interface");
    }

    public Properties getEnvironment()
    {
        throw new UnsupportedOperationException("getEnvironment");
    }

    public Identity getCallerIdentity()
    {
        throw new UnsupportedOperationException("getCallerIdentity");
    }

    public Principal getCallerPrincipal()
    {
        // Throws in this stub, unlike a container's EntityContext, which returns the calling
        // principal.
        throw new UnsupportedOperationException("getCallerPrincipal");
    }

    public boolean isCallerInRole(Identity role)
    {
        throw new UnsupportedOperationException("isCallerInRole");
    }

    public boolean isCallerInRole(String roleName)
    {
        throw new UnsupportedOperationException("isCallerInRole");
    }

    public UserTransaction getUserTransaction()
    {
        throw new IllegalStateException("Entity beans have no UserTransaction");
    }

    public void setRollbackOnly()
    {
        // Throws in this stub, whereas an EntityContext in a container marks the current
        // transaction for rollback.
        throw new UnsupportedOperationException("setRollbackOnly");
    }

    public boolean getRollbackOnly()
    {
        throw new UnsupportedOperationException("getRollbackOnly");
    }

    public TimerService getTimerService()
    {
        throw new UnsupportedOperationException("getTimerService");
    }

    public Object lookup(String name)
    {
        throw new UnsupportedOperationException("lookup");
    }

    public Map getContextData()
    {
        throw new UnsupportedOperationException("getContextData");
    }

}
