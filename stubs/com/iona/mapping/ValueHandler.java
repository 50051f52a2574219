// Replacement for IONA's com.iona.mapping.ValueHandler: values travel as CORBA value types
// through the ORB's own streams; an exception goes as its repository id, then as a value.
package com.iona.mapping;

import java.io.Serializable;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class ValueHandler
{

    public static Object readValue(InputStream in)
    {
        return ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
    }

    public static void writeValue(OutputStream out, Serializable value)
    {
        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(value);
    }

    public static void writeException(OutputStream out, Exception e)
    {
        out.write_string(javax.rmi.CORBA.Util.createValueHandler().getRMIRepositoryID(e.getClass()));
        writeValue(out, e);
    }

}
