// Stand-in for the HP application server's EJB container: the home of an entity bean.
package com.hp.mwlabs.j2ee.containers.ejb;

import com.hp.mwlabs.j2ee.containers.ejb.transaction.TxEntityBeanProxy;
import com.sun.corba.ee.impl.util.Utility;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

public abstract class EntityEjbHome
    extends EjbHome
{

    protected EntityDelegator m_remoteEntityDelegator;
    protected EntityDelegator m_localEntityDelegator;

    public abstract EJBObject getRemoteProxyDelegator(Object primaryKey)
        throws RemoteException;

    public EntityDelegator getRemoteEntityDelegator()
    {
        return m_remoteEntityDelegator;
    }

    public EntityEjbBean getInstanceContainerImpl(Object primaryKey)
        throws RemoteException
    {
        try
        {
            EntityEjbBean instance = (EntityEjbBean)hpmw_newInstance(m_remoteImplClassName);
            instance.m_home = this;
            instance.m_primaryKey = primaryKey;
            instance.m_bean = (EntityBean)hpmw_newInstance(m_beanInstanceClassName);
            instance.m_bean.setEntityContext(instance);
            return instance;
        }
        catch (ReflectiveOperationException roe)
        {
            throw new RemoteException(m_remoteImplClassName, roe);
        }
    }

    public void onBeforeFind(String methodName, String[] methodSig, int apiVersion,
                             TxEntityBeanProxy proxy)
        throws RemoteException
    {
        proxy.hpmw_activate();
    }

    public void onAfterFind(String methodName, String[] methodSig, int apiVersion,
                            TxEntityBeanProxy proxy)
    {
    }

    public void preInvokeMethod(String methodName, String[] methodSig, int apiVersion,
                                TxEntityBeanProxy proxy)
        throws RemoteException
    {
        proxy.hpmw_activate();
    }

    public void onAfterMethod(String methodName, String[] methodSig, int apiVersion,
                              TxEntityBeanProxy proxy)
    {
    }

    public Object getRemoteForClient(Object primaryKey)
        throws RemoteException
    {
        EJBObject remote = getRemoteProxyDelegator(primaryKey);
        String tieName = Utility.tieName(hpmw_getFinder().getReturnType().getName());
        try
        {
            Util.registerTarget((Tie)hpmw_newInstance(tieName), remote);
        }
        catch (ReflectiveOperationException roe)
        {
            throw new RemoteException(tieName, roe);
        }
        return remote;
    }

    public EJBMetaData getEJBMetaData()
    {
        Method finder = hpmw_getFinder();
        return new EjbMetaData(m_delegator, finder.getDeclaringClass(), finder.getReturnType(),
                               finder.getParameterTypes()[0]);
    }

    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
    {
        getInstanceContainerImpl(primaryKey).remove();
    }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        remove(handle.getEJBObject().getPrimaryKey());
    }

    private Object hpmw_newInstance(String className)
        throws ReflectiveOperationException
    {
        return Class.forName(className, true, m_classLoader).getDeclaredConstructor().newInstance();
    }

    private Method hpmw_getFinder()
    {
        Class[] interfaces = m_delegator.getClass().getInterfaces();
        for (int i = 0; i < interfaces.length; i++)
        {
            Method[] methods = interfaces[i].getMethods();
            for (int j = 0; j < methods.length; j++)
            {
                if (methods[j].getName().equals("findByPrimaryKey"))
                {
                    return methods[j];
                }
            }
        }
        return null;
    }

}
