/*
 * Receives CORBA requests for an inventory object and turns each one into a call on the abstract
 * Java methods declared near the end, which a subclass must implement. A static block builds a
 * table that maps each operation name to the two-argument request handler of the same name.
 * _invoke looks up the incoming name in that table and calls the handler reflectively on this
 * servant. Each handler reads its arguments from the input stream and calls the matching abstract
 * method. It then writes either the result into a normal reply or the thrown checked exception
 * into an exception reply, both taken from the ResponseHandler. Class objects are loaded on first
 * use and cached in static fields.
 */
package com.sun.j2ee.blueprints.inventory.ejb;

import com.sun.j2ee.blueprints.inventory.model.InventoryModel;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public abstract  class _Inventory_Servant
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, Inventory
{
    /**
     * Maps each operation name a client can send to the Method of this class that handles it. The
     * static block fills it once and _invoke only reads it afterwards. The map is raw-typed, so
     * lookups return Object and must be cast to Method.
     */
    static java.util.Map methods = new java.util.HashMap();
    /**
     * Cached Class objects, loaded on first use through loadClass; null means not yet loaded.
     */
    static java.lang.Class inputStreamClass;
    static java.lang.Class responseHandlerClass;
    static Class servantClass;
    static {
        // Every handler takes exactly (InputStream, ResponseHandler), so this one signature array
        // serves all the lookups below. A handler declared with any other signature would not be
        // found.
        java.lang.Class[] paramTypes = new java.lang.Class[]
        {
            (inputStreamClass == null
             ? (inputStreamClass = loadClass("org.omg.CORBA.portable.InputStream"))
             : inputStreamClass)
            , (responseHandlerClass == null
               ? (responseHandlerClass = loadClass("org.omg.CORBA.portable.ResponseHandler"))
               : responseHandlerClass)
        };
        // getDeclaredMethod finds the public two-argument handlers below and not the abstract
        // no-argument methods of the same names, because the parameter types differ. The first
        // lookup stores the loaded class in servantClass, and the later lookups reuse it.
        try {
            methods.put("remove", (servantClass == null ? (servantClass = loadClass("com.sun.j2ee.blueprints.inventory.ejb._Inventory_Servant")) : servantClass).getDeclaredMethod("remove", paramTypes));
            methods.put("getEJBHome", (servantClass == null ? (servantClass = loadClass("com.sun.j2ee.blueprints.inventory.ejb._Inventory_Servant")) : servantClass).getDeclaredMethod("getEJBHome", paramTypes));
            methods.put("getHandle", (servantClass == null ? (servantClass = loadClass("com.sun.j2ee.blueprints.inventory.ejb._Inventory_Servant")) : servantClass).getDeclaredMethod("getHandle", paramTypes));
            methods.put("getPrimaryKey", (servantClass == null ? (servantClass = loadClass("com.sun.j2ee.blueprints.inventory.ejb._Inventory_Servant")) : servantClass).getDeclaredMethod("getPrimaryKey", paramTypes));
            methods.put("isIdentical", (servantClass == null ? (servantClass = loadClass("com.sun.j2ee.blueprints.inventory.ejb._Inventory_Servant")) : servantClass).getDeclaredMethod("isIdentical", paramTypes));
            methods.put("addQuantity", (servantClass == null ? (servantClass = loadClass("com.sun.j2ee.blueprints.inventory.ejb._Inventory_Servant")) : servantClass).getDeclaredMethod("addQuantity", paramTypes));
            methods.put("getDetails", (servantClass == null ? (servantClass = loadClass("com.sun.j2ee.blueprints.inventory.ejb._Inventory_Servant")) : servantClass).getDeclaredMethod("getDetails", paramTypes));
            methods.put("reduceQuantity", (servantClass == null ? (servantClass = loadClass("com.sun.j2ee.blueprints.inventory.ejb._Inventory_Servant")) : servantClass).getDeclaredMethod("reduceQuantity", paramTypes));
            methods.put("getStubCodebase", (servantClass == null ? (servantClass = loadClass("com.sun.j2ee.blueprints.inventory.ejb._Inventory_Servant")) : servantClass).getDeclaredMethod("getStubCodebase", paramTypes));
        } catch (NoSuchMethodException e) {
            throw new org.omg.CORBA.BAD_OPERATION(e.toString());
        }
    }
    /**
     * Both arguments are ignored: every POA and object id gets the repository-id list held by the
     * stub class.
     */
    public String [] _all_interfaces(org.omg.PortableServer.POA poa, byte [] obj_id)
    {
        return _Inventory_Stub._interfaces;
    }
    /**
     * Dispatches a request by its operation name. For example, a request named addQuantity finds
     * the addQuantity(InputStream, ResponseHandler) handler, invokes it on this object with the
     * stream and response handler, and returns the reply stream the handler built.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
        {
            Object m = methods.get(method);
            // Any name not in the table is rejected with BAD_OPERATION before any reflection runs.
            if (m == null) throw new org.omg.CORBA.BAD_OPERATION("no such method : " + method);
            try {
                return (org.omg.CORBA.portable.OutputStream) ((java.lang.reflect.Method) m).invoke(this, new Object[] {in, rh});
            } catch ( java.lang.reflect.InvocationTargetException ite ) {
                // Handlers encode their declared checked exceptions into the reply themselves. The
                // cause of anything else escaping a handler is rethrown directly, cast to a CORBA
                // SystemException, rather than wrapped.
                throw (org.omg.CORBA.SystemException) ite.getTargetException();
            } catch ( java.lang.IllegalAccessException iae ) {
                // A reflective access failure is reported as BAD_OPERATION with no detail message.
                throw new org.omg.CORBA.BAD_OPERATION();
            }
        }
    /**
     * remove takes no arguments, so nothing is read from the stream, and a successful call sends
     * an empty normal reply. Both declared exceptions go back in an exception reply rather than
     * ending the request with a system exception.
     */
    public org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
        {
            try {
remove();
                return rh.createReply();
            } catch(RemoteException $e$) {
                org.omg.CORBA.portable.OutputStream out = rh.createExceptionReply();
                com.iona.mapping.ValueHandler.writeException(out, $e$);
                return out;
            } catch(javax.ejb.RemoveException $e$) {
                org.omg.CORBA.portable.OutputStream out = rh.createExceptionReply();
                com.iona.mapping.ValueHandler.writeException(out, $e$);
                return out;
            }
            
        }
    public org.omg.CORBA.portable.OutputStream getEJBHome(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
        {
            try {
// The home is written as a remote object reference, not copied by value.
EJBHome $r$ = getEJBHome();
                org.omg.CORBA.portable.OutputStream out = rh.createReply();
                javax.rmi.CORBA.Util.writeRemoteObject(out,$r$);
                return out;
            } catch(RemoteException $e$) {
                org.omg.CORBA.portable.OutputStream out = rh.createExceptionReply();
                com.iona.mapping.ValueHandler.writeException(out, $e$);
                return out;
            }
            
        }
    public org.omg.CORBA.portable.OutputStream getHandle(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
        {
            try {
Handle $r$ = getHandle();
                org.omg.CORBA.portable.OutputStream out = rh.createReply();
                // The handle is written by value through the value handler.
                com.iona.mapping.ValueHandler.writeValue(out, $r$);
                return out;
            } catch(RemoteException $e$) {
                org.omg.CORBA.portable.OutputStream out = rh.createExceptionReply();
                com.iona.mapping.ValueHandler.writeException(out, $e$);
                return out;
            }
            
        }
    public org.omg.CORBA.portable.OutputStream getPrimaryKey(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
        {
            try {
Object $r$ = getPrimaryKey();
                org.omg.CORBA.portable.OutputStream out = rh.createReply();
                // getPrimaryKey is declared as returning Object, but writing it by value needs
                // Serializable, so a key that is not Serializable fails this cast.
                com.iona.mapping.ValueHandler.writeValue(out, (java.io.Serializable) $r$);
                return out;
            } catch(RemoteException $e$) {
                org.omg.CORBA.portable.OutputStream out = rh.createExceptionReply();
                com.iona.mapping.ValueHandler.writeException(out, $e$);
                return out;
            }
            
        }
    public org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
        {
            // The argument is read as a CORBA object reference and narrowed to EJBObject before
            // the try block, so a narrowing failure is not turned into an exception reply. The
            // EJBObject class is cached in ejbObjectClass.
            EJBObject $P$ = (EJBObject) javax.rmi.PortableRemoteObject.narrow(in.read_Object(), (ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass));
            try {
boolean $r$ = isIdentical($P$);
                org.omg.CORBA.portable.OutputStream out = rh.createReply();
                // The result travels as a CORBA boolean.
                out.write_boolean($r$);
                return out;
            } catch(RemoteException $e$) {
                org.omg.CORBA.portable.OutputStream out = rh.createExceptionReply();
                com.iona.mapping.ValueHandler.writeException(out, $e$);
                return out;
            }
            
        }
    public org.omg.CORBA.portable.OutputStream addQuantity(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
        {
            // An IDL long is 32 bits, which matches the Java int parameter. It must be read before
            // the call because the stream holds the request arguments in order.
            int quantity = in.read_long();
            try {
addQuantity(quantity);
                return rh.createReply();
            } catch(RemoteException $e$) {
                org.omg.CORBA.portable.OutputStream out = rh.createExceptionReply();
                com.iona.mapping.ValueHandler.writeException(out, $e$);
                return out;
            }
            
        }
    public org.omg.CORBA.portable.OutputStream getDetails(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
        {
            try {
InventoryModel $r$ = getDetails();
                org.omg.CORBA.portable.OutputStream out = rh.createReply();
                // The InventoryModel is written by value, so the client receives a copy of the
                // details.
                com.iona.mapping.ValueHandler.writeValue(out, $r$);
                return out;
            } catch(RemoteException $e$) {
                org.omg.CORBA.portable.OutputStream out = rh.createExceptionReply();
                com.iona.mapping.ValueHandler.writeException(out, $e$);
                return out;
            }
            
        }
    public org.omg.CORBA.portable.OutputStream reduceQuantity(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
        {
            // Reads the 32-bit quantity the same way as addQuantity.
            int quantity = in.read_long();
            try {
reduceQuantity(quantity);
                return rh.createReply();
            } catch(RemoteException $e$) {
                org.omg.CORBA.portable.OutputStream out = rh.createExceptionReply();
                com.iona.mapping.ValueHandler.writeException(out, $e$);
                return out;
            }
            
        }
    public org.omg.CORBA.portable.OutputStream getStubCodebase(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
        {
            // Everything is handled by the helper. getClass() passes the concrete subclass at run
            // time, not this abstract class.
            return com.iona.mapping.Util.getStubCodebase(getClass(), in, rh);
        }
    /**
     * Returns this servant's CORBA reference from _this_object(), narrowed to the Inventory remote
     * interface. The Inventory class is cached in inventoryClass.
     */
    public org.omg.CORBA.Object
        _this()
        {
            return (org.omg.CORBA.Object) javax.rmi.PortableRemoteObject.narrow(
                                                                                _this_object()
                                                                        , (inventoryClass == null ? (inventoryClass = loadClass("com.sun.j2ee.blueprints.inventory.ejb.Inventory")) : inventoryClass));
        }
    /**
     * Same as _this(), but gets the reference through the given ORB.
     */
    public org.omg.CORBA.Object
        _this(org.omg.CORBA.ORB orb)
        {
            return (org.omg.CORBA.Object) javax.rmi.PortableRemoteObject.narrow(
                                                                                _this_object(orb)
                                                                        , (inventoryClass == null ? (inventoryClass = loadClass("com.sun.j2ee.blueprints.inventory.ejb.Inventory")) : inventoryClass));
        }
    /**
     * Turns a missing class into NoClassDefFoundError, which is an Error. That lets the static
     * block and the inline lazy-cache expressions call it without handling a checked exception.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch(java.lang.ClassNotFoundException cnfe) {
            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
        }
    }
    /**
     * These are the methods the handlers call, and a subclass implements them. The checked
     * exceptions they declare are exactly the ones the handlers write into exception replies.
     */
    public abstract javax.ejb.EJBHome getEJBHome()
        throws java.rmi.RemoteException;
    public abstract javax.ejb.Handle getHandle()
        throws java.rmi.RemoteException;
    public abstract java.lang.Object getPrimaryKey()
        throws java.rmi.RemoteException;
    public abstract void remove()     throws java.rmi.RemoteException
        ,javax.ejb.RemoveException;
    public abstract boolean isIdentical(javax.ejb.EJBObject other)
        throws java.rmi.RemoteException;
    public abstract void addQuantity( int quantity)
        throws java.rmi.RemoteException;
    public abstract com.sun.j2ee.blueprints.inventory.model.InventoryModel getDetails()
        throws java.rmi.RemoteException;
    public abstract void reduceQuantity( int quantity)
        throws java.rmi.RemoteException;
    /**
     * Lazily filled caches used by _this and the isIdentical handler.
     */
    static Class inventoryClass;
    static Class ejbObjectClass;
}
