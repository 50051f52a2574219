/*
 * JUnit tests that publish the inventory home through one ORB and reach it over IIOP from a second
 * ORB. They check lookups, quantity updates, three ways of removing an item, identity, metadata,
 * serialization of a locally found item and the codebase the server reports. serve runs once and
 * stores the remote home in a static field that all tests share. The tests share one database, so
 * each keeps to its own ids. EST-1 is only read, EST-2 is checked relative to what was read, and
 * EST-3 to EST-5 are deleted.
 */
package com.sun.j2ee.blueprints.inventory.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hp.mwlabs.j2ee.Application;
import com.hp.mwlabs.j2ee.containers.ejb.DeployedBeanRepository;
import com.iona.mapping.ValueHandler;
import com.sun.j2ee.blueprints.inventory.server.InventoryServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.EJBMetaData;
import javax.ejb.ObjectNotFoundException;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

public class InventoryTest
{

    private static final String CODEBASE = "file:/inventory/classes/";

    private static InventoryHome home;

    @BeforeClass
    public static void serve()
        throws Exception
    {
        // answersTheStubCodebase expects the server to report this same constant.
        System.setProperty("java.rmi.server.codebase", CODEBASE);
        // Keeps the ORB on the static _Inventory_Stub and _InventoryHome_Stub classes rather than
        // dynamic stubs.
        System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
        Properties props = new Properties();
        // Puts the loopback address into the references the server ORB publishes.
        props.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
        ORB server = ORB.init(new String[0], props);
        String ior = server.object_to_string(InventoryServer.deploy(server));
        // A second ORB resolves the stringified reference, so calls pass through the ORB instead
        // of reaching the server object directly.
        ORB client = ORB.init(new String[0], props);
        home = (InventoryHome)PortableRemoteObject.narrow(client.string_to_object(ior),
                                                          InventoryHome.class);
    }

    @Test
    public void findsAnItemAndReadsIt()
        throws Exception
    {
        Inventory item = home.findByPrimaryKey("EST-1");
        assertEquals("EST-1", item.getDetails().getItemId());
        // No test changes EST-1, so its starting quantity holds whatever order the tests run in.
        assertEquals(10000, item.getDetails().getQuantity());
        try
        {
            // EST-0 has no row, so the finder raises ObjectNotFoundException.
            home.findByPrimaryKey("EST-0");
            fail();
        }
        catch (ObjectNotFoundException expected)
        {
        }
    }

    @Test
    public void storesChangedQuantities()
        throws Exception
    {
        // Each step looks the item up again, so each check reads back what was stored. Worked
        // example: from q, reducing by 30 gives q-30, and adding 50 then gives q+20.
        int quantity = home.findByPrimaryKey("EST-2").getDetails().getQuantity();
        home.findByPrimaryKey("EST-2").reduceQuantity(30);
        assertEquals(quantity - 30, home.findByPrimaryKey("EST-2").getDetails().getQuantity());
        home.findByPrimaryKey("EST-2").addQuantity(50);
        assertEquals(quantity + 20, home.findByPrimaryKey("EST-2").getDetails().getQuantity());
    }

    @Test
    public void removesItemsForGood()
        throws Exception
    {
        // Removes through the item itself, through the home by key, and through the home by
        // handle.
        Inventory item = home.findByPrimaryKey("EST-3");
        item.remove();
        home.remove("EST-4");
        home.remove(home.findByPrimaryKey("EST-5").getHandle());
        String[] removed = { "EST-3", "EST-4", "EST-5" };
        for (int i = 0; i < removed.length; i++)
        {
            try
            {
                home.findByPrimaryKey(removed[i]);
                fail(removed[i]);
            }
            catch (ObjectNotFoundException expected)
            {
            }
        }
        try
        {
            // The proxy obtained before the removal must now fail with a RemoteException instead
            // of returning old data.
            item.getDetails();
            fail();
        }
        catch (RemoteException expected)
        {
        }
    }

    @Test
    public void knowsAnItemsIdentity()
        throws Exception
    {
        Inventory item = home.findByPrimaryKey("EST-1");
        assertEquals("EST-1", item.getPrimaryKey());
        // Two lookups of the same key must count as identical, and different keys must not.
        assertTrue(item.isIdentical(home.findByPrimaryKey("EST-1")));
        assertFalse(item.isIdentical(home.findByPrimaryKey("EST-2")));
        // A handle must lead back to the same item, and the home reached through the item must
        // find items like the original home.
        assertTrue(item.isIdentical(item.getHandle().getEJBObject()));
        InventoryHome itemHome =
            (InventoryHome)PortableRemoteObject.narrow(item.getEJBHome(), InventoryHome.class);
        assertEquals("EST-1", itemHome.findByPrimaryKey("EST-1").getPrimaryKey());
    }

    @Test
    public void describesItsHome()
        throws Exception
    {
        EJBMetaData metaData = home.getEJBMetaData();
        assertEquals(InventoryHome.class, metaData.getHomeInterfaceClass());
        assertEquals(Inventory.class, metaData.getRemoteInterfaceClass());
        // Primary keys are the String item ids.
        assertEquals(String.class, metaData.getPrimaryKeyClass());
        assertFalse(metaData.isSession());
        InventoryHome handleHome =
            (InventoryHome)PortableRemoteObject.narrow(home.getHomeHandle().getEJBHome(),
                                                       InventoryHome.class);
        assertEquals("EST-1", handleHome.findByPrimaryKey("EST-1").getPrimaryKey());
    }

    @Test
    public void keepsALocalReferenceAcrossSerialization()
        throws Exception
    {
        // Fetches the home deployed in this JVM by application name and EJB name, bypassing the
        // ORB.
        InventoryHome localHome = (InventoryHome)DeployedBeanRepository.getByEjbName(
            new Application("inventory"), "InventoryEJB").getEJBHome();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The item is serialized and read back, and the copy must still change the same row, as
        // the +5 check shows.
        new ObjectOutputStream(bytes).writeObject(localHome.findByPrimaryKey("EST-2"));
        Inventory item = (Inventory)new ObjectInputStream(
            new ByteArrayInputStream(bytes.toByteArray())).readObject();
        int quantity = item.getDetails().getQuantity();
        item.addQuantity(5);
        assertEquals(quantity + 5, localHome.findByPrimaryKey("EST-2").getDetails().getQuantity());
    }

    @Test
    public void answersTheStubCodebase()
        throws Exception
    {
        ObjectImpl stub = (ObjectImpl)home;
        // getStubCodebase is not part of InventoryHome, so it is sent as a raw request through
        // ObjectImpl and its reply is read as a value.
        Object codebase =
            ValueHandler.readValue(stub._invoke(stub._request("getStubCodebase", true)));
        assertEquals(CODEBASE, codebase);
    }

}
