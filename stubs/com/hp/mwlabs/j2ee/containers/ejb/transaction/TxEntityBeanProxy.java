// Stand-in for the HP application server's EJB container: one call's hold on an entity instance.
package com.hp.mwlabs.j2ee.containers.ejb.transaction;

import com.hp.mwlabs.j2ee.containers.ejb.EjbBean;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbHome;

import java.rmi.RemoteException;

public class TxEntityBeanProxy
{

    private EntityEjbHome m_home;
    private Object m_primaryKey;
    private EjbBean m_bean;

    public TxEntityBeanProxy(EntityEjbHome home, Object primaryKey)
    {
        m_home = home;
        m_primaryKey = primaryKey;
    }

    public EjbBean getBean()
    {
        return m_bean;
    }

    public void hpmw_activate()
        throws RemoteException
    {
        m_bean = m_home.getInstanceContainerImpl(m_primaryKey);
    }

}
