// Stand-in for the HP application server's start: deploys the Inventory home into the
// container stand-in, serves it over RMI-IIOP, prints its IOR and keeps serving.
package com.sun.j2ee.blueprints.inventory.server;

import com.hp.mwlabs.j2ee.Application;
import com.hp.mwlabs.j2ee.containers.ejb.DeployedBeanRepository;
import com.sun.j2ee.blueprints.inventory.ejb.InventoryEJBHome_Impl;
import com.sun.j2ee.blueprints.inventory.ejb._InventoryHome_Tie;

import java.util.Properties;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POAHelper;

public class InventoryServer
{

    public static void main(String[] args)
        throws Exception
    {
        System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
        Properties props = new Properties();
        props.setProperty("com.sun.corba.ee.ORBServerHost",
                          System.getProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1"));
        ORB orb = ORB.init(args, props);
        System.out.println(orb.object_to_string(deploy(orb)));
        orb.run();
    }

    public static org.omg.CORBA.Object deploy(ORB orb)
        throws Exception
    {
        POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
        InventoryEJBHome_Impl home = new InventoryEJBHome_Impl();
        DeployedBeanRepository.deploy(home, new Application("inventory"), "InventoryEJB",
                                      InventoryServer.class.getClassLoader());
        _InventoryHome_Tie tie = new _InventoryHome_Tie();
        Util.registerTarget(tie, home.getEJBHome());
        tie.orb(orb);
        return tie.thisObject();
    }

}
