// Stand-in for the HP application server's EJB container: the homes deployed in this server.
package com.hp.mwlabs.j2ee.containers.ejb;

import com.hp.mwlabs.j2ee.Application;

import java.util.Hashtable;
import java.util.Map;

public class DeployedBeanRepository
{

    private static Map m_homes = new Hashtable();

    public static void deploy(EjbHome home, Application application, String ejbName,
                              ClassLoader loader)
    {
        home.m_application = application;
        home.m_ejbName = ejbName;
        home.m_classLoader = loader;
        m_homes.put(application.getName() + "/" + ejbName, home);
    }

    public static EjbHome getByEjbName(Application application, String ejbName)
    {
        return (EjbHome)m_homes.get(application.getName() + "/" + ejbName);
    }

}
