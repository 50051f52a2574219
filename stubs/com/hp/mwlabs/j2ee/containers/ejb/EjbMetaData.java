// Stand-in for the HP application server's EJB container: the metadata of an entity bean's home.
package com.hp.mwlabs.j2ee.containers.ejb;

import java.io.Serializable;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;

public class EjbMetaData
    implements EJBMetaData, Serializable
{

    private EJBHome m_home;
    private Class m_homeInterface;
    private Class m_remoteInterface;
    private Class m_primaryKeyClass;

    public EjbMetaData(EJBHome home, Class homeInterface, Class remoteInterface,
                       Class primaryKeyClass)
    {
        m_home = home;
        m_homeInterface = homeInterface;
        m_remoteInterface = remoteInterface;
        m_primaryKeyClass = primaryKeyClass;
    }

    public EJBHome getEJBHome()
    {
        return m_home;
    }

    public Class getHomeInterfaceClass()
    {
        return m_homeInterface;
    }

    public Class getRemoteInterfaceClass()
    {
        return m_remoteInterface;
    }

    public Class getPrimaryKeyClass()
    {
        return m_primaryKeyClass;
    }

    public boolean isSession()
    {
        // In this stub the answer is fixed at false whatever bean is described, whereas
        // EJBMetaData answers true for session beans.
        return false;
    }

    public boolean isStatelessSession()
    {
        return false;
    }

}
