// Stand-in for the event manager agent's class: it has no discovered devices, so a port's name is its number.
package com.hp.nis.eventmgr.agent.msnmp;

public class DiscoveryUtil {

    public static String getPortName(String source, int port) {
        return String.valueOf(port);
    }
}
