/*
 * Client-side IIOP proxy for InventoryHome. Each method opens a request named after the remote
 * operation, writes its arguments, invokes it and reads the result from the reply. Failures come
 * back three ways. An ApplicationException carries a declared exception, which
 * _Inventory_Stub.readException rebuilds so it can be rethrown. A RemarshalException asks for the
 * same call to be sent again, so the method calls itself. A CORBA SystemException becomes a
 * RemoteException. The reply stream is released in finally on every path.
 */
package com.sun.j2ee.blueprints.inventory.ejb;

import com.iona.mapping.ValueHandler;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _InventoryHome_Stub
    extends Stub
    implements InventoryHome
{
    /**
     * Repository ids that _ids reports, naming InventoryHome and EJBHome as the types this proxy
     * supports.
     */
    static final String[] _interfaces = {
        "RMI:com.sun.j2ee.blueprints.inventory.ejb.InventoryHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000" };

    public String[] _ids() {
        // Returns a copy, so callers cannot alter the shared static array.
        return _InventoryHome_Stub._interfaces.clone();
    }

    public void remove(final Object o) throws RemoteException, RemoveException {
        InputStream inputStream = null;
        try {
            // Under the Java-to-IDL mapping, an overloaded method carries its parameter types in
            // the operation name, which keeps the two remove overloads apart on the wire. The true
            // flag asks for a reply.
            final OutputStream outputStream = this._request("remove__java_lang_Object", true);
            ValueHandler.writeValue(outputStream, (Serializable)o);
            inputStream = this._invoke(outputStream);
        }
        catch (ApplicationException ex) {
            final Exception exception = _Inventory_Stub.readException(ex);
            if (exception instanceof RemoveException) {
                throw (RemoveException)exception;
            }
            // remove declares only RemoveException and RemoteException, so anything that is not
            // the first is cast to the second.
            throw (RemoteException)exception;
        }
        catch (RemarshalException ex2) {
            // The ORB asked for the request to be resent, for example after a location forward, so
            // the same call is repeated with the same argument.
            this.remove(o);
        }
        catch (SystemException ex3) {
            throw Util.mapSystemException(ex3);
        }
        finally {
            // inputStream is still null if the call failed before a reply arrived.
            this._releaseReply(inputStream);
        }
    }

    public void remove(final Handle handle) throws RemoteException, RemoveException {
        InputStream inputStream = null;
        try {
            final OutputStream outputStream = this._request("remove__javax_ejb_Handle", true);
            ValueHandler.writeValue(outputStream, handle);
            inputStream = this._invoke(outputStream);
        }
        catch (ApplicationException ex) {
            final Exception exception = _Inventory_Stub.readException(ex);
            if (exception instanceof RemoveException) {
                throw (RemoveException)exception;
            }
            throw (RemoteException)exception;
        }
        catch (RemarshalException ex2) {
            this.remove(handle);
        }
        catch (SystemException ex3) {
            throw Util.mapSystemException(ex3);
        }
        finally {
            this._releaseReply(inputStream);
        }
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        InputStream inputStream = null;
        try {
            // Takes no arguments, so the request goes straight to _invoke.
            inputStream = this._invoke(this._request("getEJBMetaData", true));
            return (EJBMetaData)ValueHandler.readValue(inputStream);
        }
        catch (ApplicationException ex) {
            throw (RemoteException)_Inventory_Stub.readException(ex);
        }
        catch (RemarshalException ex2) {
            return this.getEJBMetaData();
        }
        catch (SystemException ex3) {
            throw Util.mapSystemException(ex3);
        }
        finally {
            this._releaseReply(inputStream);
        }
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        InputStream inputStream = null;
        try {
            inputStream = this._invoke(this._request("getHomeHandle", true));
            return (HomeHandle)ValueHandler.readValue(inputStream);
        }
        catch (ApplicationException ex) {
            throw (RemoteException)_Inventory_Stub.readException(ex);
        }
        catch (RemarshalException ex2) {
            return this.getHomeHandle();
        }
        catch (SystemException ex3) {
            throw Util.mapSystemException(ex3);
        }
        finally {
            this._releaseReply(inputStream);
        }
    }

    public Inventory findByPrimaryKey(final String s) throws RemoteException, FinderException {
        InputStream inputStream = null;
        try {
            final OutputStream outputStream = this._request("findByPrimaryKey", true);
            ValueHandler.writeValue(outputStream, s);
            inputStream = this._invoke(outputStream);
            // The reply holds an object reference; narrow turns it into an Inventory proxy, so
            // later business calls go to that one item.
            return (Inventory)PortableRemoteObject.narrow(inputStream.read_Object(), Inventory.class);
        }
        catch (ApplicationException ex) {
            final Exception exception = _Inventory_Stub.readException(ex);
            // A missing key arrives as ObjectNotFoundException, which is a FinderException and so
            // reaches the caller with its own type.
            if (exception instanceof FinderException) {
                throw (FinderException)exception;
            }
            throw (RemoteException)exception;
        }
        catch (RemarshalException ex2) {
            return this.findByPrimaryKey(s);
        }
        catch (SystemException ex3) {
            throw Util.mapSystemException(ex3);
        }
        finally {
            this._releaseReply(inputStream);
        }
    }
}
