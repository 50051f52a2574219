/*
 * Receives CORBA requests for the inventory home and turns each one into a call on the abstract
 * home methods that a subclass supplies. _invoke looks up the operation name in the static methods
 * map and calls the matching dispatch method reflectively, passing the request stream and response
 * handler. The static initializer fills that map once with six dispatch methods. Each dispatch
 * method reads its arguments, calls the home method, and writes either the result into a normal
 * reply or a caught checked exception into an exception reply. The class$ cache fields hold Class
 * objects looked up by name on first use and are shared by all instances.
 */
package com.sun.j2ee.blueprints.inventory.ejb;

import com.iona.mapping.ValueHandler;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Implements InvokeHandler so the ORB hands every request to _invoke; subclasses only have to
 * provide the five abstract home methods at the bottom.
 */
public abstract class _InventoryHome_Servant
    extends Servant
    implements InvokeHandler, InventoryHome
{
    /**
     * Lazily filled caches: each stays null until its first use through class$, and after that the
     * stored Class is reused instead of a new Class.forName lookup.
     */
    static /* synthetic */ Class class$org$omg$CORBA$portable$InputStream;
    static /* synthetic */ Class class$org$omg$CORBA$portable$ResponseHandler;
    static /* synthetic */ Class class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant;
    static /* synthetic */ Class class$com$sun$j2ee$blueprints$inventory$ejb$InventoryHome;

    /**
     * Ignores both arguments and returns the _interfaces array of _InventoryHome_Stub directly, so
     * servant and stub report the same repository ids from one shared array.
     */
    public String[] _all_interfaces(final POA poa, final byte[] array) {
        return _InventoryHome_Stub._interfaces;
    }
    
    public OutputStream _invoke(final String s, final InputStream inputStream, final ResponseHandler responseHandler) {
        // Any operation name that is not a key in methods ends in BAD_OPERATION before any
        // argument is read from the stream.
        final Method method = (Method)_InventoryHome_Servant.methods.get(s);
        if (method == null) {
            throw new BAD_OPERATION("no such method : " + s);
        }
        try {
            // Every dispatch method takes exactly (InputStream, ResponseHandler), the same
            // parameter array used when the map was filled, and returns the stream that becomes
            // the reply.
            return (OutputStream)method.invoke(this, new Object[] {inputStream, responseHandler });
        }
        catch (InvocationTargetException ex) {
            // Dispatch methods already turn their checked exceptions into exception replies, so
            // whatever reaches here is rethrown to the ORB as a CORBA SystemException.
            throw (SystemException)ex.getTargetException();
        }
        catch (IllegalAccessException ex2) {
            throw new BAD_OPERATION();
        }
    }
    
    /**
     * The operation name carries the parameter type so the two remove overloads get distinct map
     * keys. The argument is read before the try block, so a failure while reading propagates
     * instead of becoming an exception reply.
     */
    public OutputStream remove__java_lang_Object(final InputStream inputStream, final ResponseHandler responseHandler) {
        final Object value = ValueHandler.readValue(inputStream);
        try {
            // The home method runs before createReply, so no normal reply has been started when it
            // fails; a RemoteException or RemoveException is written into an exception reply
            // instead.
            this.remove(value);
            return responseHandler.createReply();
        }
        catch (RemoteException ex) {
            final OutputStream exceptionReply = responseHandler.createExceptionReply();
            ValueHandler.writeException(exceptionReply, ex);
            return exceptionReply;
        }
        catch (RemoveException ex2) {
            final OutputStream exceptionReply2 = responseHandler.createExceptionReply();
            ValueHandler.writeException(exceptionReply2, ex2);
            return exceptionReply2;
        }
    }
    
    public OutputStream remove__javax_ejb_Handle(final InputStream inputStream, final ResponseHandler responseHandler) {
        // The value read is cast to Handle outside the try block, so a value of another type
        // throws ClassCastException rather than producing an exception reply.
        final Handle handle = (Handle)ValueHandler.readValue(inputStream);
        try {
            this.remove(handle);
            return responseHandler.createReply();
        }
        catch (RemoteException ex) {
            final OutputStream exceptionReply = responseHandler.createExceptionReply();
            ValueHandler.writeException(exceptionReply, ex);
            return exceptionReply;
        }
        catch (RemoveException ex2) {
            final OutputStream exceptionReply2 = responseHandler.createExceptionReply();
            ValueHandler.writeException(exceptionReply2, ex2);
            return exceptionReply2;
        }
    }
    
    public OutputStream getEJBMetaData(final InputStream inputStream, final ResponseHandler responseHandler) {
        try {
            // The metadata is sent by value, so the object returned must be Serializable;
            // otherwise the cast below throws ClassCastException.
            final EJBMetaData ejbMetaData = this.getEJBMetaData();
            final OutputStream reply = responseHandler.createReply();
            ValueHandler.writeValue(reply, (Serializable)ejbMetaData);
            return reply;
        }
        catch (RemoteException ex) {
            final OutputStream exceptionReply = responseHandler.createExceptionReply();
            ValueHandler.writeException(exceptionReply, ex);
            return exceptionReply;
        }
    }
    
    public OutputStream getHomeHandle(final InputStream inputStream, final ResponseHandler responseHandler) {
        try {
            final HomeHandle homeHandle = this.getHomeHandle();
            final OutputStream reply = responseHandler.createReply();
            // The handle is written by value, unlike the bean in findByPrimaryKey, which is sent
            // as a reference.
            ValueHandler.writeValue(reply, homeHandle);
            return reply;
        }
        catch (RemoteException ex) {
            final OutputStream exceptionReply = responseHandler.createExceptionReply();
            ValueHandler.writeException(exceptionReply, ex);
            return exceptionReply;
        }
    }
    
    public OutputStream findByPrimaryKey(final InputStream inputStream, final ResponseHandler responseHandler) {
        // The primary key travels as a String value; a request carrying "A1" calls the home method
        // with "A1".
        final String s = (String)ValueHandler.readValue(inputStream);
        try {
            final Inventory byPrimaryKey = this.findByPrimaryKey(s);
            final OutputStream reply = responseHandler.createReply();
            // The bean found is sent as a remote object reference, so the client receives a stub
            // to call rather than a copy of its state.
            Util.writeRemoteObject(reply, byPrimaryKey);
            return reply;
        }
        catch (RemoteException ex) {
            final OutputStream exceptionReply = responseHandler.createExceptionReply();
            ValueHandler.writeException(exceptionReply, ex);
            return exceptionReply;
        }
        catch (FinderException ex2) {
            final OutputStream exceptionReply2 = responseHandler.createExceptionReply();
            ValueHandler.writeException(exceptionReply2, ex2);
            return exceptionReply2;
        }
    }
    
    public OutputStream getStubCodebase(final InputStream inputStream, final ResponseHandler responseHandler) {
        // Passes the servant's runtime class, so a subclass's own class is used to answer the
        // codebase query.
        return com.iona.mapping.Util.getStubCodebase(this.getClass(), inputStream, responseHandler);
    }
    
    public org.omg.CORBA.Object _this() {
        // Narrows the reference for this servant to the InventoryHome type, fetching that Class
        // through the same lazy cache.
        return (org.omg.CORBA.Object)PortableRemoteObject.narrow(super._this_object(), (_InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$InventoryHome == null) ? (_InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$InventoryHome = class$("com.sun.j2ee.blueprints.inventory.ejb.InventoryHome")) : _InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$InventoryHome);
    }
    
    public org.omg.CORBA.Object _this(final ORB orb) {
        // Same as _this(), but obtains the reference through the given ORB.
        return (org.omg.CORBA.Object)PortableRemoteObject.narrow(super._this_object(orb), (_InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$InventoryHome == null) ? (_InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$InventoryHome = class$("com.sun.j2ee.blueprints.inventory.ejb.InventoryHome")) : _InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$InventoryHome);
    }

    /**
     * Supplied by a subclass; the findByPrimaryKey dispatch method forwards the decoded key here.
     */
    public abstract Inventory findByPrimaryKey(final String s) throws RemoteException, FinderException;

    public abstract void remove(final Handle handle) throws RemoteException, RemoveException;

    public abstract void remove(final Object o) throws RemoteException, RemoveException;

    public abstract HomeHandle getHomeHandle() throws RemoteException;

    public abstract EJBMetaData getEJBMetaData() throws RemoteException;
    
    static {
        // Runs once at class initialization, before any _invoke can read the map. The later
        // declaration of methods has no initializer, so it leaves this map intact; giving it one
        // would replace the map, because static initializers run in textual order.
        _InventoryHome_Servant.methods = new HashMap();
        // parameter types shared by every dispatch method
        final Class[] array = {
        	(class$org$omg$CORBA$portable$InputStream == null) ? (_InventoryHome_Servant.class$org$omg$CORBA$portable$InputStream = class$("org.omg.CORBA.portable.InputStream")) : _InventoryHome_Servant.class$org$omg$CORBA$portable$InputStream,
            (class$org$omg$CORBA$portable$ResponseHandler == null) ? (_InventoryHome_Servant.class$org$omg$CORBA$portable$ResponseHandler = class$("org.omg.CORBA.portable.ResponseHandler")) : _InventoryHome_Servant.class$org$omg$CORBA$portable$ResponseHandler };
        try {
        	// getDeclaredMethod searches this class itself, so each name must be a method declared
        	// here with the shared parameter types; the two remove overloads are told apart only
        	// by their operation names.
        	_InventoryHome_Servant.methods.put("remove__java_lang_Object", ((_InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant == null) ? (_InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant = class$("com.sun.j2ee.blueprints.inventory.ejb._InventoryHome_Servant")) : _InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant).
                                       getDeclaredMethod("remove__java_lang_Object", array));
            _InventoryHome_Servant.methods.put("remove__javax_ejb_Handle", ((_InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant == null) ? (_InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant = class$("com.sun.j2ee.blueprints.inventory.ejb._InventoryHome_Servant")) : _InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant).
                                       getDeclaredMethod("remove__javax_ejb_Handle", array));
            _InventoryHome_Servant.methods.put("getEJBMetaData", ((_InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant == null) ? (_InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant = class$("com.sun.j2ee.blueprints.inventory.ejb._InventoryHome_Servant")) : _InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant).
                                       getDeclaredMethod("getEJBMetaData", array));
            _InventoryHome_Servant.methods.put("getHomeHandle", ((_InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant == null) ? (_InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant = class$("com.sun.j2ee.blueprints.inventory.ejb._InventoryHome_Servant")) : _InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant).
                                       getDeclaredMethod("getHomeHandle", array));
            _InventoryHome_Servant.methods.put("findByPrimaryKey", ((_InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant == null) ? (_InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant = class$("com.sun.j2ee.blueprints.inventory.ejb._InventoryHome_Servant")) : _InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant).
                                       getDeclaredMethod("findByPrimaryKey", array));
            _InventoryHome_Servant.methods.put("getStubCodebase", ((_InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant == null) ? (_InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant = class$("com.sun.j2ee.blueprints.inventory.ejb._InventoryHome_Servant")) : _InventoryHome_Servant.class$com$sun$j2ee$blueprints$inventory$ejb$_InventoryHome_Servant).
                                       getDeclaredMethod("getStubCodebase", array));
        }
        catch (NoSuchMethodException ex) {
            // Throwing from the static initializer makes class initialization fail with
            // ExceptionInInitializerError, so the class cannot be used at all.
            throw new BAD_OPERATION(ex.toString());
        }
    }

    /**
     * operation name to dispatch method
     */
    static Map methods;

    /**
     * Resolves a class by name for the caches and turns a missing class into NoClassDefFoundError,
     * an Error, so callers need no throws clause.
     */
    static /* synthetic */ Class class$(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
