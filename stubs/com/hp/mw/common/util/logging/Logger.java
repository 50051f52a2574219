// Stand-in for the HP application server's logger, as its EJB container calls it.
package com.hp.mw.common.util.logging;

public class Logger
{

    public void warn(String key, String message)
    {
        System.err.println("WARN " + key + ": " + message);
    }

}
