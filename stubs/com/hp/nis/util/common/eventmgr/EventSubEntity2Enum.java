// Stand-in for the event manager agent's class.
package com.hp.nis.util.common.eventmgr;

public enum EventSubEntity2Enum {
    INMON
}
