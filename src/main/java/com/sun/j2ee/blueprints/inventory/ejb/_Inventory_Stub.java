/*
 * Client-side IIOP proxy for one Inventory item, covering the EJBObject methods and the three
 * business methods. Every method follows the same steps as _InventoryHome_Stub: create the
 * request, marshal the arguments, invoke, unmarshal the result, and release the reply in finally.
 * readException is shared by both proxies to rebuild the exception a servant sent. A
 * RemarshalException repeats the call, and a CORBA SystemException becomes a RemoteException
 * through Util.mapSystemException.
 */
package com.sun.j2ee.blueprints.inventory.ejb;

import com.iona.mapping.ValueHandler;
import com.sun.j2ee.blueprints.inventory.model.InventoryModel;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _Inventory_Stub
    extends Stub
    implements Inventory
{
    static final String[] _interfaces = {
        "RMI:com.sun.j2ee.blueprints.inventory.ejb.Inventory:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Returns a copy, so no caller can change the shared static array.
     */
    public String[] _ids() {
        return _Inventory_Stub._interfaces.clone();
    }

    /**
     * reads the repository id and the exception that the servant wrote
     */
    static Exception readException(final ApplicationException ex) {
        // A user-exception reply starts with the exception's repository id string. That id is
        // skipped because the value after it is read as the exception object itself.
        final InputStream inputStream = ex.getInputStream();
        inputStream.read_string();
        // Callers cast the result to a checked exception their method declares, or else to
        // RemoteException.
        return (Exception)ValueHandler.readValue(inputStream);
    }

    public void remove() throws RemoteException, RemoveException {
        InputStream inputStream = null;
        try {
            // remove sends no arguments and returns nothing; only exceptions matter in its reply.
            inputStream = this._invoke(this._request("remove", true));
        }
        catch (ApplicationException ex) {
            final Exception exception = readException(ex);
            if (exception instanceof RemoveException) {
                throw (RemoveException)exception;
            }
            throw (RemoteException)exception;
        }
        catch (RemarshalException ex2) {
            // The ORB asked for a resend, so the identical call is made again.
            this.remove();
        }
        catch (SystemException ex3) {
            throw Util.mapSystemException(ex3);
        }
        finally {
            this._releaseReply(inputStream);
        }
    }

    public EJBHome getEJBHome() throws RemoteException {
        InputStream inputStream = null;
        try {
            inputStream = this._invoke(this._request("getEJBHome", true));
            // The home comes back as an object reference, narrowed here to EJBHome. Callers narrow
            // it again to InventoryHome, as the tests do.
            return (EJBHome)PortableRemoteObject.narrow(inputStream.read_Object(), EJBHome.class);
        }
        catch (ApplicationException ex) {
            throw (RemoteException)readException(ex);
        }
        catch (RemarshalException ex2) {
            return this.getEJBHome();
        }
        catch (SystemException ex3) {
            throw Util.mapSystemException(ex3);
        }
        finally {
            this._releaseReply(inputStream);
        }
    }

    public Handle getHandle() throws RemoteException {
        InputStream inputStream = null;
        try {
            inputStream = this._invoke(this._request("getHandle", true));
            // A Handle is read as a value, not as an object reference, so the client holds its own
            // copy.
            return (Handle)ValueHandler.readValue(inputStream);
        }
        catch (ApplicationException ex) {
            throw (RemoteException)readException(ex);
        }
        catch (RemarshalException ex2) {
            return this.getHandle();
        }
        catch (SystemException ex3) {
            throw Util.mapSystemException(ex3);
        }
        finally {
            this._releaseReply(inputStream);
        }
    }

    public Object getPrimaryKey() throws RemoteException {
        InputStream inputStream = null;
        try {
            inputStream = this._invoke(this._request("getPrimaryKey", true));
            // The key is read as a value of whatever type the server wrote; for this bean the
            // primary key class is String.
            return ValueHandler.readValue(inputStream);
        }
        catch (ApplicationException ex) {
            throw (RemoteException)readException(ex);
        }
        catch (RemarshalException ex2) {
            return this.getPrimaryKey();
        }
        catch (SystemException ex3) {
            throw Util.mapSystemException(ex3);
        }
        finally {
            this._releaseReply(inputStream);
        }
    }

    public boolean isIdentical(final EJBObject ejbObject) throws RemoteException {
        InputStream inputStream = null;
        try {
            final OutputStream outputStream = this._request("isIdentical", true);
            // The argument goes as an object reference, so the server compares against the remote
            // object itself rather than a copy.
            Util.writeRemoteObject(outputStream, ejbObject);
            inputStream = this._invoke(outputStream);
            return inputStream.read_boolean();
        }
        catch (ApplicationException ex) {
            throw (RemoteException)readException(ex);
        }
        catch (RemarshalException ex2) {
            return this.isIdentical(ejbObject);
        }
        catch (SystemException ex3) {
            throw Util.mapSystemException(ex3);
        }
        finally {
            this._releaseReply(inputStream);
        }
    }

    public void addQuantity(final int quantity) throws RemoteException {
        InputStream inputStream = null;
        try {
            final OutputStream outputStream = this._request("addQuantity", true);
            // IDL long is 32 bits, the same as Java int, so any amount travels exactly. For
            // example, 30 is written as four bytes.
            outputStream.write_long(quantity);
            inputStream = this._invoke(outputStream);
        }
        catch (ApplicationException ex) {
            throw (RemoteException)readException(ex);
        }
        catch (RemarshalException ex2) {
            this.addQuantity(quantity);
        }
        catch (SystemException ex3) {
            throw Util.mapSystemException(ex3);
        }
        finally {
            this._releaseReply(inputStream);
        }
    }

    public InventoryModel getDetails() throws RemoteException {
        InputStream inputStream = null;
        try {
            inputStream = this._invoke(this._request("getDetails", true));
            // InventoryModel is Serializable, so it arrives as a copy; later changes to the item
            // do not update it.
            return (InventoryModel)ValueHandler.readValue(inputStream);
        }
        catch (ApplicationException ex) {
            throw (RemoteException)readException(ex);
        }
        catch (RemarshalException ex2) {
            return this.getDetails();
        }
        catch (SystemException ex3) {
            throw Util.mapSystemException(ex3);
        }
        finally {
            this._releaseReply(inputStream);
        }
    }

    public void reduceQuantity(final int quantity) throws RemoteException {
        InputStream inputStream = null;
        try {
            final OutputStream outputStream = this._request("reduceQuantity", true);
            outputStream.write_long(quantity);
            inputStream = this._invoke(outputStream);
        }
        catch (ApplicationException ex) {
            throw (RemoteException)readException(ex);
        }
        catch (RemarshalException ex2) {
            // The resend repeats the same amount once, as the call that failed to be sent.
            this.reduceQuantity(quantity);
        }
        catch (SystemException ex3) {
            throw Util.mapSystemException(ex3);
        }
        finally {
            this._releaseReply(inputStream);
        }
    }
}
