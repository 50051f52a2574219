// Replacement for IONA's com.iona.mapping.Util: answers the getStubCodebase operation.
package com.iona.mapping;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public class Util
{

    public static OutputStream getStubCodebase(Class servedClass, InputStream in,
                                               ResponseHandler rh)
    {
        OutputStream out = rh.createReply();
        ValueHandler.writeValue(out, javax.rmi.CORBA.Util.getCodebase(servedClass));
        return out;
    }

}
